// Stands in for androidx.fragment FragmentActivity, the activity its host callbacks (ActivityHost) expose.
package unnamed;

public class HostActivity extends BaseActivity {
    public final LifecycleHolder lifecycleHolder = new LifecycleHolder(sharedHolder);
    public final ModelFactory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();

    /** FragmentActivity's mFragmentLifecycleRegistry holder. */
    public static final class LifecycleHolder {
        public final LifecycleState lifecycle;

        LifecycleHolder(LifecycleState lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
