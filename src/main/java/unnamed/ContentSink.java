/*
 * Collects the bytes written to it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ContentSink extends ByteArrayOutputStream {
    @Override
    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }
}
