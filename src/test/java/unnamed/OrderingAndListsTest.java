/*
 * Covers MapEntryList, which views a flat array of alternating keys and values as entries, with an
 * offset choosing whether the key sits in the even or the odd slot. It also covers
 * RandomAccessWrappedList, which writes through to a CollectionContext and keeps its total size,
 * and CompoundComparator, which tries its components in order. ComparatorAdapter forwards both
 * compare and toString.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OrderingAndListsTest {
    @Test
    public void mapEntriesFollowTheKeyOffset() {
        // With offset 0, entry 1 reads its key from slot 2 and its value from slot 3.
        assertEquals(new SimpleImmutableEntry<>("b", 2), new MapEntryList(new ArrayMapStorage(new Object[] {"a", 1, "b", 2}, 0, 2)).get(1));
        MapEntryList swapped = new MapEntryList(new ArrayMapStorage(new Object[] {1, "a", 2, "b"}, 1, 2));
        // With offset 1, the key comes from the odd slot, so entry 0 is ("a", 1).
        assertEquals(new SimpleImmutableEntry<>("a", 1), swapped.get(0));
        // Index 2 equals the size of 2 and is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> swapped.get(2));
    }

    @Test
    public void wrappedListKeepsItsContext() {
        CollectionContext context = new CollectionContext();
        List<Object> values = new ArrayList<>();
        RandomAccessWrappedList list = new RandomAccessWrappedList(context, "k", values, null);
        list.add("x");
        list.add("y");
        // After the adds, the backing list is registered under "k" and totalSize counts both
        // elements.
        assertEquals(values, context.map.get("k"));
        assertEquals(2, context.totalSize);
        list.remove(0);
        list.remove(0);
        // Removing the last element also removes the key.
        assertFalse(context.map.containsKey("k"));
        assertEquals(0, context.totalSize);
    }

    @Test
    public void comparatorsCompareInOrder() {
        ComponentComparator length = new ComponentComparator("a", s -> ((String) s).length());
        ComponentComparator text = new ComponentComparator("b", s -> (String) s);
        CompoundComparator compound = new CompoundComparator(length, text);
        // Length is compared first, so "bb" sorts after "c" even though "b" comes before "c";
        // equal lengths fall through to the text.
        assertTrue(compound.compare("bb", "c") > 0);
        assertTrue(compound.compare("ab", "ac") < 0);
        assertEquals(new CompoundComparator(length, text), compound);
        // Equality depends on the order of the components, and toString lists the component names.
        assertNotEquals(new CompoundComparator(text, length), compound);
        assertEquals("Ordering.compound([a, b])", compound.toString());

        ComparatorAdapter adapter = new ComparatorAdapter(new DelegateComparator("by length", s -> ((String) s).length()));
        assertTrue(adapter.compare("aaa", "b") > 0);
        assertEquals("by length", adapter.toString());
    }
}
