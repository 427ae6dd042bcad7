// Stands in for Hilt's ThreadUtil: the main thread, looked up once.
package unnamed;

public final class MainThreadCache {
    public static Thread mainThread;

    private MainThreadCache() {
    }
}
