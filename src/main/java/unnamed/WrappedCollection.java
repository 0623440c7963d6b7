/*
 * A live list view of the values a CollectionContext keeps under one key. Changes go to the
 * delegate list and keep the context's total count; the key leaves the context's map when its
 * list becomes empty and comes back with the first new value. A view taken from another view
 * (its ancestor) leaves that bookkeeping to the ancestor.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class WrappedCollection extends AbstractList<Object> {
    public final CollectionContext context;
    public final Object key;
    public final List<Object> delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(CollectionContext context, Object key, List delegate, WrappedCollection ancestor) {
        this.context = context;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        context.totalSize++;
        if (wasEmpty) {
            addToContext();
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        context.totalSize--;
        removeIfEmpty();
        return removed;
    }

    private void addToContext() {
        if (ancestor != null) {
            ancestor.addToContext();
        } else {
            context.map.put(key, delegate);
        }
    }

    private void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            context.map.remove(key);
        }
    }
}
