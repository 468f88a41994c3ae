package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;

public class YouTubeManager extends AbstractSocialManager {

	public YouTubeManager(Activity activity, View view) {
		super(activity, view, R.drawable.youtube_square);
	}
}
