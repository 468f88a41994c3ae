/*
 * Sends a GET to the request's URL with its headers and passes the response body, as a string, to
 * the response callback.
 */
package networkmodule;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

/**
 * Get Web Request concrete class of WebRequest
 */
final class GetWebRequest extends WebRequest {

    public GetWebRequest(Request request) {
        super(request);
    }

    /**
     * implementation of abstract method of parent class
     */
    @Override
    protected void startRequest() {
        // Only the body reaches the listener, as text or null. The url and status are not
        // examined, so the listener cannot tell an error from a missing body.
        mAQuery.ajax(mUrl, String.class, addHeaders(new AjaxCallback<String>() {
            @Override
            public void callback(String url, String object, AjaxStatus status) {
                if (object != null)
                    mResponseInterface.onComplete(object);
                else
                    mResponseInterface.onComplete(null);
            }
        }));
    }
}
