/*
 * A DELETE request whose start step is empty, so when online, execute sends nothing and never
 * calls back.
 */
package networkmodule;

/**
 * Delete Request
 */
final class DeleteRequest extends WebRequest {

    public DeleteRequest(Request request) {
        super(request);
    }

    @Override
    protected void startRequest() {

    }
}
