/*
 * Stand-in for the analytics library's tracker: logs each hit with its tracking id.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private final String mTrackingId;

	Tracker(String trackingId) {
		mTrackingId = trackingId;
	}

	/**
	 * This only logs the hit; the real tracker sends it.
	 */
	public void send(Map<String, String> hit) {
		Log.i("Analytics", mTrackingId + " " + hit);
	}
}
