// Stands in for androidx.fragment FragmentActivity, the activity its host callbacks (ActivityHost) expose.
package unnamed;

public abstract class HostActivity extends BaseActivity {
    public final LifecycleHolder lifecycleHolder = new LifecycleHolder(sharedHolder);
    public final ModelFactory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();

    /** AppCompatActivity's delegate, of an AppCompat subclass. */
    public abstract ActivityDelegate delegate();

    /** FragmentActivity's mFragmentLifecycleRegistry holder. */
    public static final class LifecycleHolder {
        public final LifecycleState lifecycle;

        LifecycleHolder(LifecycleState lifecycle) {
            this.lifecycle = lifecycle;
        }
    }
}
