// Stands in for okio, OkHttp and Coil internals that the app's files name: a byte buffer, the
// HTTP/1 exchange a fixed-length body reads from, the task queue names the task logger prints, and
// Coil's network fetcher, which here fetches the URL over HttpURLConnection.
package unnamed;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/** okio Buffer: bytes appended at the end, read from the front. */
final class m60 {
    byte[] data = new byte[0]; int start, end;
    void write(byte[] b, int off, int len) {
        if (end + len > data.length) {
            data = Arrays.copyOfRange(data, start, Math.max(end - start + len, 2 * (end - start)));
            end -= start;
            start = 0;
        }
        System.arraycopy(b, off, data, end, len);
        end += len;
    }
    /** writeUtf8. */
    m60 Y(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); write(b, 0, b.length); return this; }
    long size() { return end - start; }
    byte[] readByteArray() { byte[] b = Arrays.copyOfRange(data, start, end); start = end; return b; }
}
/** okio ByteString; f80 is its short name. */
class ByteSequence {
    static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);
    final byte[] data;
    ByteSequence(byte[] data) { this.data = data; }
    String utf8() { return new String(data, StandardCharsets.UTF_8); }
}
final class f80 extends ByteSequence { f80(byte[] d) { super(d); } }
final class TextBytes { static ByteSequence encode(String s) { return new ByteSequence(s.getBytes(StandardCharsets.UTF_8)); } }
/** okio Path. */
final class j24 {
    final String path;
    j24(String path) { this.path = path; }
    public String toString() { return path; }
}
/** okio's -Path facade: a is the slash, d turns a buffer's text into a path (normalised when asked). */
final class c {
    static final f80 a = new f80(new byte[] {'/'});
    static j24 d(m60 text, boolean normalize) {
        String s = new String(text.readByteArray(), StandardCharsets.UTF_8);
        return new j24(normalize ? java.nio.file.Paths.get(s).normalize().toString() : s);
    }
}

/** OkHttp Http1ExchangeCodec: the response body stream and its connection (b.k() = no new exchanges). */
final class tc2 {
    final InputStream body; final Connection b = new Connection();
    tc2(InputStream body) { this.body = body; }
    static final class Connection { boolean noNewExchanges; void k() { noNewExchanges = true; } }
}
/** Http1ExchangeCodec.AbstractSource: x reads from the body, b marks the body complete. */
abstract class oc2 {
    final tc2 codec; boolean Y, complete;
    oc2(tc2 codec) { this.codec = codec; }
    long x(m60 sink, long byteCount) throws IOException {
        byte[] b = new byte[(int) Math.min(byteCount, 8192)];
        int n = codec.body.read(b);
        if (n < 0) return -1;
        sink.write(b, 0, n);
        return n;
    }
    void b() { complete = true; }
    abstract void close();
}
/** OkHttp Util: a is the empty array, n discards what is left of a source. */
final class f46 {
    static final byte[] a = new byte[0];
    static boolean n(oc2 source, int timeoutMs) throws IOException {
        m60 skip = new m60();
        while (source.x(skip, 8192) != -1) skip.readByteArray();
        return true;
    }
}
/** OkHttp TaskQueue and Task: the names the task logger prints; a queue runs its tasks in order on its own thread. */
abstract class ScheduledTask implements Runnable { String name; }
final class WorkQueue {
    final String name;
    final java.util.concurrent.ExecutorService runner;
    WorkQueue(String name) {
        this.name = name;
        runner = java.util.concurrent.Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, name); t.setDaemon(true); return t; });
    }
    void enqueue(Runnable task) { runner.execute(task); }
}

/** Coil: a request's URI, options, fetcher factory and fetcher. */
final class ParsedUri {
    final String text, scheme;
    ParsedUri(String text) { this.text = text; int i = text.indexOf(':'); scheme = i < 0 ? null : text.substring(0, i); }
}
final class LoadOptions { final Context context; LoadOptions(Context c) { context = c; } }
interface LoaderHost {}
interface SourceLoader { byte[] fetch() throws IOException; }
interface SourceFactory { SourceLoader create(Object data, LoadOptions options, LoaderHost loader); }
/** NetworkFetcher: GETs the URL and returns the body (see FixedLengthSource); the lazies (client, loader, cache, connectivity, concurrency) are Coil's and unused here. */
final class HttpSourceLoader implements SourceLoader {
    final String url; final LoadOptions options;
    HttpSourceLoader(String url, LoadOptions options, Object client, Object loader, Object cache, Object connectivity, Object dispatcher) {
        this.url = url; this.options = options;
    }
    public byte[] fetch() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + ": " + url);
            try (InputStream in = conn.getInputStream()) {
                long length = conn.getContentLengthLong();
                if (length >= 0) {
                    // A body of known length reads through OkHttp's FixedLengthSource.
                    FixedLengthSource body = new FixedLengthSource(new tc2(in), length);
                    m60 buffer = new m60();
                    while (body.x(buffer, 8192) != -1) { }
                    body.close();
                    return buffer.readByteArray();
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                return out.toByteArray();
            }
        } finally { conn.disconnect(); }
    }
}
/** SingleParameterLazy's not-yet-computed marker. */
final class Sentinels { static final Object UNINITIALIZED = new Object(); }
/** Coil's lambdas: suppliers of its network client pieces (kind 18 the client, 19 and 20 cache strategy and
 *  request concurrency), the loader's disk cache (kind 13), and the connectivity checker made from a context
 *  (the platform's ConnectivityManager). HttpSourceLoader fetches without the client pieces, so none is made. */
final class SupplierLambda implements Function0<Object> {
    final byte kind;
    SupplierLambda(byte kind) { this.kind = kind; }
    public Object invoke() { throw new UnsupportedOperationException("Coil client piece " + kind); }
}
final class CapturingLambda implements Function0<Object> {
    final Object captured; final byte kind;
    CapturingLambda(Object captured, byte kind) { this.captured = captured; this.kind = kind; }
    public Object invoke() { throw new UnsupportedOperationException("Coil disk cache " + kind); }
}
final class ContextLambda implements ContextFunction {
    static final ContextLambda DEFAULT = new ContextLambda();
    public Object apply(Object context) { return ((Context) context).getSystemService(Context.CONNECTIVITY_SERVICE); }
}
