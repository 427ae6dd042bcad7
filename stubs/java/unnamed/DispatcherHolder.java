// Stand-in for kotlinx.coroutines.Dispatchers as read by RingService and RingActivity.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.INSTANCE;
}
