// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Unmanaged, a plain list of objects. Managed, a view over a row's link list: get builds a
 * managed object of the linked row, and add links the row of a managed object.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, Realm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    @Override
    public E get(int location) {
        if (view == null) {
            return unmanagedList.get(location);
        }
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        return view == null ? unmanagedList.size() : (int) view.size();
    }

    @Override
    public void add(int location, E object) {
        if (view == null) {
            unmanagedList.add(location, object);
            return;
        }
        if (!RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only managed objects can be added to a managed RealmList.");
        }
        view.insert(location, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Managed, unlinks every row; the rows themselves stay.
     */
    @Override
    public void clear() {
        if (view == null) {
            unmanagedList.clear();
        } else {
            view.clear();
        }
    }
}
