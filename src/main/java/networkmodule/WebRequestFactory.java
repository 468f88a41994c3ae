/*
 * Picks the WebRequest subclass that matches the request's type, and the caller then runs execute
 * on the result.
 */
package networkmodule;

/**
 * Factory method to create different request type subclass objects
 */
public class WebRequestFactory{

    public static WebRequest createRequest(Request request){
        WebRequest webRequest = null;
        // Every RequestType value has a case, and the builder turns a null type into GET, so a
        // built request always yields an object.
        switch (request.getmRequestType()){
            case GET:
                webRequest = new GetWebRequest(request);
                break;
            case POST:
                webRequest = new PostWebRequest(request);
                break;
            case PUT:
                webRequest = new PutWebRequest(request);
                break;
            case DELETE:
                webRequest = new DeleteRequest(request);
        }
        return  webRequest;
    }
}
