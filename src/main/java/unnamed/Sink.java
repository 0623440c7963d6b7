/*
 * Collects sample bytes and the time of the last samples written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class Sink extends ByteArrayOutputStream {
    public long timeUs = Long.MIN_VALUE;
}
