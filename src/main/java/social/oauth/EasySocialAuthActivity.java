package social.oauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrorel.R;

import networkmodule.Request;
import networkmodule.WebRequestFactory;
import networkmodule.interfaces.ResponseInterface;

/**
 * Shows a network's login page and ends when the page redirects to the app's redirect url: with
 * the token ("data") of the token flow, with the token response fetched for the code of the code
 * flow, or cancelled on any other redirect or on Back.
 */
public class EasySocialAuthActivity extends Activity {

	private String mRedirectUrl;
	private String mAccessTokenUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_easy_social_auth);
		Intent intent = getIntent();
		setTitle(intent.getStringExtra("social_network_name"));
		mRedirectUrl = intent.getStringExtra("redirect_url");
		mAccessTokenUrl = intent.getStringExtra("access_token");

		WebView webView = (WebView) findViewById(R.id.LorroRelAuthActivity_web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(mWebViewClient);
		webView.loadUrl(intent.getStringExtra("url"));
	}

	private WebViewClient mWebViewClient = new WebViewClient() {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (!url.startsWith(mRedirectUrl))
				return false;

			if (url.contains("#access_token=")) {
				finishWithData(parameter(url, "#access_token="));
			} else if (url.contains("?code=")) {
				Request request = new Request.RequestBuilder(new ResponseInterface<String>() {

					@Override
					public void onComplete(String response) {
						finishWithData(response);
					}
				}, mAccessTokenUrl + parameter(url, "?code=")).build();
				WebRequestFactory.createRequest(request).execute();
			} else {
				finishWithData(null);
			}
			return true;
		}
	};

	/**
	 * The value that follows the given key in the url, up to the next parameter.
	 */
	private static String parameter(String url, String key) {
		return url.substring(url.indexOf(key) + key.length()).split("&")[0];
	}

	/**
	 * Ends with RESULT_OK and the extra "data", or cancelled when there is no data.
	 */
	private void finishWithData(String data) {
		if (data == null)
			setResult(RESULT_CANCELED);
		else
			setResult(RESULT_OK, new Intent().putExtra("data", data));
		finish();
	}
}
