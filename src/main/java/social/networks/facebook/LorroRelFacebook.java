package social.networks.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lorrorel.utils.InternetManagerUtility;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import networkmodule.Request;
import networkmodule.WebRequestFactory;
import networkmodule.interfaces.ResponseInterface;

import org.json.JSONException;
import org.json.JSONObject;

import social.oauth.EasySocialAuthActivity;
import social.oauth.EasySocialCredential;

/**
 * Entry point for Facebook login and photo upload; all URLs come from the shared url manager set
 * by getInstance.
 */
public class LorroRelFacebook {
	/* Singleton instance of Facebook social network */
	private static LorroRelFacebook _LorroRelFacebook;
	private static LorroRelFacebookUrlManager _LorroRelFacebookUrlManager;

	/**
	 * Returns the singleton instance and refreshes its url manager with the given credential.
	 */
	public static final LorroRelFacebook getInstance(EasySocialCredential lorroRelCredential) {
		if (_LorroRelFacebook == null) {
			_LorroRelFacebook = new LorroRelFacebook();
		}
		_LorroRelFacebookUrlManager = new LorroRelFacebookUrlManager(lorroRelCredential);
		return _LorroRelFacebook;
	}

	private LorroRelFacebook() {

	}

	public boolean isLogin(Context context) {
		return LorroRelFacebookPreferenceUtility.getAccessToken(context) != null;
	}

	/**
	 * Starts the authorization activity for Facebook.
	 */
	public void login(Activity activity, int requestCode) {
		if (InternetManagerUtility.isNetworkAvailable(activity, true)) {
			Intent _Intent = new Intent(activity, EasySocialAuthActivity.class);
			_Intent.putExtra("url", _LorroRelFacebookUrlManager.getLoginUrl());
			_Intent.putExtra("redirect_url", _LorroRelFacebookUrlManager.getRedirectUrl());
			_Intent.putExtra("social_network_name", "facebook");
			activity.startActivityForResult(_Intent, requestCode);
		}
	}

	/**
	 * Stores the token of the login result, then fetches and stores the user's picture; when that
	 * fails the token is removed again and the callback gets false.
	 */
	public void loginResponseHandler(final Context context, Intent data,
			final ResponseInterface<Boolean> booleanReponseInterface) {
		if (InternetManagerUtility.isNetworkAvailable(context, true)) {
			LorroRelFacebookPreferenceUtility.setAccessToken(context, data.getStringExtra("data"));

			ResponseInterface<String> _ResponseInterface = new ResponseInterface<String>() {

				@Override
				public void onComplete(String reponse) {
					boolean _Login = false;
					if (reponse != null) {
						try {
							LorroRelFacebookPreferenceUtility.setUserImageUrl(context, new JSONObject(reponse)
									.getJSONObject("picture").getJSONObject("data").getString("url"));
							_Login = true;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					if (!_Login)
						LorroRelFacebookPreferenceUtility.removeAccessTokenOnLogout(context);
					booleanReponseInterface.onComplete(_Login);
				}
			};

			WebRequestFactory.createRequest(new Request.RequestBuilder(_ResponseInterface,
					_LorroRelFacebookUrlManager.getUserInfoUrl(context)).build()).execute();
		}
	}

	/**
	 * Uploads the picture with the message as a photo of the user; the callback tells whether
	 * Facebook took it.
	 */
	public void sendImagePost(Context context, String message, Bitmap bitmap,
			final ResponseInterface<Boolean> reponseInterface) {
		ByteArrayOutputStream _Picture = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, _Picture);

		Map<String, Object> _Params = new HashMap<String, Object>();
		_Params.put("message", message);
		_Params.put("source", _Picture.toByteArray());

		ResponseInterface<String> _ResponseInterface = new ResponseInterface<String>() {

			@Override
			public void onComplete(String reponse) {
				boolean _Sent = false;
				try {
					_Sent = reponse != null && new JSONObject(reponse).has("id");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				reponseInterface.onComplete(_Sent);
			}
		};

		WebRequestFactory.createRequest(new Request.RequestBuilder(_ResponseInterface,
				_LorroRelFacebookUrlManager.getPhotoUploadUrl(context)).setParams(_Params)
				.setRequestType(Request.RequestType.POST).build()).execute();
	}

	public String getUserImageUrl(Context context) {
		return LorroRelFacebookPreferenceUtility.getUserImageUrl(context);
	}
}
