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

  public ActivityAction(BaseActivity activityInjector, byte index) {
    this.kind = index;
    this.host = activityInjector;
  }

  @Override
  public final void run(android.content.Context c) {
    byte i = this.kind;
    BaseActivity activityinjectorimpl = this.host;
    switch (i) {
      case 0: {
        ActivityDelegate viewModelProvider = ((HostActivity) activityinjectorimpl).delegate();
        viewModelProvider.prepare();
        StateRegistry registry = (StateRegistry) activityinjectorimpl.savedState.registry;
        registry.consume("androidx:appcompat");
        viewModelProvider.start();
        return;
      }
      case 1: {
        MainActivity mainActivity = (MainActivity) activityinjectorimpl;
        // The flag makes injection run only once per activity; later calls return at once.
        if (!mainActivity.componentInjected) {
          mainActivity.componentInjected = true;
          ((MainActivityInjector) mainActivity.component()).getClass();
        }
        return;
      }
      default:
        // Every kind other than 0 and 1 lands here.
        RingActivity ringActivity = (RingActivity) activityinjectorimpl;
        if (!ringActivity.injected) {
          ringActivity.injected = true;
          ((RingActivityInjector) ringActivity.component()).getClass();
        }
        return;
    }
  }
}
