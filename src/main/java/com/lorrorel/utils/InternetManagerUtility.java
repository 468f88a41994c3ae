/*
 * Reports whether the device has an active network that is connected, and can show a short toast
 * when it does not. The one-argument form checks without showing anything.
 */
package com.lorrorel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lorrorel.R;

public class InternetManagerUtility {

	public static final boolean isNetworkAvailable(Context context) {
		return isNetworkAvailable(context, false);
	}

	public static final boolean isNetworkAvailable(Context context, boolean showInternetNotAvailableToast) {
		boolean icConnectedState = false;
		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// A null active network and one that is not yet connected both count as offline.
		icConnectedState = activeNetwork != null && activeNetwork.isConnected() ? true : false;

		// The toast appears only when the caller asks for it and the check fails, so a connected
		// result never shows it.
		if (showInternetNotAvailableToast && !icConnectedState) {
			showToastInternetNotAvailable(context);
		}
		return icConnectedState;
	}

	private static final void showToastInternetNotAvailable(Context context) {
		Toast.makeText(context, context.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
	}
}
