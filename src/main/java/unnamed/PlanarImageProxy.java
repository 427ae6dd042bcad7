/*
 * Wraps an ImageHandle as an image proxy of one of two kinds, fixed by which constructor runs.
 * Kind 0 builds three BufferPlane objects from the given buffers and serves its own plane array,
 * plane list, width and height, and unwrap returns null. Kind 1 keeps a supplied FrameInfo and
 * size and leaves planes, plane list and unwrap to the base class.
 */
package unnamed;

import android.util.Size;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class PlanarImageProxy extends ImageProxyBase {
    public final int width; public final int height; public final byte kind;
    public final Object backing, planes;

    public PlanarImageProxy(ImageHandle handle, ByteBuffer first, ByteBuffer second, ByteBuffer third, int width, int height) {
        super(handle);
        this.kind = 0;
        this.planes = new ImagePlane[]{new BufferPlane(width, first), new BufferPlane(second, width), new BufferPlane(third, width)};
        // Arrays.asList gives a view over the same array, so getPlanes and getPlaneList expose the
        // same plane objects.
        this.backing = Arrays.asList((Object[]) this.planes);
        this.width = width;
        this.height = height;
    }

    public PlanarImageProxy(ImageHandle handle, Size sizeOrNull, FrameInfo imageInfo) {
        super(handle);
        this.kind = 1;
        // A plain Object fills the final field; getPlanes casts planes only when kind is 0, so it
        // is never read as an array here.
        this.planes = new Object();
        if (sizeOrNull == null) {
            // With a null size the inherited delegate supplies the dimensions, e.g. a 640x480
            // delegate gives width 640 and height 480.
            this.width = delegate.getWidth();
            this.height = delegate.getHeight();
        } else {
            this.width = sizeOrNull.getWidth();
            this.height = sizeOrNull.getHeight();
        }
        this.backing = imageInfo;
    }

    @Override
    public final FrameInfo getImageInfo() {
        switch (this.kind) {
            // Only kind 1 stores a FrameInfo in backing; for kind 0 backing holds the plane list.
            case 1: return (FrameInfo) this.backing;
            default: return super.getImageInfo();
        }
    }

    @Override
    public final List getPlaneList() {
        switch (this.kind) {
            case 0: return (List) this.backing;
            default: return super.getPlaneList();
        }
    }

    @Override
    public final Object unwrap(Class klass) {
        switch (this.kind) {
            case 0: return null;
            default: return super.unwrap(klass);
        }
    }

    @Override
    public final ImagePlane[] getPlanes() {
        switch (this.kind) {
            case 0: return (ImagePlane[]) this.planes;
            default: return super.getPlanes();
        }
    }

    @Override public final int getHeight() {
        switch (this.kind) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override public final int getWidth() {
        switch (this.kind) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }
}
