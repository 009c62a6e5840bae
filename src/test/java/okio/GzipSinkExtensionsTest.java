/*
 * Round-trips a short string through Okio's gzip sink into a buffer and decodes it with
 * java.util.zip, showing the sink writes a standard gzip stream.
 */
package okio;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

import org.junit.Test;

public class GzipSinkExtensionsTest {
    @Test
    public void gzipOutputDecompressesToTheInput() throws Exception {
        Buffer out = new Buffer();
        BufferedSink sink = Okio.buffer(_GzipSinkExtensions.gzip(out));
        sink.writeUtf8("hello gzip hello gzip");
        // Closing flushes the deflater and writes the gzip trailer; reading before this point
        // would give an incomplete stream.
        sink.close();
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(out.readByteArray()));
        assertEquals("hello gzip hello gzip", new String(in.readAllBytes(), "UTF-8"));
    }
}
