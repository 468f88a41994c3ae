package social.networks.facebook;

import android.content.Context;
import android.text.TextUtils;

import social.oauth.EasySocialCredential;

/**
 * Builds Facebook OAuth and Graph API URLs from the developer credential and the stored token.
 */
class LorroRelFacebookUrlManager {

	private static final String FACEBOOK_GRAPH_SERVER = "https://graph.facebook.com/";

	/* Facebook api version number. */
	private static final String FACEBOOK_API_VERSION_NUMBER = "v2.2";

	/* Facebook request url **/
	private static final String FACEBOOK_REQUEST_URL = FACEBOOK_GRAPH_SERVER
			+ FACEBOOK_API_VERSION_NUMBER + "/";

	/* Contains developer credential. */
	private EasySocialCredential _LorroRelCredential;

	public LorroRelFacebookUrlManager(EasySocialCredential lorroRelCredential) {
		_LorroRelCredential = lorroRelCredential;
	}

	/**
	 * Login url; response_type=token asks for the token directly in the redirect.
	 */
	public String getLoginUrl() {
		final String _URL = "https://www.facebook.com/dialog/oauth?client_id=%s&redirect_uri=%s&scope=%s&response_type=token";

		return String.format(_URL, _LorroRelCredential.getAppId(),
				_LorroRelCredential.getRedirectUrl(),
				TextUtils.join(",", _LorroRelCredential.getPermissions()));
	}

	public String getRedirectUrl() {
		return _LorroRelCredential.getRedirectUrl();
	}

	/**
	 * Current user's id and picture.
	 */
	public String getUserInfoUrl(Context context) {
		return FACEBOOK_REQUEST_URL + "me?fields=id,picture&" + getAccessTokenAsUrlParameter(context);
	}

	/**
	 * Upload of a photo to the current user's album.
	 */
	public String getPhotoUploadUrl(Context context) {
		return FACEBOOK_REQUEST_URL + "me/photos?" + getAccessTokenAsUrlParameter(context);
	}

	private String getAccessTokenAsUrlParameter(Context context) {
		return "access_token" + "=" + LorroRelFacebookPreferenceUtility.getAccessToken(context);
	}
}
