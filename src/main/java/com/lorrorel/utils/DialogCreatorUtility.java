package com.lorrorel.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class DialogCreatorUtility {

	public static ProgressDialog createDialog(Activity activity) {
		return new ProgressDialog(activity);
	}
}
