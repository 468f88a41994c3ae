package com.lorrorel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lorrorel.ui.activities.SocialMainActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import social.oauth.EasySocialAuthActivity;
import standin.SocialNetworksStandIn;

/**
 * Runs the app as its user does: started from the manifest's launcher, with the networks' stand-in
 * up, and with the test playing the browser where the app shows a web page.
 */
final class App {

	static SocialNetworksStandIn standIn() {
		try {
			return SocialNetworksStandIn.start();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	static SocialMainActivity start() {
		standIn();
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return (SocialMainActivity) Robolectric.buildActivity(SocialMainActivity.class, launcher).setup().get();
	}

	/** A view of one network's column, e.g. R.id.SocialListFragment_instagram_include. */
	static View column(Activity activity, int columnId, int viewId) {
		return activity.findViewById(columnId).findViewById(viewId);
	}

	static void tapIcon(Activity activity, int columnId) {
		column(activity, columnId, R.id.SocialColumn_social_nework_icon_button).performClick();
	}

	/** Runs the main looper until the condition holds, while the network answers. */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean())
				return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The sign-in activity that the app started, created as Android would. */
	static ActivityController<EasySocialAuthActivity> signInActivity(Activity activity) {
		Intent intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(EasySocialAuthActivity.class, intent).setup();
	}

	/**
	 * Plays the browser: loads the page the sign-in activity loaded, takes its redirect (or the one
	 * given) to the activity's WebViewClient, and hands the activity's result back to the app.
	 */
	static void signIn(Activity activity, String redirect) throws Exception {
		ActivityController<EasySocialAuthActivity> controller = signInActivity(activity);
		WebView webView = (WebView) controller.get().findViewById(R.id.LorroRelAuthActivity_web_view);
		if (redirect == null)
			redirect = redirectOf(shadowOf(webView).getLastLoadedUrl());
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
		waitUntil(controller.get()::isFinishing);
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(request, shadowOf(controller.get()).getResultCode(),
				shadowOf(controller.get()).getResultIntent());
	}

	/** Where the page sends the browser. */
	static String redirectOf(String page) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
		connection.setInstanceFollowRedirects(false);
		return connection.getHeaderField("Location");
	}

	/** Signs in to the column's network from its icon, until its tick box is enabled. */
	static void signInFrom(Activity activity, int columnId) throws Exception {
		tapIcon(activity, columnId);
		signIn(activity, null);
		waitUntil(() -> column(activity, columnId, R.id.SocialColumn_operation_selection_checkbox).isEnabled());
	}
}
