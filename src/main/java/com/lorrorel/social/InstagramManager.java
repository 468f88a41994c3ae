package com.lorrorel.social;

import android.app.Activity;
import android.view.View;

import com.lorrorel.R;
import com.lorrorel.models.TimelineModel;
import com.lorrorel.ui.activities.SocialMainActivity;
import com.lorrorel.ui.fragments.TimelineFragment;

import java.util.ArrayList;
import java.util.List;

import networkmodule.interfaces.ResponseInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import social.LorroRel;
import social.networks.instagram.LorroRelInstagram;
import social.oauth.EasySocialCredential;

public class InstagramManager extends AbstractSocialManager {

	private static final LorroRelInstagram INSTAGRAM = LorroRelInstagram.getInstance(new EasySocialCredential(
			"lorrorel-instagram-client-id", "lorrorel-instagram-client-secret",
			"http://localhost/oauth/instagram", null));

	/* The timeline page while it is open in the pager. */
	private TimelineFragment mTimelineFragment;

	public InstagramManager(Activity activity, View view) {
		super(activity, view, R.drawable.instagram_square_color);
	}

	public LorroRelInstagram getLorroRelInstagram() {
		return INSTAGRAM;
	}

	@Override
	protected boolean isLogin() {
		return getLorroRelInstagram().isLogin(mActivity);
	}

	@Override
	protected String getUserImageUrl() {
		return getLorroRelInstagram().getUserImageUrl(mActivity);
	}

	/**
	 * Signed out, starts the login; signed in, opens the user's timeline page unless it is open.
	 */
	@Override
	public void onClick(View v) {
		if (!isLogin())
			getLorroRelInstagram().login(mActivity, 103);
		else if (mTimelineFragment == null)
			showTimeline();
	}

	private void showTimeline() {
		final TimelineFragment timelineFragment = TimelineFragment.newInstance(LorroRel.INSTAGRAM);
		timelineFragment.setOnFragmentListener(new TimelineFragment.OnFragmentListener() {

			@Override
			public void remove() {
				mTimelineFragment = null;
			}
		});
		mTimelineFragment = timelineFragment;
		((SocialMainActivity) mActivity).getSocialPagerAdapter().add(timelineFragment);

		getLorroRelInstagram().getUserTimeline(mActivity, new ResponseInterface<JSONObject>() {

			@Override
			public void onComplete(JSONObject response) {
				if (response == null)
					return;
				try {
					JSONArray media = response.getJSONArray("data");
					List<TimelineModel> timeline = new ArrayList<TimelineModel>();
					for (int i = 0; i < media.length(); i++) {
						JSONObject item = media.getJSONObject(i);
						JSONObject user = item.getJSONObject("user");
						timeline.add(new TimelineModel(user.getString("username"),
								item.isNull("caption") ? null : item.getJSONObject("caption").getString("text"),
								item.getJSONObject("images").getJSONObject("standard_resolution").getString("url"),
								user.getString("profile_picture")));
					}
					timelineFragment.setAdapter(timeline);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void eventOccur(int event, Object... data) {
		if (event == EVENT_SEND_IMAGE && isCheckboxSelected())
			showToast(R.string.currently_instagram_does_not_allow_uploading);
	}
}
