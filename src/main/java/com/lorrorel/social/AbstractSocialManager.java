package com.lorrorel.social;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.lorrorel.R;
import com.lorrorel.interfaces.SocialEventObserver;
import com.lorrorel.utils.ToastUtility;

/**
 * One network's column of the social list (a social_column_include): its icon, the signed-in
 * user's picture and the tick box that selects the network for events. A network with no client
 * keeps these defaults: signed out, and its icon tells that it is coming soon.
 */
public abstract class AbstractSocialManager implements SocialEventObserver, View.OnClickListener {

	/* Event raised by SendImageFragment: data is the message and the bitmap. */
	public static final int EVENT_SEND_IMAGE = 2;

	protected Activity mActivity;
	private ImageView mUserImageView;
	private CheckBox mCheckBox;

	public AbstractSocialManager(Activity activity, View view, int iconResourceId) {
		mActivity = activity;
		ImageButton iconButton = (ImageButton) view.findViewById(R.id.SocialColumn_social_nework_icon_button);
		iconButton.setImageResource(iconResourceId);
		iconButton.setOnClickListener(this);
		mUserImageView = (ImageView) view.findViewById(R.id.SocialColumn_user_image_imageview);
		mCheckBox = (CheckBox) view.findViewById(R.id.SocialColumn_operation_selection_checkbox);
		initViews();
	}

	public boolean isCheckboxSelected() {
		return mCheckBox.isChecked();
	}

	/**
	 * Signed in: the user's picture and an enabled tick box; signed out: the default picture and a
	 * disabled one.
	 */
	public void initViews() {
		boolean login = isLogin();
		mCheckBox.setEnabled(login);
		if (login)
			new AQuery(mActivity).id(mUserImageView).image(getUserImageUrl());
		else
			mUserImageView.setImageResource(R.drawable.default_user_image);
	}

	protected boolean isLogin() {
		return false;
	}

	protected String getUserImageUrl() {
		return null;
	}

	@Override
	public void eventOccur(int event, Object... data) {

	}

	@Override
	public void onClick(View v) {
		ToastUtility.showComingSoon(mActivity);
	}

	protected void showToast(int stringId) {
		Toast.makeText(mActivity, stringId, Toast.LENGTH_SHORT).show();
	}
}
