/*
 * Checks OAuth sign-in for the three networks that have clients. Tapping a column's icon starts
 * EasySocialAuthActivity with the network's login url in its "url" extra, and App.signIn completes
 * it. signsIn covers success: the checkbox is enabled, a success toast shows, and the default
 * picture is replaced once fetched. Other tests cover redirects carrying a code or token the
 * server never issued, and the offline case, in which the icon starts nothing.
 */
package com.lorrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.lorrorel.ui.activities.SocialMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import social.oauth.EasySocialAuthActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	/** Signs in from the column's icon and checks the column shows the signed-in user. */
	private static void signsIn(int column, String loginPage) throws Exception {
		SocialMainActivity activity = App.start();
		ImageView picture = (ImageView) App.column(activity, column, R.id.SocialColumn_user_image_imageview);
		// Kept so the final wait can see, by reference, when a fetched drawable has replaced this
		// default one.
		Drawable defaultPicture = picture.getDrawable();

		App.tapIcon(activity, column);
		// peek leaves the started intent queued instead of consuming it.
		Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
		assertEquals(EasySocialAuthActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getStringExtra("url").startsWith(loginPage));
		App.signIn(activity, null);

		App.waitUntil(() -> App.column(activity, column, R.id.SocialColumn_operation_selection_checkbox).isEnabled());
		assertEquals(activity.getString(R.string.successfully_login), ShadowToast.getTextOfLatestToast());
		App.waitUntil(() -> picture.getDrawable() != defaultPicture);
	}

	@Test
	public void instagramSignInExchangesTheCodeForTheToken() throws Exception {
		signsIn(R.id.SocialListFragment_instagram_include, "https://api.instagram.com/oauth/authorize/");
	}

	@Test
	public void googleSignInFetchesTheProfile() throws Exception {
		signsIn(R.id.SocialListFragment_google_plus_include, "https://accounts.google.com/o/oauth2/auth");
	}

	@Test
	public void facebookSignInFetchesThePicture() throws Exception {
		signsIn(R.id.SocialListFragment_facebook_include, "https://www.facebook.com/dialog/oauth");
	}

	@Test
	public void codeOrTokenThatTheNetworkDidNotIssueSignsNoOneIn() throws Exception {
		SocialMainActivity activity = App.start();
		int[] columns = { R.id.SocialListFragment_instagram_include, R.id.SocialListFragment_google_plus_include,
				R.id.SocialListFragment_facebook_include };
		// Instagram returns a code in the query, while Google and Facebook return a token in the
		// fragment. "forged" was never issued, so the server rejects each one with a 400 error.
		String[] redirects = { "http://localhost/oauth/instagram?code=forged",
				"http://localhost/oauth/google#access_token=forged", "http://localhost/oauth/facebook#access_token=forged" };

		for (int i = 0; i < columns.length; i++) {
			App.tapIcon(activity, columns[i]);
			App.signIn(activity, redirects[i]);
			// Waits until no dialog is showing, so the checkbox is read only after the failed
			// check has finished.
			App.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
			assertFalse(App.column(activity, columns[i], R.id.SocialColumn_operation_selection_checkbox).isEnabled());
			// Signed out still: the icon starts the sign-in again.
			App.tapIcon(activity, columns[i]);
			assertEquals(EasySocialAuthActivity.class.getName(),
					shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
		}
		// A rejected code or token gives no toast at all, unlike the success path.
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void offlineTheIconStartsNothingAndACancelledSignInAsksToTryLater() throws Exception {
		SocialMainActivity activity = App.start();
		App.tapIcon(activity, R.id.SocialListFragment_instagram_include);
		// Offline is set after the first tap, so that sign-in activity already exists. Backing out
		// of it gives RESULT_CANCELED, which the main activity must answer with please_try_later.
		offline(activity);

		EasySocialAuthActivity signIn = App.signInActivity(activity).get();
		signIn.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(signIn).getResultCode());
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
				Activity.RESULT_CANCELED, null);
		assertEquals(activity.getString(R.string.please_try_later), ShadowToast.getTextOfLatestToast());

		App.tapIcon(activity, R.id.SocialListFragment_google_plus_include);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(activity.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
	}

	private static void offline(Context context) {
		// With no active network, the app sees no connection.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}
}
