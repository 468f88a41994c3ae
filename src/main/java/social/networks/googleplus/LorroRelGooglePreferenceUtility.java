package social.networks.googleplus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps a private SharedPreferences file holding the Google token, user id and image url.
 */
final class LorroRelGooglePreferenceUtility {

	/* Shared preference name */
	private static final String EASY_SOCIAL_GOOGLE_PREFERENCE_NAME = "easy_social_google_preference";

	/* Google access token */
	private static final String EASY_SOCIAL_GOOGLE_ACCESS_TOKEN = "easy_social_google_access_token";

	/* Google Profile Image */
	private static final String EASY_SOCIAL_GOOGLE_USER_IMAGE = "easy_social_google_user_image";

	/* Google ID */
	private static final String EASY_SOCIAL_GOOGLE_USER_ID = "easy_social_google_user_id";

	/**
	 * Set user's access token.
	 * 
	 * @param context
	 * @param access_token
	 */
	public static final void setAccessToken(Context context, String access_token) {
		// commit() writes synchronously, so the token is readable by the next request straight
		// away.
		getEditor(context).putString(EASY_SOCIAL_GOOGLE_ACCESS_TOKEN,
				access_token).commit();
	}

	/**
	 * Get user's access token .
	 * 
	 * @param context
	 * @return
	 */
	public static final String getAccessToken(Context context) {
		// Defaults to null, not "", because isLogin treats null as logged out.
		return getSharedPreference(context).getString(
				EASY_SOCIAL_GOOGLE_ACCESS_TOKEN, null);
	}

	/**
	 * Remove access token.
	 * 
	 * @param context
	 */
	public static final void removeAccessTokenOnLogout(Context context) {
		getEditor(context).remove(EASY_SOCIAL_GOOGLE_ACCESS_TOKEN).commit();
	}

	/**
	 * Set User's Profile image.
	 * 
	 * @param context
	 * @param profilePicture
	 */
	public static final void setUserImageUrl(Context context,
			String profilePicture) {
		getEditor(context).putString(EASY_SOCIAL_GOOGLE_USER_IMAGE,
				profilePicture).commit();
	}

	/**
	 * Get User's profile image.
	 * 
	 * @param context
	 * @return
	 */
	public static final String getUserImageUrl(Context context) {
		// Defaults to "" so callers get a non-null string when no image was stored.
		return getSharedPreference(context).getString(
				EASY_SOCIAL_GOOGLE_USER_IMAGE, "");
	}

	/**
	 * Remove Profile image.
	 * 
	 * @param context
	 */
	public static final void removeUserImage(Context context) {
		getEditor(context).remove(EASY_SOCIAL_GOOGLE_USER_IMAGE).commit();
	}

	/**
	 * Set Google user Id.
	 * 
	 * @param context
	 * @param googleId
	 */
	public static final void setUserId(Context context, String googleId) {
		getEditor(context).putString(EASY_SOCIAL_GOOGLE_USER_ID,
				googleId).commit();
	}

	/**
	 * Get Google User Id.
	 * 
	 * @param context
	 * @return
	 */
	public static final String getUserId(Context context) {
		// Defaults to "" when no id was stored.
		return getSharedPreference(context).getString(
				EASY_SOCIAL_GOOGLE_USER_ID, "");
	}

	/**
	 * Remove Google user id.
	 * 
	 * @param context
	 */
	public static final void removeUserId(Context context) {
		getEditor(context).remove(EASY_SOCIAL_GOOGLE_USER_ID).commit();
	}

	/**
	 * Get shared preference editor.
	 * 
	 * @param context
	 * @return
	 */
	private static final SharedPreferences.Editor getEditor(Context context) {
		// A new editor each call; each setter commits only its own key.
		SharedPreferences pref = getSharedPreference(context);
		SharedPreferences.Editor editor = pref.edit();
		return editor;
	}

	/**
	 * Get shared preference.
	 * 
	 * @param context
	 * @return
	 */
	private static final SharedPreferences getSharedPreference(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		SharedPreferences _SharedPreferences = context.getSharedPreferences(
				EASY_SOCIAL_GOOGLE_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _SharedPreferences;
	}

}
