/*
 * A source of samples: output holds the sample bytes it has ready.
 */
package unnamed;

public final class Source {
    public final byte[] output;

    public Source(byte[] output) {
        this.output = output;
    }
}
