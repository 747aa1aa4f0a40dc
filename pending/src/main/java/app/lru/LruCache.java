/*
 * Adds a hash index over LinkedMap's list so lookup by key takes constant time, and appends new
 * keys at the tail.
 */
package app.lru;

import java.util.HashMap;

public final class LruCache<K, V> extends LinkedMap<K, V> {

    /**
     * Must hold exactly the keys in the list, since findNode answers from it alone.
     */
    public final HashMap<K, LinkedMap.Node<K, V>> index = new HashMap<>();

    @Override
    public final V remove(K key) {
        // super.remove finds the node through the overridden findNode, which reads index, so the
        // key must stay indexed until the unlink is done.
        V ret = super.remove(key);
        this.index.remove(key);
        return ret;
    }

    /**
     * An existing key keeps its value and position, and that value is returned; a new key is
     * appended at tail and yields null; for example, put(a,1) then put(a,2) returns 1, and a still
     * maps to 1.
     */
    public final V put(K key, V value) {
        LinkedMap.Node<K, V> node = findNode(key);
        if (node != null) {
            return node.getValue();
        }

        HashMap<K, LinkedMap.Node<K, V>> index = this.index;
        LinkedMap.Node<K, V> node3 = new LinkedMap.Node<>(key, value);
        size++;

        final LinkedMap.Node<K, V> tail = this.tail;
        if (tail == null) {
            this.head = node3;
            this.tail = node3;
        } else {
            tail.next = node3;
            node3.prev = tail;
            this.tail = node3;
        }

        index.put(key, node3);
        return null;
    }

    @Override
    public final LinkedMap.Node<K, V> findNode(K key) {
        return this.index.get(key);
    }
}
