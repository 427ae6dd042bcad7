/*
 * A callback type, extending bs3, whose single method receives a Throwable.
 */
package unnamed;

public interface ErrorCallback extends bs3 {
    void onError(Throwable error);
}
