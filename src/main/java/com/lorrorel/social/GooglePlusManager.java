package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;

import social.networks.googleplus.LorroRelGoogle;
import social.oauth.EasySocialCredential;

public class GooglePlusManager extends AbstractSocialManager {

	private static final LorroRelGoogle GOOGLE = LorroRelGoogle.getInstance(new EasySocialCredential(
			"lorrorel-google-client-id", "lorrorel-google-client-secret",
			"http://localhost/oauth/google", null));

	public GooglePlusManager(Activity activity, View view) {
		super(activity, view, R.drawable.google_color_icon);
	}

	public LorroRelGoogle getLorroRelGoogle() {
		return GOOGLE;
	}

	@Override
	protected boolean isLogin() {
		return getLorroRelGoogle().isLogin(mActivity);
	}

	@Override
	protected String getUserImageUrl() {
		return getLorroRelGoogle().getUserImageUri(mActivity);
	}

	@Override
	public void onClick(View v) {
		if (!isLogin())
			getLorroRelGoogle().login(mActivity, 102);
	}

	@Override
	public void eventOccur(int event, Object... data) {
		if (event == EVENT_SEND_IMAGE && isCheckboxSelected())
			showToast(R.string.google_does_not_allow_text_streams_posts);
	}
}
