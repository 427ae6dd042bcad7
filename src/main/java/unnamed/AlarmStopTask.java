/*
 * On stop, resolves a StopComponent entry point from the stored component holder, casts it back to
 * reach callbacksProvider, and tells the provided callbacks to flush on the main thread.
 */
package unnamed;

public final class AlarmStopTask extends StoppableTask {
    public final ComponentHolder componentHolder;
    public final StopHandle stopHandle;

    public AlarmStopTask(ComponentHolder componentHolder, StopHandle stopHandle) {
        this.componentHolder = componentHolder;
        this.stopHandle = stopHandle;
    }

    @Override
    public final void stop() {
        StopComponent component = (StopComponent) EntryPointLookup.get(this.componentHolder, StopComponent.class);
        ((MainThreadCallbacks) ((ComponentHolder) component).callbacksProvider.get()).flushOnMainThread();
    }
}
