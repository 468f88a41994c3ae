package social.oauth;

/**
 * The developer credential of one social network app.
 */
public class EasySocialCredential {

	private String mAppId;
	private String mAppSecretId;
	private String mRedirectUrl;
	private String[] mPermissions;

	public EasySocialCredential(String appId, String appSecretId, String redirectUrl, String[] permissions) {
		mAppId = appId;
		mAppSecretId = appSecretId;
		mRedirectUrl = redirectUrl;
		mPermissions = permissions;
	}

	public String getAppId() {
		return mAppId;
	}

	public String getAppSecretId() {
		return mAppSecretId;
	}

	public String getRedirectUrl() {
		return mRedirectUrl;
	}

	public String[] getPermissions() {
		return mPermissions;
	}
}
