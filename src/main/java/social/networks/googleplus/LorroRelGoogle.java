package social.networks.googleplus;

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
 * Entry point for Google login and profile lookups; all URLs come from the shared url manager set
 * by getInstance.
 */
public class LorroRelGoogle {
	/* Singleton instance of Google social network  */
	private static LorroRelGoogle _LorroRelGoogle;
	private static LorroRelGoogleUrlManager _LorroRelGoogleUrlManager;

	/**
	 * Returns the singleton instance and refreshes its url manager with the
	 * given credential.
	 * 
	 * @param lorroRelCredential
	 * @return
	 */
	public static final LorroRelGoogle getInstance(
			EasySocialCredential lorroRelCredential) {
		if (_LorroRelGoogle == null) {
			_LorroRelGoogle = new LorroRelGoogle();
		}
		// Replaced on every call, so the most recent credential wins for all holders of the
		// singleton; login and getUserInfo need getInstance called first.
		_LorroRelGoogleUrlManager = new LorroRelGoogleUrlManager(
				lorroRelCredential);
		return _LorroRelGoogle;
	}

	/**
	 * Constructor
	 */
	private LorroRelGoogle() {

	}

	/**
	 * Check if google is authorized or not.
	 * 
	 * @param context
	 * @return
	 */
	public boolean isLogin(Context context) {
		// Only the token's presence is checked, not whether it is still accepted by the server.
		return LorroRelGooglePreferenceUtility.getAccessToken(context) != null;
	}

	/**
	 * Starts the authorization activity for Google.
	 * 
	 * @param activity
	 * @param requestCode
	 */
	public void login(Activity activity, int requestCode) {

		// With no network nothing is started, so no activity result arrives for requestCode.
		if (InternetManagerUtility.isNetworkAvailable(activity, true)) {
			Intent _Intent = new Intent(activity, EasySocialAuthActivity.class);

			// These extra keys are what EasySocialAuthActivity reads; renaming one here breaks the
			// handoff.
			_Intent.putExtra("url",
					_LorroRelGoogleUrlManager.getLoginUrl());

			_Intent.putExtra("redirect_url",
					_LorroRelGoogleUrlManager.getRedirectUrl());

			_Intent.putExtra("access_token",
					_LorroRelGoogleUrlManager.getAccessTokenUrl());

			_Intent.putExtra("social_network_name",
					"google_plus");

			activity.startActivityForResult(_Intent, requestCode);
		}
	}

	/**
	 * Call back handling method for Google login response
	 * 
	 * @param context
	 * @param data
	 * @param booleanReponseInterface
	 */
	public void loginResponseHandler(final Context context, Intent data,
			final ResponseInterface<Boolean> booleanReponseInterface) {
		// Offline, the callback is never called, so callers must not wait on it.
		if (InternetManagerUtility.isNetworkAvailable(context, true)) {
			// The token is stored before the profile request because getUserInfoUrl reads it back
			// from preferences.
			final String _AccessToken = data
					.getStringExtra("data");

			// store access_token
			LorroRelGooglePreferenceUtility.setAccessToken(context,
					_AccessToken);

			// Get user info including google plus id and
			// user's profile image
			getUserInfo(context, new ResponseInterface<JSONObject>() {

				@Override
				public void onComplete(JSONObject reponse) {
					// A null here means the call failed or the body was not valid JSON; then, as when a
					// field is missing, the token is removed again so that isLogin reports false.
					if (reponse != null) {
						try {
							final String _Id = reponse
									.getString("id");
							// Both "id" and "image.url" must be present; if either is missing the
							// callback gets false and nothing is stored.
							final String _ImageUrl = reponse
									.getJSONObject(
											"image")
									.getString("url");

							// Store google id
							LorroRelGooglePreferenceUtility.setUserId(
									context, _Id);
							// Store google image url
							LorroRelGooglePreferenceUtility.setUserImageUrl(
									context, _ImageUrl);

							booleanReponseInterface.onComplete(true);
						} catch (JSONException e) {
							LorroRelGooglePreferenceUtility.removeAccessTokenOnLogout(context);
							booleanReponseInterface.onComplete(false);
							e.printStackTrace();
						}
					} else {
						LorroRelGooglePreferenceUtility.removeAccessTokenOnLogout(context);
						booleanReponseInterface.onComplete(false);
					}
				}
			});

		}
	}

	public interface GetFriendsCallback {
		public void onComplete(JSONObject response);
	}

	public void sendPost(Context context, String userId,
			String message, final ResponseInterface reponseInterface) {

	}

	public void getFriends(Context context, String userId,
			final GetFriendsCallback getFriendsCallback) {

	}

	/**
	 * get current user information
	 * 
	 * @param context
	 * @param responseInterface
	 */
	private void getUserInfo(Context context,
			final ResponseInterface<JSONObject> responseInterface) {

		// Turns the raw response string into JSON, passing null when the call failed or parsing fails.
		ResponseInterface<String> _ResponseInterface = new ResponseInterface<String>() {

			@Override
			public void onComplete(String reponse) {
				try {
					final JSONObject _Response = new JSONObject(reponse == null ? "" : reponse);

					responseInterface.onComplete(_Response);
				} catch (JSONException e) {
					e.printStackTrace();
					responseInterface.onComplete(null);
				}
			}
		};

		Request _Request = new Request.RequestBuilder(_ResponseInterface,
				_LorroRelGoogleUrlManager.getUserInfoUrl(context))
				.setRequestType(Request.RequestType.GET).build();

		WebRequest _WebRequest = WebRequestFactory.createRequest(_Request);

		_WebRequest.execute();
	}

	/**
	 * Get User's profile image uri
	 * 
	 * @param context
	 * @return
	 */
	public String getUserImageUri(Context context) {
		return LorroRelGooglePreferenceUtility.getUserImageUrl(context);
	}

}
