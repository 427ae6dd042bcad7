// Stands in for the device camera behind CameraX's image analysis: a picture put before the lens
// (offer, from a test) becomes a YUV_420_888 frame in the image reader the open analysis
// listens on, and its listener is told; with no analysis open the picture is not taken.
package unnamed;

import android.graphics.Bitmap;
import android.media.ImageReader;
import java.nio.ByteBuffer;

public final class DeviceCamera {
    static final gg reader = new gg();
    static ImageReader.OnImageAvailableListener listener;

    static {
        reader.Y = true;
    }

    static void open(ImageReader.OnImageAvailableListener l) {
        synchronized (reader.b0) { reader.frames.clear(); reader.Y = false; listener = l; }
    }

    static void close(ImageReader.OnImageAvailableListener l) {
        synchronized (reader.b0) { if (listener == l) { listener = null; reader.Y = true; reader.frames.clear(); } }
    }

    /** The camera takes picture as a frame (BT.601 luminance plane, chroma planes at half size). */
    public static void offer(Bitmap picture) {
        int w = picture.getWidth() & ~1, h = picture.getHeight() & ~1;
        int[] argb = new int[w * h];
        picture.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h], u = new byte[w * h / 4], v = new byte[w * h / 4];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int p = argb[j * w + i], r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                y[j * w + i] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                if ((i & 1) == 0 && (j & 1) == 0) {
                    u[j / 2 * (w / 2) + i / 2] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                    v[j / 2 * (w / 2) + i / 2] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                }
            }
        }
        ImageReader.OnImageAvailableListener l;
        synchronized (reader.b0) { l = listener; }
        if (l == null) return;
        BufferImage image = new BufferImage(w, h, System.nanoTime());
        reader.offer(new PlanarImageProxy(image, ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v), w, h));
        l.onImageAvailable(null);
    }
}
