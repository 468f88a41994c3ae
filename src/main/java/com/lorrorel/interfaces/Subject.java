package com.lorrorel.interfaces;

public interface Subject {

	void registerObserver(SocialEventObserver socialEventObserver);

	void removeObserver(SocialEventObserver socialEventObserver);

	void notifyToAll(int event, Object... data);
}
