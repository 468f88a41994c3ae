package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;

public class FlickerManager extends AbstractSocialManager {

	public FlickerManager(Activity activity, View view) {
		super(activity, view, R.drawable.flickr_square);
	}
}
