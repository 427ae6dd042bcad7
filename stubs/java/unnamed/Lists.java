// Stand-ins for kotlin.collections.CollectionsKt/MapsKt functions under the short helper names
// (Lists, wp0, xp0, ListFactory, d93, e93...); each hands on to the stdlib function.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.random.Random;

class Lists {
    static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }

    static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }

    static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    static Object D(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    static Set<Object> toSet(Iterable<?> items) {
        return CollectionsKt.toSet(items);
    }

    static List<Object> take(int count, Iterable<?> items) {
        return CollectionsKt.take(items, count);
    }

    static List<Object> takeLast(int count, List<?> items) {
        return CollectionsKt.takeLast(items, count);
    }

    static Object random(Collection<?> items, Random random) {
        return CollectionsKt.random(items, random);
    }

    static boolean contains(Iterable<?> items, Object item) {
        return CollectionsKt.contains(items, item);
    }

    static ListBuilder createBuilder() {
        return new ListBuilder();
    }

    /**
     * Unlike CollectionsKt.build, which returns the finished list itself, this returns the same
     * ListBuilder now wrapping it, so callers still go through its add, get and size.
     */
    static ListBuilder build(ListBuilder builder) {
        builder.list = CollectionsKt.build(builder.list);
        return builder;
    }
}

// buildList's builder over kotlin's own list builder; after build it is the read-only list.
final class ListBuilder extends java.util.AbstractList<Object> {
    List<Object> list = CollectionsKt.createListBuilder();

    /**
     * Only append, get and size reach kotlin's builder; set, remove and insertion at an index fall
     * to AbstractList and throw UnsupportedOperationException, unlike the list buildList hands
     * out, which supports them until it is built.
     */
    @Override
    public boolean add(Object item) {
        return list.add(item);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}

// The pruning queue's buffer (kotlin ArrayDeque there; Java's own deque here).
final class PruneBuffer extends java.util.ArrayDeque<Object> {
}

final class wp0 extends Lists {
    static String I(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<Object, ? extends CharSequence> transform, int mask) {
        // The mask is not read: the separator and transform go through as given, whereas kotlin's
        // joinToString$default puts in ", " and null for the arguments the mask marks as
        // defaulted; only a null prefix or postfix becomes "" here.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    static Object J(List<?> list) {
        return CollectionsKt.first(list);
    }

    static List V(int count, Iterable<?> items) {
        return CollectionsKt.take(items, count);
    }

    static List<Object> a0(Iterable<?> items) {
        return CollectionsKt.toList(items);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Set<Object> d0(Iterable<?> items) {
        return (Set) CollectionsKt.toSortedSet((Iterable) items);
    }

    static Set<Object> e0(Iterable<?> items) {
        return CollectionsKt.toSet(items);
    }
}

final class xp0 extends Lists {
    static int d(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    static hm2 g(Collection<?> items) {
        return new hm2(0, items.size() - 1);
    }

    static void n() {
        CollectionsKt.throwCountOverflow();
    }

    static List<Object> i(Object item) {
        return CollectionsKt.listOf(item);
    }

    static List<Object> j(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}

final class ListFactory extends Lists {
    static List<Object> single(Object item) {
        return CollectionsKt.listOf(item);
    }

    static List<Object> of(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}

final class CollectionUtil extends Lists {
    static List<Object> listOf(Object item) {
        return CollectionsKt.listOf(item);
    }
}

final class CollectionAdds extends Lists {
    @SuppressWarnings("unchecked")
    static boolean addAll(Collection<?> target, Iterable<?> items) {
        return CollectionsKt.addAll((Collection<Object>) target, items);
    }
}

final class CollectionSizes extends Lists {
    static int orDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}

// MapsKt.toList with the pairs as y04 (QuizComposables reads them as fields).
final class d93 {
    static List<Object> j(Map<?, ?> map) {
        List<Object> out = new java.util.ArrayList<>(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            out.add(new y04(entry.getKey(), entry.getValue()));
        }
        return out;
    }
}

// MapsKt.toList with the pairs as Duo (MissionListRenderer reads first and second as fields).
final class MapUtils {
    static List<Object> toList(Map<?, ?> map) {
        List<Object> out = new java.util.ArrayList<>(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            out.add(new Duo(entry.getKey(), entry.getValue()));
        }
        return out;
    }
}

final class e93 {
    static int e(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

final class ay5 {
    static Map<Object, Object> c(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}

// kotlin IntRange whose iterator is the IntProgressionIterator im2.
class hm2 implements Iterable<Integer> {
    final int first;
    final int last;

    hm2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new im2(first, last);
    }
}

// kotlin IntIterator: nextInt, with next boxing it.
abstract class bm2 extends kotlin.collections.IntIterator {
}

// kotlin IntProgressionIterator (step 1); Z is hasNext.
final class im2 extends bm2 {
    boolean Z;
    int next;
    final int last;

    im2(int first, int last) {
        this.next = first;
        this.last = last;
        this.Z = first <= last;
    }

    @Override
    public boolean hasNext() {
        return Z;
    }

    @Override
    public int nextInt() {
        if (!Z) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            Z = false;
        } else {
            next++;
        }
        return value;
    }
}

// kotlin IndexedValue.
final class aj2 {
    final int a;
    final Object b;

    aj2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}

// kotlin IndexingIterable (withIndex) over the iterator its factory gives.
final class bj2 implements Iterable<Object> {
    final Function0<? extends Iterator<?>> factory;

    bj2(Function0<? extends Iterator<?>> factory, byte kind) {
        this.factory = factory;
    }

    @Override
    public Iterator<Object> iterator() {
        return new i0(factory.invoke());
    }
}

// kotlin IndexingIterator; Z is the wrapped iterator.
final class i0 implements Iterator<Object> {
    final Iterator<?> Z;
    int index;

    i0(Iterator<?> iterator) {
        this.Z = iterator;
    }

    @Override
    public boolean hasNext() {
        return Z.hasNext();
    }

    @Override
    public aj2 next() {
        // The index simply wraps past Integer.MAX_VALUE here, whereas kotlin's IndexingIterator
        // checks it and throws ArithmeticException on overflow.
        return new aj2(index++, Z.next());
    }
}

// The iterator factory of withIndex over a list.
final class IteratorSupplier implements Function0<Iterator<?>> {
    final List<?> items;

    IteratorSupplier(List<?> items, byte kind) {
        this.items = items;
    }

    @Override
    public Iterator<?> invoke() {
        return items.iterator();
    }
}

// kotlin.enums.EnumEntries of an enum, iterated by EntryIterator: a fixed list over the values array, as ai2.
final class EntryList extends ai2 {
    EntryList(Object[] entries) {
        super(entries);
    }
}

final class EntryIterator implements Iterator<Object> {
    final Iterator<Object> iterator;

    EntryIterator(EntryList list, byte kind) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
