package networkmodule.interfaces;

/**
 * Response Interface to give callback after succesful completion of request
 */
public interface ResponseInterface<T> {
    /**
     * Requests here pass the response body as a String, or null when the call fails.
     */
    public void onComplete(T object);
}
