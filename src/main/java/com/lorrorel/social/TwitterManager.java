package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;

public class TwitterManager extends AbstractSocialManager {

	public TwitterManager(Activity activity, View view) {
		super(activity, view, R.drawable.twitter_color_icon);
	}
}
