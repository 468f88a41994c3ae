package social.networks.googleplus;

import android.content.Context;

import social.oauth.EasySocialCredential;

/**
 * Builds Google OAuth and Plus API URLs from the developer credential and the stored token.
 */
class LorroRelGoogleUrlManager {

	private static final String GOOGLE_GRAPH_SERVER = "https://www.googleapis.com/plus/";

	/* Google api version number. */
	private static final String GOOGLE_API_VERSION_NUMBER = "v1";

	/* Google request url **/
	private static final String GOOGLE_REQUEST_URL = GOOGLE_GRAPH_SERVER
			+ GOOGLE_API_VERSION_NUMBER + "/";

	/* Contains developer credential. */
	private EasySocialCredential _LorroRelCredential;

	/**
	 * Constructor
	 */
	private LorroRelGoogleUrlManager() {

	}

	/**
	 * Parameterized constructor
	 * 
	 * @param lorroRelCredential
	 */
	public LorroRelGoogleUrlManager(
			EasySocialCredential lorroRelCredential) {
		_LorroRelCredential = lorroRelCredential;
	}

	/**
	 * Create and return Google login url.
	 * 
	 * @return
	 */
	public String getLoginUrl() {
		// response_type=token asks for the token directly in the redirect rather than a code to
		// exchange.
		final String _URL = "https://accounts.google.com/o/oauth2/auth?client_id=%s&redirect_uri=%s&scope=%s&response_type=token";

		final String _PermissionCodes = "https://www.googleapis.com/auth/plus.me";

		// Values are inserted without URL encoding, so they must already be URL-safe.
		final String _RequestUrl = String.format(_URL,
				_LorroRelCredential.getAppId(),
				_LorroRelCredential.getRedirectUrl(), _PermissionCodes);
		return _RequestUrl;
	}

	/**
	 * Create and return Google access token url.
	 * 
	 * @return
	 */
	public String getAccessTokenUrl() {
		// The code value is left off the end so it can be appended once known.
		final String _URL = "https://www.googleapis.com/plus/social/oauth/access_token?"
				+ "client_id=%s&"
				+ "redirect_uri=%s&"
				+ "client_secret=%s&"
				+ "code=";

		final String _RequestUrl = String.format(_URL,
				_LorroRelCredential.getAppId(), getRedirectUrl(),
				_LorroRelCredential.getAppSecretId());
		return _RequestUrl;
	}

	/**
	 * Create and return current user info request url.
	 * 
	 * @param context
	 * @return
	 */
	public String getUserInfoUrl(Context context) {

		final String _RequestUrl = GOOGLE_REQUEST_URL + "people/"
				+ "me" + "?"
				+ getAccessTokenAsUrlParameter(context);
		return _RequestUrl;

	}

	/**
	 * Create and return message post request url.
	 * 
	 * @param context
	 * @param userId
	 * @return
	 */
	public String getPostMessageUrl(Context context, String userId) {

		final String _RequestUrl = GOOGLE_REQUEST_URL + userId
				+ "/feed?" + getAccessTokenAsUrlParameter(context);

		return _RequestUrl;
	}

	/**
	 * Create and return friends request url.
	 * 
	 * @param context
	 * @param userId
	 * @return
	 */
	public String getFriendsUrl(Context context, String userId) {

		final String _RequestUrl = GOOGLE_REQUEST_URL + userId
				+ "/friends"
				+ "?limit=5000&offset=0&"
				+ getAccessTokenAsUrlParameter(context);

		return _RequestUrl;
	}

	/* Getters */
	public String getRedirectUrl() {
		return _LorroRelCredential.getRedirectUrl();
	}

	/**
	 * Create and return user's picture request url.
	 * 
	 * @param context
	 * @return
	 */
	public String getUserImageUrl(Context context) {

		final String _RequestUrl = GOOGLE_REQUEST_URL
				+ "me/picture?redirect=0&type=normal&width=50&height=50&"
				+ getAccessTokenAsUrlParameter(context);

		return _RequestUrl;
	}

	/**
	 * Joins array of permission codes with "," substring.
	 * 
	 * @param permissions
	 * @return
	 */
	private String getPermissionsAsString(String[] permissions) {
		// Example: {"a","b"} gives "a,b"; an empty array hits the catch and gives ""; null gives
		// "".
		String _Permissions = "";

		if (permissions != null) {
			StringBuilder _PermissionBuilder = new StringBuilder();
			for (int iIndex = 0; iIndex < permissions.length; ++iIndex) {
				_PermissionBuilder.append(permissions[iIndex] + ",");
			}

			try {
				_PermissionBuilder.deleteCharAt(_PermissionBuilder.length() - 1);
			} catch (StringIndexOutOfBoundsException e) {
				return _Permissions;
			}

			_Permissions = _PermissionBuilder.toString();
		}
		return _Permissions;
	}

	/**
	 * Provide Google access token with parameter name as a string.
	 * 
	 * @param context
	 * @return
	 */
	private String getAccessTokenAsUrlParameter(Context context) {
		// With no stored token this appends the text "null", since string concatenation turns null
		// into that word.
		return "access_token" + "="
				+ LorroRelGooglePreferenceUtility.getAccessToken(context);
	}

}
