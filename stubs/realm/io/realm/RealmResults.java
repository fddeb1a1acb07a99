// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The read-only result of a query: the managed objects of the rows that matched when it ran.
 */
public final class RealmResults<E extends RealmModel> extends AbstractList<E> {

    /**
     * A fixed snapshot, unlike Realm's results, which update live as rows change.
     */
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }
}
