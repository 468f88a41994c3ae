/*
 * Runs networkmodule requests against the Facebook graph endpoints of SocialNetworksStandIn. call
 * builds a Request whose callback stores the body and then sets a flag, executes it, hands the
 * flag to App.waitUntil and returns the body. The test takes a token from the oauth dialog's
 * redirect, then sends GETs and a POST carrying a byte array, with the token in the url, forged,
 * or in an Authorization header.
 */
package com.lorrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import networkmodule.Request;
import networkmodule.WebRequestFactory;
import networkmodule.interfaces.ResponseInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

	private static String call(Request.RequestType type, String url, Map<String, Object> params,
			Map<String, String> headers) {
		// Final holders the anonymous callback can write into; the flag is set after the answer,
		// so once it reads true the answer is in place, even when it is null.
		final AtomicReference<String> answer = new AtomicReference<String>();
		final AtomicBoolean answered = new AtomicBoolean();
		WebRequestFactory.createRequest(new Request.RequestBuilder(new ResponseInterface<String>() {

			@Override
			public void onComplete(String object) {
				answer.set(object);
				answered.set(true);
			}
		}, url).setParams(params).setHeaders(headers).setRequestType(type).build()).execute();
		App.waitUntil(answered::get);
		return answer.get();
	}

	@Test
	public void getAndPostBringTheAnswerAndAFailedCallBringsNull() throws Exception {
		App.standIn();
		String token = App.redirectOf("https://www.facebook.com/dialog/oauth?redirect_uri=http://localhost/r")
				.split("#access_token=")[1].split("&")[0];
		String graph = "https://graph.facebook.com/v2.2/me";

		// 1001 must be the id in the first row of the server's data file, because every sign-in
		// there issues tokens for that row's user.
		assertEquals("1001", new JSONObject(call(Request.RequestType.GET, graph + "?access_token=" + token, null, null))
				.getString("id"));

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("message", "hello");
		params.put("source", new byte[] { 1, 2, 3 });
		assertTrue(new JSONObject(call(Request.RequestType.POST, graph + "/photos?access_token=" + token, params, null))
				.has("id"));

		assertNull(call(Request.RequestType.GET, graph + "?access_token=forged", null, null));

		// The token as a header, which the network reads when the url has none.
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", "Bearer " + token);
		assertEquals("1001", new JSONObject(call(Request.RequestType.GET, graph, null, headers)).getString("id"));
		assertTrue(new JSONObject(call(Request.RequestType.POST, graph + "/photos", params, headers)).has("id"));
	}
}
