package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;

public class ViemoManager extends AbstractSocialManager {

	public ViemoManager(Activity activity, View view) {
		super(activity, view, R.drawable.viemo_square);
	}
}
