/*
 * Reads the packets of one logical Ogg stream: header packets until readHeaders returns false,
 * then audio packets sized by preparePayload. setupData collects what the headers give.
 */
package unnamed;

public abstract class StreamReader {
    public Holder setupData = new Holder();

    public abstract long preparePayload(ParsableByteArray packet);

    public abstract boolean readHeaders(ParsableByteArray packet, long position, Holder setupData);

    /**
     * With headerData true, what the headers gave is dropped as well.
     */
    public void resetState(boolean headerData) {
        if (headerData) {
            setupData = new Holder();
        }
    }
}
