/*
 * A PUT request whose start step is empty, so when online, execute sends nothing and never calls
 * back.
 */
package networkmodule;

/**
 * Put Web Request
 */
final class PutWebRequest extends WebRequest {

    public PutWebRequest(Request request) {
        super(request);
    }

    @Override
    protected void startRequest() {

    }

}
