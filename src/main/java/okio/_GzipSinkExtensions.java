/*
 * Wraps a given sink in a new GzipSink through one static factory method.
 */
package okio;

public final class _GzipSinkExtensions {
    public static final GzipSink gzip(Sink sink) {
        return new GzipSink(sink);
    }
}
