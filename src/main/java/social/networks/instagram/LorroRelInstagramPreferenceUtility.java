package social.networks.instagram;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps a private SharedPreferences file holding the Instagram token, id and picture url.
 */
final class LorroRelInstagramPreferenceUtility {

	/* Shared preference name */
	private static final String EASY_SOCIAL_INSTAGRAM_PREFERENCE_NAME = "easy_social_instagram_preference";

	/* Instagram access token */
	private static final String EASY_SOCIAL_INSTAGRAM_ACCESS_TOKEN = "easy_social_instagram_access_token";

	/* Instagram Profile Image */
	private static final String EASY_SOCIAL_INSTAGRAM_PROFILE_PICTURE = "easy_social_instagram_profile_pictrure";

	/* Instagram ID */
	private static final String EASY_SOCIAL_INSTAGRAM_ID = "easy_social_instagram_id";

	/**
	 * Set user's access token.
	 * 
	 * @param context
	 * @param access_token
	 */
	public static final void setAccessToken(Context context, String access_token) {
		// commit() writes synchronously, so later URL building sees the new token at once.
		getEditor(context).putString(EASY_SOCIAL_INSTAGRAM_ACCESS_TOKEN,
				access_token).commit();
	}

	/**
	 * Get user's access token .
	 * 
	 * @param context
	 * @return
	 */
	public static final String getAccessToken(Context context) {
		// Defaults to null, which isLogin treats as logged out.
		return getSharedPreference(context).getString(
				EASY_SOCIAL_INSTAGRAM_ACCESS_TOKEN, null);
	}

	/**
	 * Remove access token.
	 * 
	 * @param context
	 */
	public static final void removeAccessTokenOnLogout(Context context) {
		getEditor(context).remove(EASY_SOCIAL_INSTAGRAM_ACCESS_TOKEN).commit();
	}

	/**
	 * Set user's Instagram Id.
	 * 
	 * @param context
	 * @param instagramId
	 */
	public static final void setInstagramId(Context context, String instagramId) {
		getEditor(context).putString(EASY_SOCIAL_INSTAGRAM_ID, instagramId)
				.commit();
	}

	/**
	 * Get users Instagram Id.
	 * 
	 * @param context
	 * @return
	 */
	public static final String getInstagramId(Context context) {
		// Defaults to ""; the timeline URL then has an empty user segment.
		return getSharedPreference(context).getString(EASY_SOCIAL_INSTAGRAM_ID,
				"");
	}

	/**
	 * Remove Instagram id.
	 * 
	 * @param context
	 */
	public static final void removeInstagramId(Context context) {
		getEditor(context).remove(EASY_SOCIAL_INSTAGRAM_ID).commit();
	}

	/**
	 * Set user's profile picture.
	 * 
	 * @param context
	 * @param profilePicture
	 */
	public static final void setProfilePicture(Context context, String profilePicture) {
		getEditor(context).putString(EASY_SOCIAL_INSTAGRAM_PROFILE_PICTURE, profilePicture)
				.commit();
	}

	/**
	 * Get user's profile picture.
	 * 
	 * @param context
	 * @return
	 */
	public static final String getProfilePicture(Context context) {
		// Defaults to "" when no picture was stored.
		return getSharedPreference(context).getString(EASY_SOCIAL_INSTAGRAM_PROFILE_PICTURE,
				"");
	}

	/**
	 * Remove profile picture.
	 * 
	 * @param context
	 */
	public static final void removeProfilePicture(Context context) {
		getEditor(context).remove(EASY_SOCIAL_INSTAGRAM_PROFILE_PICTURE).commit();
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
				EASY_SOCIAL_INSTAGRAM_PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _SharedPreferences;
	}

}
