/*
 * Keeps key-value nodes in a doubly linked list running from head to tail, and supports removal by
 * key and order-sensitive equality. Lookup walks the list from head and compares keys with equals,
 * so it takes time linear in size unless a subclass overrides findNode. Each iterator handed out
 * by iterator() is held weakly in iterators. remove tells every registered listener about the node
 * before unlinking it, so each cursor can step past it while its links are still intact. Iterators
 * that have been garbage collected drop out of the weak map on their own.
 */
package app.lru;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * remove treats a node with no prev as the head and one with no next as the tail, and leaves
     * both null once the last node goes.
     */
    public Node<K, V> tail, head;
    // Live iterators that are told when a node is removed
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * remove decrements it and equals compares it first, so whatever code adds nodes, such as
     * LruCache.put, must increment it.
     */
    public int size = 0;

    /**
     * Returns the removed node's value, or null when no node has the key.
     */
    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) return null;
        size--;

        // Listeners must run before the links below change, because they call forward or backward
        // on the removed node and need its prev and next as they were.
        if (!iterators.isEmpty()) {
            for (NodeRemovalListener<K, V> it : iterators.keySet()) {
                it.onRemoved(node);
            }
        }

        Node<K, V> prev = node.prev;
        if (prev != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }

        Node<K, V> next = node.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }

        // Clearing both links detaches the node so it no longer points into the list.
        node.next = null;
        node.prev = null;
        return node.getValue();
    }

    /**
     * Uses the stored key's equals, so stored keys must be non-null while the argument may be
     * null; returns the first match counting from head, or null.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = head;

        while (node != null) {
            K nodeKey = node.getKey();
            if (nodeKey.equals(key)) {
                return node;
            }
            Node<K, V> next = node.next;
            node = next;
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test lets an LruCache equal a plain LinkedMap holding the same entries in
        // the same order.
        if (!(o instanceof LinkedMap)) return false;

        final LinkedMap<?, ?> omap = (LinkedMap<?, ?>) o;
        if (this.size != omap.size) {
            return false; // Sizes don't match
        }
        else {
            boolean equals = true;
            Iterator<Map.Entry<K, V>> ite1 = this.iterator();
            final Iterator<?> ite2 = omap.iterator();

            // Entries are compared pairwise in iteration order, so the same pairs in a different
            // order are unequal; Node.equals also requires the other entry to be a Node.
            while (equals && ite1.hasNext() && ite2.hasNext()) {
                Map.Entry<K, V> e1 = ite1.next();
                Object o2 = ite2.next();
                if (e1 == null && o2 != null || e1 != null && !e1.equals(o2)) {
                    equals = false;
                }
            }

            // Sizes already match, but the final hasNext checks still reject a walk where one side
            // has entries left over.
            return equals && !ite1.hasNext() && !ite2.hasNext();
        }
    }

    @Override
    public final int hashCode() {
        int h = 0;
        // Sums the entry hashes, so order does not change the result and maps that equals accepts
        // always get equal sums; for example, entry hashes 96 and 3 give 99.
        for (Map.Entry<K, V> entry : this) {
            h += entry.hashCode();
        }
        return h;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The returned iterator starts at head and follows next links, stopping after tail; on an
        // empty map both are null, so hasNext is false at once.
        ReverseIterator<K, V> iter = new ReverseIterator<>(this.head, this.tail);
        // Registration lets a later remove move this iterator's cursor off the removed node.
        this.iterators.put(iter, Boolean.FALSE);
        return iter;
    }

    @Override
    public final String toString() {
        // Produces [k1=v1, k2=v2] in iteration order, or [] when the map is empty.
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = this.iterator();

        while (it.hasNext()) {
            Map.Entry<K, V> e = it.next();
            sb.append(e.toString());

            if (it.hasNext()) {
                sb.append(", ");
            }
        }

        return sb.append("]").toString();
    }

    /**
     * The key and value are fixed and only the links change; equals and hashCode call methods on
     * both, so neither may be null.
     */
    public static final class Node<K, V> implements Map.Entry<K, V>  {
        public final K key;
        public final V value;
        public Node<K, V> prev;
        public Node<K, V> next;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public final K getKey() {
            return this.key;
        }

        public final V getValue() {
            return this.value;
        }

        /**
         * Always throws, so an entry obtained from an iterator cannot change the stored value.
         */
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof Node)) return false;
            Node<?, ?> e = (Node<?, ?>) o;
            return key.equals(e.key) && value.equals(e.value);
        }

        public final int hashCode() {
            // Example: a key hashing to 97 and a value hashing to 1 give 97 ^ 1 = 96.
            return key.hashCode() ^ value.hashCode();
        }

        public final String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks from next toward an inclusive end using the forward and backward steps a subclass
     * defines; once exhausted, next() returns null instead of throwing.
     */
    public abstract static class BaseNodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {

        public Node<K, V> end;
        public Node<K, V> next;

        public BaseNodeIterator(Node<K, V> next, Node<K, V> end) {
            this.end = end;
            this.next = next;
        }

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        // Keeps the cursor and the end valid when the node they point at is removed
        @Override
        public final void onRemoved(Node<K, V> removed) {
            // The removed node was the only one left to visit, so both cursors clear and iteration
            // ends.
            if (this.end == removed && removed == this.next) {
                next = null;
                end = null;
            }

            // Pull end one step back so it still names the last node to visit; for example, with
            // A,B,C, next at B and end at C, removing C moves end to B, so next() returns B and
            // then stops.
            if (this.end == removed) {
                this.end = backward(this.end);
            }

            // Skip the removed node unless it was the last one to visit; for example, with next at
            // B and end at C, removing B sets next to C.
            if (this.next == removed) {
                this.next = this.next != this.end && this.end != null ? forward(this.next) : null;

            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> next = this.next;
            // Clears the cursor after returning end, and also after this element when end is null.
            this.next = next != this.end && this.end != null ? forward(this.next) : null;
            return next;
        }

        public abstract Node<K, V> backward(Node<K, V> node);
        public abstract Node<K, V> forward(Node<K, V> node);
    }

    /**
     * Starts at its first argument and follows prev links through forward until it has returned
     * its second argument.
     */
    public static final class ForwardIterator<K, V> extends BaseNodeIterator<K, V> {
        public ForwardIterator(Node<K, V> first, Node<K, V> last) {
            super(first, last);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Starts at its first argument and follows next links through forward until it has returned
     * its second argument.
     */
    public static final class ReverseIterator<K, V> extends BaseNodeIterator<K, V> {
        public ReverseIterator(Node<K, V> last, Node<K, V> first) {
            super(last, first);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    public interface NodeRemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    /**
     * Cursor with no fixed end: it reads head and current.next on each call, so it also reaches
     * nodes appended after it starts; while started is true, the next call to next() returns head.
     */
    public final class LiveIterator implements Iterator, NodeRemovalListener<K, V> {

        public Node<K, V> current;
        public boolean started = true;

        @Override
        public final void onRemoved(Node<K, V> node) {
            if (node == this.current) {
                // Stepping back to prev makes the following next() land on the removed node's
                // successor once it is unlinked; removing the head leaves current null, and
                // started then restarts from the new head.
                this.current = this.current.prev;
                started = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (started) {
                return head != null;
            }

            // Past the start, another element exists only if current has a successor.
            return current != null && current.next != null;
        }

        @Override
        public final Object next() {
            if (started) {
                started = false;
                current = head;
            } else {
                // Once current is null it stays null, so later calls keep returning null.
                current = current != null ? current.next : null;
            }

            return current;
        }

    }
}
