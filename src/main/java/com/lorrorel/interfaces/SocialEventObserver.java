package com.lorrorel.interfaces;

/**
 * Receives the social events that a Subject broadcasts.
 */
public interface SocialEventObserver {

	void eventOccur(int event, Object... data);
}
