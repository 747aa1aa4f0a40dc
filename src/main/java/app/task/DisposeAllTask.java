/*
 * Disposes every Disposable reported by a group of Task2 objects. It collects all of them first
 * and then calls dispose on each.
 */
package app.task;

import cache.CacheTrimmer;
import caching.Disposable;
import lifecycle.Task2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class DisposeAllTask implements Action {

    public final Collection<Task2<?>> disposables;

    /**
     * With no extra arguments the collection is a singleton; otherwise it is a LinkedList holding
     * first followed by rest in order.
     */
    public DisposeAllTask(CacheTrimmer first, Task2<?> ... rest) {
        if (rest.length == 0) {
            this.disposables = Collections.singleton(first);
            return;
        }
        Collection<Task2<?>> linkedList = new LinkedList<>();
        this.disposables = linkedList;
        linkedList.add(first);
        linkedList.addAll(Arrays.asList(rest));
    }

    @Override
    public final void run() {
        // Duplicates collapse by equals and hashCode, so a Task2 passed twice contributes its
        // disposables once; the HashSet decides the order.
        Set<Task2<?>> featureSet = new HashSet<>();
        Iterator<Task2<?>> it = this.disposables.iterator();
        while (it.hasNext()) {
            featureSet.add(it.next());
        }
        List<Disposable> disposables = new LinkedList<>();
        Iterator<Task2<?>> it2 = featureSet.iterator();
        while (it2.hasNext()) {
            disposables.addAll(it2.next().getDisposables());
        }
        // Nothing is caught, so a dispose that throws leaves the rest undisposed.
        Iterator<Disposable> it3 = disposables.iterator();
        while (it3.hasNext()) {
            it3.next().dispose();
        }
    }
}
