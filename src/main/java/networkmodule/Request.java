package networkmodule;

import java.util.Map;

import networkmodule.interfaces.ResponseInterface;

/**
 * Request built with chaining pattern through RequestBuilder
 */
public class Request {

    private String mUrl;
    private ResponseInterface mResponseInterface;
    private Map<String, String> mHeaders;
    private Map<String, Object> mParams;
    /**
     * This default is replaced in the constructor by the builder's type, which is never null.
     */
    private Request.RequestType mRequestType = Request.RequestType.GET;

    /**
     * Constructor to make private so that no other class can instantiate this class
     *
     * @param builder request builder object
     */
    private Request(Request.RequestBuilder builder) {
        mUrl = builder.mUrl;
        mResponseInterface = builder.mResponseInterface;
        mHeaders = builder.mHeaders;
        mParams = builder.mParams;
        mRequestType = builder.mRequestType;
    }

    public ResponseInterface getmResponse() {
        return mResponseInterface;
    }

    /**
     * Lets the callback be replaced after building, but request objects created earlier keep the
     * old callback.
     */
    public void setmResponse(ResponseInterface mResponse) {
        this.mResponseInterface = mResponse;
    }

    public String getmUrl() {
        return mUrl;
    }

    public Map<String, String> getmHeaders() {
        return mHeaders;
    }

    public Map<String, Object> getmParams() {
        return mParams;
    }

    public Request.RequestType getmRequestType() {
        return mRequestType;
    }

    /**
     * Enum to store all type of request possible
     */
    public enum RequestType {
        GET, POST, PUT, DELETE
    }

    /**
     * Request Builder to create the request
     */
    public static class RequestBuilder {
        private String mUrl;
        private ResponseInterface mResponseInterface;
        private Map<String, String> mHeaders;
        private Map<String, Object> mParams;
        private Request.RequestType mRequestType = Request.RequestType.GET;

        /**
         * RequestBuilder - Constructor with required parameters
         *
         * @param callback interface for the callback to act as a promise
         * @param url      url to be called
         */
        public RequestBuilder(ResponseInterface callback, String url) {
            this.mUrl = url;
            this.mResponseInterface = callback;
        }


        public RequestBuilder setHeaders(Map<String, String> mHeaders) {
            this.mHeaders = mHeaders;
            return this;
        }

        public RequestBuilder setParams(Map<String, Object> mParams) {
            this.mParams = mParams;
            return this;
        }

        public RequestBuilder setRequestType(Request.RequestType type) {
            // A null type falls back to GET, so build always yields a type the factory can switch
            // on.
            this.mRequestType = (type != null) ? type : Request.RequestType.GET;
            return this;
        }

        /**
         * Function to build the request from RequestBuilder object
         *
         * @return request object using all parameters
         */
        public Request build() {
            return new Request(this);
        }
    }
}
