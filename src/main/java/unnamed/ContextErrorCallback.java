/*
 * Receives a failure with its CallContext; implementations may throw any Throwable.
 */
package unnamed;

public interface ContextErrorCallback extends BaseCallback {
    void onError(CallContext context, Throwable error) throws Throwable;
}
