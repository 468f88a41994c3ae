package com.lorrorel.interfaces;

/**
 * Implemented by the activity that hosts the fragments raising social events.
 */
public interface GenericCallbackForSocialEventFragments {

	void notifySocialEventOccur(int event, Object... data);
}
