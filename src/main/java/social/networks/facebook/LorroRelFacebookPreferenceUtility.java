package social.networks.facebook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps a private SharedPreferences file holding the Facebook token and picture url.
 */
final class LorroRelFacebookPreferenceUtility {

	/* Shared preference name */
	private static final String EASY_SOCIAL_FACEBOOK_PREFERENCE_NAME = "easy_social_facebook_preference";

	/* Facebook access token */
	private static final String EASY_SOCIAL_FACEBOOK_ACCESS_TOKEN = "easy_social_facebook_access_token";

	/* Facebook Profile Image */
	private static final String EASY_SOCIAL_FACEBOOK_USER_IMAGE = "easy_social_facebook_user_image";

	public static final void setAccessToken(Context context, String access_token) {
		getEditor(context).putString(EASY_SOCIAL_FACEBOOK_ACCESS_TOKEN, access_token).commit();
	}

	/**
	 * Null when no one is signed in.
	 */
	public static final String getAccessToken(Context context) {
		return getSharedPreference(context).getString(EASY_SOCIAL_FACEBOOK_ACCESS_TOKEN, null);
	}

	public static final void removeAccessTokenOnLogout(Context context) {
		getEditor(context).remove(EASY_SOCIAL_FACEBOOK_ACCESS_TOKEN).commit();
	}

	public static final void setUserImageUrl(Context context, String profilePicture) {
		getEditor(context).putString(EASY_SOCIAL_FACEBOOK_USER_IMAGE, profilePicture).commit();
	}

	public static final String getUserImageUrl(Context context) {
		return getSharedPreference(context).getString(EASY_SOCIAL_FACEBOOK_USER_IMAGE, "");
	}

	private static final SharedPreferences.Editor getEditor(Context context) {
		return getSharedPreference(context).edit();
	}

	private static final SharedPreferences getSharedPreference(Context context) {
		return context.getSharedPreferences(EASY_SOCIAL_FACEBOOK_PREFERENCE_NAME, Context.MODE_PRIVATE);
	}
}
