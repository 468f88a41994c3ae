package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;

public class LinkedInManager extends AbstractSocialManager {

	public LinkedInManager(Activity activity, View view) {
		super(activity, view, R.drawable.linkedin_color_icon);
	}
}
