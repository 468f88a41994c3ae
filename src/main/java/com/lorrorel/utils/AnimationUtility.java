package com.lorrorel.utils;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * @purpose This is the utility class for animation for easy socials application.
 */

public class AnimationUtility {
    /**
     * Returns a transaction that is begun but not committed; the caller must add its fragment
     * operations and call commit, or nothing happens.
     */
    public static FragmentTransaction subscriptionFragmentChange(FragmentManager fragmentManager){
        return fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }
}
