package com.lorrorel.social;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.lorrorel.R;
import com.lorrorel.utils.ToastUtility;

import networkmodule.interfaces.ResponseInterface;
import social.networks.facebook.LorroRelFacebook;
import social.oauth.EasySocialCredential;

public class FacebookManager extends AbstractSocialManager {

	private static final LorroRelFacebook FACEBOOK = LorroRelFacebook.getInstance(new EasySocialCredential(
			"lorrorel-facebook-app-id", "lorrorel-facebook-app-secret",
			"http://localhost/oauth/facebook", new String[] { "publish_actions" }));

	public FacebookManager(Activity activity, View view) {
		super(activity, view, R.drawable.facebook_color_icon);
	}

	public LorroRelFacebook getLorroRelFacebook() {
		return FACEBOOK;
	}

	@Override
	protected boolean isLogin() {
		return getLorroRelFacebook().isLogin(mActivity);
	}

	@Override
	protected String getUserImageUrl() {
		return getLorroRelFacebook().getUserImageUrl(mActivity);
	}

	@Override
	public void onClick(View v) {
		if (!isLogin())
			getLorroRelFacebook().login(mActivity, 101);
	}

	@Override
	public void eventOccur(int event, Object... data) {
		if (event == EVENT_SEND_IMAGE && isCheckboxSelected()) {
			getLorroRelFacebook().sendImagePost(mActivity, (String) data[0], (Bitmap) data[1],
					new ResponseInterface<Boolean>() {

						@Override
						public void onComplete(Boolean sent) {
							if (sent)
								ToastUtility.sentSuccessfully(mActivity, "Facebook ");
							else
								ToastUtility.NotSentSuccessfully(mActivity, "Facebook ");
						}
					});
		}
	}
}
