/*
 * Forwards each image-available callback to executor as an le task built from owner and listener.
 * It does so only while owner.Y is false, checked under the owner.b0 lock.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final gg owner;

    public final Executor executor;

    public final ng2 listener;

    public ImageAvailableListener(gg owner, Executor executor, ng2 listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        // Holding owner.b0 keeps the owner.Y check and the task submission together against other
        // code that synchronizes on the same lock.
        synchronized (owner.b0) {
            if (!owner.Y) {
                executor.execute(new le(owner, listener, (byte) 1));
            }
        }
    }
}
