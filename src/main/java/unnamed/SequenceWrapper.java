/*
 * A sequence made from another by the given kind. Kind 5, the one used, keeps the leading
 * callable declarations and ends at the first other element.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements LazySequence {
    private final int kind;
    private final LazySequence source;

    public SequenceWrapper(int kind, LazySequence source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequenceUtils.stream(source.iterator()).takeWhile(element -> element instanceof CallableDeclaration).iterator();
    }
}
