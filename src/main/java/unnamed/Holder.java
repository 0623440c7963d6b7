/*
 * A small holder of values that travels between parts: an annotation entry of a record (its
 * value; the annotation type is not kept), the result of reading stream headers (the format and
 * the seek map found), or a link to the holder that owns a value.
 */
package unnamed;

public final class Holder {
    public Object value;
    public Holder owner;
    public Object format;
    public VorbisSeekMap seekMap;

    public Holder(Class<?> type, Object value) {
        this.value = value;
    }
}
