/*
 * Tells whether a type is an error type, and writes samples to a sink.
 */
package unnamed;

public final class Helpers {
    public static boolean isError(PlainType type) {
        return type instanceof ErrorType;
    }

    // Writes samples to the sink as those of timeUs.
    public static void writeSamples(long timeUs, Sink sink, byte[] samples) {
        sink.timeUs = timeUs;
        sink.write(samples, 0, samples.length);
    }
}
