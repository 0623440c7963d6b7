/*
 * Reads the packets of one logical Ogg stream: header packets until readHeaders returns false,
 * then audio packets sized by preparePayload. The caller's setupData collects what the headers
 * give.
 */
package unnamed;

public abstract class StreamReader {
    public abstract long preparePayload(ParsableByteArray packet);

    public abstract boolean readHeaders(ParsableByteArray packet, long position, Holder setupData);

    /**
     * With headerData true, a subclass drops what it read from the headers.
     */
    public void resetState(boolean headerData) {
    }
}
