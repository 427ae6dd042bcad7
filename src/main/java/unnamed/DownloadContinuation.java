/*
 * Holds the streams, files, buffer and byte count kept between calls to owner.j. r stores the
 * incoming value, marks labelState and calls owner.j again with this object, passing null or zero
 * for every other argument.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class DownloadContinuation extends kz0 {
    public BufferedOutputStream tempBuffer;
    public m32 scope;
    public File sourceFile;
    public ij4 reader;
    public File targetFile;
    public gj4 writer;
    public BufferedOutputStream outputBuffer;
    public Object result;
    public int labelState;
    public final ul7 owner;
    public long copied;
    public InputStream input;
    public byte[] buffer;

    public DownloadContinuation(ul7 owner, kz0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the lower bits.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.j(null, null, 0L, null, this);
    }
}
