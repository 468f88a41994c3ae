package networkmodule;

import android.os.AsyncTask;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.lorrorel.LorroRelApplication;
import com.lorrorel.utils.InternetManagerUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import networkmodule.interfaces.Executor;
import networkmodule.interfaces.ResponseInterface;

/**
 * Web Request Abstract Parent
 */
public abstract class WebRequest implements Executor {

    protected ResponseInterface mResponseInterface;
    protected String mUrl;
    protected Map<String, String> mHeader;
    protected AQuery mAQuery;

    /**
     * Constructor with minimum Parameters
     *
     * @param request request all parameters in one object
     */
    public WebRequest(Request request) {
        this.mUrl = request.getmUrl();
        this.mResponseInterface = request.getmResponse();
        this.mHeader = request.getmHeaders();
        // Needs the application context, so request objects can only be built after the
        // application has started.
        this.mAQuery = new AQuery(LorroRelApplication.getContext());
    }


    /**
     * Function to parse Stream
     *
     * @param inputStream Stream response
     * @return string read from stream
     */
    protected String parseInputStream(InputStream inputStream) {
        BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder result = new StringBuilder();
        String line;
        try {
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Adds the request's headers to the call
     *
     * @param callback call to be made
     * @return the same call
     */
    protected <T> AjaxCallback<T> addHeaders(AjaxCallback<T> callback) {
        if (mHeader != null)
            for (Map.Entry<String, String> header : mHeader.entrySet())
                callback.header(header.getKey(), header.getValue());
        return callback;
    }

    /**
     * abstract method to start request pushed to subclass
     */
    protected abstract void startRequest();

    /**
     * AsyncTask to make network calls in background thread
     */
    class NetworkCommunicator extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            startRequest();
            return null;
        }
    }

    /**
     * Implementation of execute method of executor interface
     */
    @Override
    public void execute() {

        // Check if the internet connection is available
        if (InternetManagerUtility.isNetworkAvailable(LorroRelApplication.getContext(), true)) {
            // Runs on the caller's thread; the asynchronous handling comes from the AQuery calls
            // in the subclasses.
            startRequest();

        } else {
            // Offline, the call fails at once, as a failed call does: with null.
            mResponseInterface.onComplete(null);
        }
    }
}
