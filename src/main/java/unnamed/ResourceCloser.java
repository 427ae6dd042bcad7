/*
 * Adapts a ResourceHandle to Disposable: dispose closes the handle, and both mode branches do the
 * same, so mode never changes the outcome.
 */
package unnamed;

public final class ResourceCloser implements Disposable {
    public final byte mode;
    public final ResourceHandle resource;

    public ResourceCloser(ResourceHandle resource, byte mode) {
        this.resource = resource;
        this.mode = mode;
    }

    @Override public final void dispose() {
        switch (this.mode) {
            case 0:
                resource.close();
                break;
            default:
                resource.close();
                break;
        }
    }
}
