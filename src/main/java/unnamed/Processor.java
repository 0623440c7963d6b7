/*
 * Writes samples for the given time to a sink.
 */
package unnamed;

public interface Processor {
    void consume(long timeUs, Sink sink);
}
