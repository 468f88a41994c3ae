/*
 * Sends analytics events through one tracker that is created when the class first loads, using the
 * application context. Each event is built and sent on its own new thread, so the caller returns
 * at once.
 */
package com.lorrorel.utils;

import android.content.Context;

import com.lorrorel.LorroRelApplication;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsUtil {
    private static Tracker tracker = GoogleAnalytics.getInstance(LorroRelApplication.getContext()).newTracker("UA-XXXXXXXX-X");

    /**
     * The context argument is never read. Category, action and label go into the hit exactly as
     * given.
     */
    public static void sendEvent(Context context, final String category, final String action, final String label) {
        new Thread(new Runnable() {
            public void run() {
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build());
            }
        }).start();
    }
}
