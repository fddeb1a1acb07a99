// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One in-memory store per path, kept for the life of the process. Each model reaches its table
 * through its proxy io.realm.(Model)RealmProxy. Writes need no transaction.
 */
public final class Realm {

    private static final Map<String, Realm> STORES = new HashMap<String, Realm>();
    private static RealmConfiguration defaultConfiguration;

    public final long threadId;
    final RealmSchema schema;
    private final String path;
    private final ImplicitTransaction transaction;

    private Realm(String path) {
        this.threadId = Thread.currentThread().getId();
        this.path = path;
        this.transaction = new ImplicitTransaction(path);
        this.schema = new RealmSchema(transaction);
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * The store of the default configuration's path; the same instance on every call.
     */
    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        // One instance per path is shared across all threads and calls, unlike Realm, which gives
        // each thread its own reference-counted instance that must be closed.
        synchronized (STORES) {
            Realm realm = STORES.get(defaultConfiguration.getPath());
            if (realm == null) {
                realm = new Realm(defaultConfiguration.getPath());
                STORES.put(realm.path, realm);
            }
            return realm;
        }
    }

    public String getPath() {
        return path;
    }

    /**
     * A store is never closed, so it is always valid.
     */
    public void checkIfValid() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs the transaction at once. Nothing is rolled back if it throws.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        schema.getColumnInfo(clazz);
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    /**
     * A managed object of the given row.
     */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        E object = clazz.cast(callProxy(clazz, null, new Class<?>[] {ColumnInfo.class}, schema.getColumnInfo(clazz)));
        ProxyState<?> proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
        proxyState.setRealm$realm(this);
        proxyState.setRow$realm(getTable(clazz).getUncheckedRow(rowIndex));
        return object;
    }

    /**
     * A managed object of a new row of default values.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // No write transaction is checked here, unlike Realm, which throws IllegalStateException
        // when an object is created outside one.
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    /**
     * A managed object of a new row holding the given primary key, which no row may hold yet.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return get(clazz, getTable(clazz).addEmptyRowWithPrimaryKey(primaryKeyValue));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Copies each object, with the objects it links to, into new rows.
     */
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copy(objects, false);
    }

    /**
     * As copyToRealm, but an object whose primary key a row already holds overwrites that row.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copy(objects, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> copy(Iterable<E> objects, boolean update) {
        List<E> copies = new ArrayList<E>();
        for (E object : objects) {
            Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
            Class<?>[] types = {Realm.class, clazz, boolean.class, Map.class};
            Map<RealmModel, RealmObjectProxy> cache = new HashMap<RealmModel, RealmObjectProxy>();
            copies.add((E) callProxy(clazz, "copyOrUpdate", types, this, object, update, cache));
        }
        return copies;
    }

    /**
     * Calls a static method of the model's proxy, or its constructor when method is null. An
     * exception thrown inside comes out as it is.
     */
    static Object callProxy(Class<?> modelClass, String method, Class<?>[] types, Object... args) {
        try {
            Class<?> proxyClass = Class.forName("io.realm." + modelClass.getSimpleName() + "RealmProxy");
            if (method == null) {
                return proxyClass.getDeclaredConstructor(types).newInstance(args);
            }
            return proxyClass.getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No usable proxy for " + modelClass.getName(), e);
        }
    }
}
