// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Base of the models. It has no instance fields, so Gson sees only the model's own fields.
 */
public abstract class RealmObject implements RealmModel {

    /**
     * True only for a managed object, one whose proxy has a row. A plain model object is not.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm() != null;
    }
}
