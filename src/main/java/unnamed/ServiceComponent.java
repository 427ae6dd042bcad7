/*
 * The generated service component of RingService: it only links the service to the singleton
 * graph, from which the service takes the alarm DAO and the alarm scheduler.
 */
package unnamed;

public final class ServiceComponent implements RingServiceInjector {

    public final AppGraph appGraph;

    public ServiceComponent(AppGraph appGraph) {
        this.appGraph = appGraph;
    }
}
