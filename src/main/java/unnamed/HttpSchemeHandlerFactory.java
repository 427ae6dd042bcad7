/*
 * create accepts only parsed URIs whose scheme is http or https and returns null for any other.
 * For these it builds an HttpSourceLoader from the factory-wide lazy references plus per-call
 * ones. The client in lazyClient is created once, from the Context of the first accepted call's
 * options, and every later call reuses it.
 */
package unnamed;

import android.content.Context;

/**
 * Creates loaders for http and https URIs.
 */
public final class HttpSchemeHandlerFactory implements SourceFactory {
    public final LazyRef clientFactory;
    public final LazyRef cacheFactory;
    public final ObjectPair lazyClient;
    public final LazyRef dispatcherFactory;

    public HttpSchemeHandlerFactory(SupplierLambda clientFactory) {
        SupplierLambda cacheSupplier = new SupplierLambda((byte) 19);
        ContextLambda clientInit = ContextLambda.DEFAULT;
        SupplierLambda dispatcherSupplier = new SupplierLambda((byte) 20);
        this.clientFactory = new LazyRef(clientFactory);
        this.cacheFactory = new LazyRef(cacheSupplier);
        // Holds the initializer until the client is created on first use.
        ObjectPair holder = new ObjectPair((byte) 9, false);
        holder.first = clientInit;
        holder.second = Sentinels.UNINITIALIZED;
        this.lazyClient = holder;
        this.dispatcherFactory = new LazyRef(dispatcherSupplier);
    }

    @Override
    public SourceLoader create(Object data, LoadOptions options, LoaderHost loader) {
        ParsedUri url = (ParsedUri) data;
        if (!ScoreComparison.areEqual(url.scheme, "http") && !ScoreComparison.areEqual(url.scheme, "https")) {
            return null;
        }
        // A new LazyRef over loader is made for each call, unlike the factory-wide refs.
        LazyRef loaderRef = new LazyRef(new CapturingLambda(loader, (byte) 13));
        Context context = options.context;
        Object client = this.lazyClient.second;
        // Double-checked: the unlocked read skips the lock once a client exists, and the second
        // read under the lock keeps two threads from both running the initializer.
        if (client == Sentinels.UNINITIALIZED) {
            synchronized (this.lazyClient) {
                client = this.lazyClient.second;
                if (client == Sentinels.UNINITIALIZED) {
                    ContextFunction initializer = (ContextFunction) this.lazyClient.first;
                    client = this.lazyClient.second = initializer.apply(context);
                    // Clearing the initializer releases it; the UNINITIALIZED check means it is
                    // never read again.
                    this.lazyClient.first = null;
                }
            }
        }
        FixedValue clientRef = new FixedValue(client);
        return new HttpSourceLoader(url.text, options, this.clientFactory, loaderRef, this.cacheFactory, clientRef, this.dispatcherFactory);
    }
}
