/*
 * Sends a POST with the request's parameter map as its fields plus its headers, and hands the
 * response string, or null, to the callback.
 */
package networkmodule;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.util.Map;

/**
 * Post Web Request
 */
final class PostWebRequest extends WebRequest {
    private Map<String, Object> mPostParams;

    public PostWebRequest(Request request) {
        super(request);
        // The map is read once here. If the builder never called setParams it is null and goes to
        // AQuery as it is.
        mPostParams = request.getmParams();
    }

    @Override
    protected void startRequest() {
        mAQuery.ajax(mUrl, mPostParams, String.class, addHeaders(new AjaxCallback<String>() {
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
