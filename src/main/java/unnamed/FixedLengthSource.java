/*
 * Limits reads from the inherited source to a known byte count, decrementing bytesRemaining after
 * each read and calling b() once it reaches zero. A stream that ends before the count is used up
 * raises ProtocolException. Closing with bytes still unread tries to discard them via f46.n with a
 * 100 ms bound. If that fails, close calls exchange.b.k() and b() instead. Y is the inherited
 * closed flag that both methods check.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends oc2 {
    public final tc2 exchange;
    public long bytesRemaining;

    public FixedLengthSource(tc2 exchange, long contentLength) {
        super(exchange);
        this.exchange = exchange;
        this.bytesRemaining = contentLength;
        // A zero-length body completes at once, so b() runs even if nothing is ever read.
        if (contentLength == 0) {
            b();
        }
    }

    @Override
    public final void close() {
        if (Y) {
            return;
        }
        if (this.bytesRemaining != 0) {
            byte[] bArr = f46.a;
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;
            try {
                // The helper may throw IOException without declaring it.
                if (false) {
                    throw (IOException) null;
                }
                discarded = f46.n(this, 100);
            } catch (IOException e) {
            }
            // A discard that returns false or throws IOException falls through to here, so the
            // exchange is still finished.
            if (!discarded) {
                this.exchange.b.k();
                b();
            }
        }
        Y = true;
    }

    @Override
    public final long x(m60 buffer, long byteCount) {
        try {
            buffer.getClass();
            if (byteCount >= 0) {
                if (!Y) {
                    long available = this.bytesRemaining;
                    if (available == 0) {
                        return -1L;
                    }
                    // The request is capped at what remains. For example, with 10 bytes left, a
                    // request for 8192 reads at most 10.
                    long read = super.x(buffer, Math.min(available, byteCount));
                    if (read == -1) {
                        // An early end of stream calls exchange.b.k() and b() before the
                        // ProtocolException is thrown.
                        this.exchange.b.k();
                        ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                        b();
                        throw protocolException;
                    }
                    long remaining = this.bytesRemaining - read;
                    this.bytesRemaining = remaining;
                    if (remaining == 0) {
                        b();
                    }
                    return read;
                }
                // A read after close reports "closed" instead of reading.
                IllegalStateReporter.report("closed");
                return 0L;
            }
            IllegalStateReporter.reportArgument(Strings.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
