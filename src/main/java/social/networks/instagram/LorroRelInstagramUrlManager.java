package social.networks.instagram;

import android.content.Context;

import social.oauth.EasySocialCredential;

/**
 * Builds Instagram OAuth and API URLs from the developer credential and stored values.
 */
class LorroRelInstagramUrlManager {

	private static final String INSTAGRAM_GRAPH_SERVER = "https://api.instagram.com/";

	/* Instagram api version number. */
	private static final String INSTAGRAM_API_VERSION_NUMBER = "v1";

	/* Instagram request url **/
	private static final String INSTAGRAM_REQUEST_URL = INSTAGRAM_GRAPH_SERVER
			+ INSTAGRAM_API_VERSION_NUMBER + "/";

	/* Contains developer credential. */
	private EasySocialCredential _LorroRelCredential;

	/**
	 * Constructor
	 */
	private LorroRelInstagramUrlManager() {

	}

	/**
	 * Parameterized constructor
	 * 
	 * @param lorroRelCredential
	 */
	public LorroRelInstagramUrlManager(
			EasySocialCredential lorroRelCredential) {
		_LorroRelCredential = lorroRelCredential;
	}

	/**
	 * Create and return Instagram login url.
	 * 
	 * @return
	 */
	public String getLoginUrl() {
		final String _URL = INSTAGRAM_GRAPH_SERVER
				+ "oauth/authorize/?"
				+ "client_id=%s&"
				+ "redirect_uri=%s&"
				+ "response_type=%s&"
				+ "scope=%s";

		final String _Permissions = getPermissionsAsString(_LorroRelCredential.getPermissions());

		// response_type=code means the redirect returns a code, which is appended to
		// getAccessTokenUrl.
		final String _RequestUrl = String.format(_URL,
				_LorroRelCredential.getAppId(),
				_LorroRelCredential.getRedirectUrl(),
				"code", _Permissions);
		return _RequestUrl;
	}

	/**
	 * Create and return instagram access token url.
	 * 
	 * @return
	 */
	public String getAccessTokenUrl() {
		// Values are inserted without URL encoding; the code is appended after "code=".
		final String _URL = INSTAGRAM_GRAPH_SERVER
				+ "oauth/access_token" + "?" + "client_id=%s&"
				+ "redirect_uri=%s&" + "client_secret=%s&"
				+ "grant_type=authorization_code&" + "code=";

		final String _RequestUrl = String.format(_URL,
				_LorroRelCredential.getAppId(), getRedirectUrl(),
				_LorroRelCredential.getAppSecretId());
		return _RequestUrl;
	}

	public String getUserTimeline(Context context) {
		final String _RequestUrl = INSTAGRAM_REQUEST_URL + "users/"
				+ LorroRelInstagramPreferenceUtility.getInstagramId(context)
				+ "/media/recent/?"
				+ getAccessTokenAsUrlParameter(context);

		return _RequestUrl;
	}

	/* Getters */
	public String getRedirectUrl() {
		return _LorroRelCredential.getRedirectUrl();
	}
	
	/**
	 * get user's profile picture
	 * @param context
	 * @return
	 */
	public String getUserImageUrl(Context context) {
		return LorroRelInstagramPreferenceUtility.getProfilePicture(context);
	}

	/**
	 * Joins array of permission codes with "," substring.
	 * 
	 * @param permissions
	 * @return
	 */
	private String getPermissionsAsString(String[] permissions) {
		// Example: {"a","b"} gives "a,b"; empty array or null gives "".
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
	 * Provide Instagram access token with parameter name as a string.
	 * 
	 * @param context
	 * @return
	 */
	private String getAccessTokenAsUrlParameter(Context context) {
		// With no stored token this appends the text "null", since string concatenation turns null
		// into that word.
		return "access_token"
				+ "="
				+ LorroRelInstagramPreferenceUtility.getAccessToken(context);
	}
}
