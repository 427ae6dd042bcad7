/*
 * Runs one of three activity setup actions chosen by kind. Kind 0 prepares the delegate, consumes
 * the registry entry under androidx:appcompat, and starts the delegate, in that order. Kinds 1 and
 * 2 cast host to MainActivity or RingActivity, so kind must match the host type.
 */
package unnamed;

import com.prisania.app.MainActivity;
import com.prisania.app.alarm.ring.RingActivity;

public final class ActivityAction implements ActionHost {
  public final byte kind;
  public final BaseActivity host;

  public ActivityAction(BaseActivity host, byte kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void run(android.content.Context c) {
    switch (this.kind) {
      case 0: {
        ActivityDelegate delegate = ((HostActivity) host).delegate();
        delegate.prepare();
        StateRegistry registry = (StateRegistry) host.savedState.registry;
        registry.consume("androidx:appcompat");
        delegate.start();
        return;
      }
      case 1: {
        MainActivity mainActivity = (MainActivity) host;
        // The flag makes injection run only once per activity; later calls return at once.
        if (!mainActivity.componentInjected) {
          mainActivity.componentInjected = true;
          ((MainActivityInjector) mainActivity.component()).getClass();
        }
        return;
      }
      default:
        // Every kind other than 0 and 1 lands here.
        RingActivity ringActivity = (RingActivity) host;
        if (!ringActivity.injected) {
          ringActivity.injected = true;
          ((RingActivityInjector) ringActivity.component()).getClass();
        }
        return;
    }
  }
}
