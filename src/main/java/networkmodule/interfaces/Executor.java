package networkmodule.interfaces;

/**
 * Executor interface to make a contract that every class
 * executing should execute normally
 */
public interface Executor {
    /**
     * Implementations may return without doing any work, as PUT and DELETE requests do.
     */
    void execute();
}
