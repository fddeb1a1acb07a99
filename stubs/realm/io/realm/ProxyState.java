// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import io.realm.internal.Row;

/**
 * The Realm and the row behind one proxy.
 */
public final class ProxyState<E extends RealmModel> {

    private Realm realm;
    private Row row;

    /**
     * The model class and the proxy are taken for the proxies' sake; nothing here needs them.
     */
    public ProxyState(Class<E> clazz, E model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
