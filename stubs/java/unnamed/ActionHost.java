// Stands in for androidx.activity OnContextAvailableListener.
package unnamed;

public interface ActionHost {
    void run(HostContext context);
}
