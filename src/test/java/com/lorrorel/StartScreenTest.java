/*
 * Checks what SocialMainActivity shows before any sign-in: each of the eight columns shows its
 * icon with a disabled checkbox, the send form is visible, and the timeline pager is empty.
 * Further tests check that the menu opens the login_signup dialog fragment with its fields and
 * buttons, that icons of networks without a client only toast coming_soon, and that
 * GoogleAnalyticsUtil.sendEvent reaches the tracker, seen through the Analytics log tag.
 */
package com.lorrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.lorrorel.ui.activities.SocialMainActivity;
import com.lorrorel.utils.GoogleAnalyticsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	private static final int[] COLUMNS = { R.id.SocialListFragment_facebook_include,
			R.id.SocialListFragment_twitter_include, R.id.SocialListFragment_linkedIn_include,
			R.id.SocialListFragment_google_plus_include, R.id.SocialListFragment_instagram_include,
			R.id.SocialListFragment_flickr_include, R.id.SocialListFragment_youtube_include,
			R.id.SocialListFragment_viemo_include };

	@Test
	public void startShowsTheEightColumnsTheSendFormAndAnEmptyPager() {
		SocialMainActivity activity = App.start();

		for (int column : COLUMNS) {
			assertTrue(App.column(activity, column, R.id.SocialColumn_social_nework_icon_button).isShown());
			assertFalse(App.column(activity, column, R.id.SocialColumn_operation_selection_checkbox).isEnabled());
		}
		assertTrue(activity.findViewById(R.id.SendImageFragment_image_view).isShown());
		// Pages only appear once a signed-in network's icon is tapped, as TimelineTest does.
		assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter().getCount());
	}

	@Test
	public void menuItemOpensTheLoginSignUpDialog() {
		SocialMainActivity activity = App.start();

		assertTrue(shadowOf(activity).clickMenuItem(R.id.MainMenu_login_signup));
		// The dialog fragment is added asynchronously, so the test waits for its tag before
		// reading its dialog.
		App.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("login_signup") != null);

		Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login_signup")).getDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.enter_email_address),
				((EditText) dialog.findViewById(R.id.LoginSignUpFragmentDialog_email_edit_text)).getHint());
		assertEquals(activity.getString(R.string.enter_password),
				((EditText) dialog.findViewById(R.id.LoginSignUpFragmentDialog_password_edit_text)).getHint());
		assertTrue(dialog.findViewById(R.id.LoginSignUpFragmentDialog_sign_up_button).isShown());
		assertTrue(dialog.findViewById(R.id.LoginSignUpFragmentDialog_login_button).isShown());
	}

	@Test
	public void networksWithNoClientAreComingSoon() {
		SocialMainActivity activity = App.start();

		for (int column : new int[] { R.id.SocialListFragment_twitter_include, R.id.SocialListFragment_linkedIn_include,
				R.id.SocialListFragment_flickr_include, R.id.SocialListFragment_youtube_include,
				R.id.SocialListFragment_viemo_include }) {
			// Cleared per column, so each assertion sees this column's toast and not the previous
			// one's.
			ShadowToast.reset();
			App.tapIcon(activity, column);
			assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
			assertFalse(App.column(activity, column, R.id.SocialColumn_operation_selection_checkbox).isEnabled());
		}
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void analyticsEventReachesTheTracker() {
		// Tracker.send logs the tracking id and the hit map's toString, e.g. "{action=a,
		// type=event, category=c, label=l}" in HashMap order. That is why fields are matched with
		// contains rather than exact text.
		GoogleAnalyticsUtil.sendEvent(null, "c", "a", "l");

		// Waiting for exactly one entry means a second logged hit would keep the condition false.
		App.waitUntil(() -> ShadowLog.getLogsForTag("Analytics").size() == 1);
		String hit = ShadowLog.getLogsForTag("Analytics").get(0).msg;
		assertTrue(hit, hit.contains("category=c") && hit.contains("action=a") && hit.contains("label=l"));
	}
}
