/*
 * Drives Instagram sign-in and data calls through one shared instance. getInstance must run before
 * login or getUserTimeline, because it sets the static url manager they read. login hands the
 * authorize and token exchange URLs to EasySocialAuthActivity. loginResponseHandler later parses
 * the JSON that comes back and stores the token, id and picture in preferences, which isLogin,
 * getUserTimeline and getUserImageUrl then read.
 */
package social.networks.instagram;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorrorel.utils.InternetManagerUtility;

import networkmodule.Request;
import networkmodule.WebRequest;
import networkmodule.WebRequestFactory;
import networkmodule.interfaces.ResponseInterface;

import org.json.JSONException;
import org.json.JSONObject;

import social.oauth.EasySocialAuthActivity;
import social.oauth.EasySocialCredential;

/**
 * This class is intended for supply different methods of Instagram service.
 * 
 */
public class LorroRelInstagram {
	/* Singleton Instagram Instance */
	private static LorroRelInstagram _LorroRelInstagram;

	/* Instagram url manager */
	private static LorroRelInstagramUrlManager _LorroRelInstagramUrlManager;

	/**
	 * Returns the singleton instance and refreshes its url manager with the
	 * given credential.
	 * 
	 * @param lorroRelCredential
	 * @return
	 */
	public static final LorroRelInstagram getInstance(
			EasySocialCredential lorroRelCredential) {
		// The instance is created only once, but the url manager below is rebuilt on every call,
		// so the credential passed most recently applies to every holder of the instance.
		if (_LorroRelInstagram == null) {
			_LorroRelInstagram = new LorroRelInstagram();
		}
		_LorroRelInstagramUrlManager = new LorroRelInstagramUrlManager(
				lorroRelCredential);
		return _LorroRelInstagram;
	}

	/**
	 * Constructor
	 */
	private LorroRelInstagram() {

	}

	/**
	 * Check if Instagram is authorized or not.
	 * 
	 * @param context
	 * @return
	 */
	public boolean isLogin(Context context) {
		// Only the presence of a token is checked, so a stored empty string still counts as logged
		// in.
		return LorroRelInstagramPreferenceUtility.getAccessToken(context) != null;
	}

	/**
	 * Starts the authorization activity for Instagram.
	 * 
	 * @param activity
	 * @param requestCode
	 */
	public void login(Activity activity, int requestCode) {

		// With no network, no activity starts, so the caller never gets a result for requestCode.
		if (InternetManagerUtility.isNetworkAvailable(activity, true)) {
			Intent _Intent = new Intent(activity, EasySocialAuthActivity.class);

			_Intent.putExtra("url",
					_LorroRelInstagramUrlManager.getLoginUrl());

			_Intent.putExtra("redirect_url",
					_LorroRelInstagramUrlManager.getRedirectUrl());

			// Under this key goes the token exchange URL, which ends in "code=", not a token
			// itself.
			_Intent.putExtra("access_token",
					_LorroRelInstagramUrlManager.getAccessTokenUrl());

			_Intent.putExtra("social_network_name",
					"instagram");

			activity.startActivityForResult(_Intent, requestCode);
		}
	}

	/**
	 * Call back handling method for Instagram login response
	 * 
	 * @param context
	 * @param data
	 * @param reponseInterface
	 */
	public void loginResponseHandler(final Context context, Intent data,
			final ResponseInterface<Boolean> reponseInterface) {
		try {

			final String _data = data
					.getStringExtra("data");
			// The extra must be a JSON object holding access_token and a user object with id and
			// profile_picture; a missing field throws JSONException.
			JSONObject jsonObject = new JSONObject(_data);

			// accessToken
			final String _access_token = jsonObject.getString("access_token");

			JSONObject userData = jsonObject.getJSONObject("user");
			final String _id = userData.getString("id");
			final String _profile_picture = userData
					.getString("profile_picture");

			// Nothing is stored until all three fields have parsed, so a partial response writes
			// no new values.
			LorroRelInstagramPreferenceUtility.setAccessToken(context,
					_access_token);

			LorroRelInstagramPreferenceUtility.setInstagramId(context, _id);
			
			LorroRelInstagramPreferenceUtility.setProfilePicture(context, _profile_picture);

			reponseInterface.onComplete(true);

		} catch (JSONException e) {
			// The callback hears false before any earlier token is removed, so a callback that
			// checks isLogin at once still sees the old token.
			reponseInterface.onComplete(false);
			LorroRelInstagramPreferenceUtility
					.removeAccessTokenOnLogout(context);
			e.printStackTrace();
		}
	}

	public interface GetFriendsCallback {
		public void onComplete(JSONObject response);
	}

	public interface GetUserImageAsUri {
		public void onComplete(JSONObject response);
	}

	public void getUserInfo(Context context,
			ResponseInterface<JSONObject> reponseInterface) {

	}

	public void sendPost(Context context, final String message,
			final ResponseInterface<Boolean> reponseInterface) {

	}

	public void sendImagePost(Context context,
			final ResponseInterface<Boolean> reponseInterface) {

	}

	public void getUserTimeline(Context context,
			final ResponseInterface<JSONObject> responseInterface) {
		// The URL is built now from the stored id and token; with no id stored, the user segment
		// is empty, giving "users//media/recent/".
		final String _Url = _LorroRelInstagramUrlManager
				.getUserTimeline(context);

		ResponseInterface<String> _ResponseInterface = new ResponseInterface<String>() {

			@Override
			public void onComplete(String reponse) {

				try {
					// A failed call or an unparsable body is reported as null rather than an exception.
					final JSONObject _Response = new JSONObject(reponse == null ? "" : reponse);

					responseInterface.onComplete(_Response);
				} catch (JSONException e) {
					e.printStackTrace();
					responseInterface.onComplete(null);
				}
			}
		};

		Request _Request = new Request.RequestBuilder(_ResponseInterface, _Url)
				.setRequestType(Request.RequestType.GET).build();

		WebRequest _WebRequest = WebRequestFactory.createRequest(_Request);

		_WebRequest.execute();
	}

	public void getFriends(Context context, String userId,
			final GetFriendsCallback getFriendsCallback) {
	}

	/**
	 * Get User's profile image.
	 * 
	 * @param context
	 * @return
	 */
	public String getUserImageUrl(final Context context) {
		// Reads the picture stored at login, which is "" before any successful login.
		return _LorroRelInstagramUrlManager.getUserImageUrl(context);
	}

}
