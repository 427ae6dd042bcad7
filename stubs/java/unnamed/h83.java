// Stands in for activity-compose's ManagedActivityResultLauncher under the settings screen's name: launch starts the contract through the host activity, the result goes to the remembered callback (the work is in ActivityLauncher).
package unnamed;

public final class h83 extends ActivityLauncher {
    public h83(BaseActivity activity, ResultContracts contract) {
        super(activity, contract);
    }
}
