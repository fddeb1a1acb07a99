/*
 * Binds Seccion to the "class_Seccion" table. At schema setup, initTable creates the table if it
 * is absent, and validateTable checks it and returns a SeccionColumnInfo. Every proxy then uses
 * that object's column indexes to read and write its row, and each accessor first checks that its
 * Realm is still valid. copyOrUpdate and copy turn a plain Seccion into a managed one inside a
 * write transaction. The cache passed in is keyed by source object, so an object met twice in one
 * operation is stored once.
 */
package io.realm;

import beldevik.arm.com.fundesencuesta.Pojos.Seccion;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of Seccion whose accessors read and write one row of the "class_Seccion" table instead
 * of Java fields.
 */
public class SeccionRealmProxy extends Seccion
    implements RealmObjectProxy, SeccionRealmProxyInterface {

    /**
     * Resolves each column's index by name once per table, so the accessors work with long indexes
     * instead of names.
     */
    static final class SeccionColumnInfo extends ColumnInfo {

        public final long nombreIndex;
        public final long preguntaIndex;

        SeccionColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.nombreIndex = getValidColumnIndex(path, table, "Seccion", "nombre");
            indicesMap.put("nombre", this.nombreIndex);
            this.preguntaIndex = getValidColumnIndex(path, table, "Seccion", "pregunta");
            indicesMap.put("pregunta", this.preguntaIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * The column indexes shared by all proxies of this table; proxyState holds the Realm and the
     * row this object is bound to.
     */
    private final SeccionColumnInfo columnInfo;
    private final ProxyState proxyState;

    /**
     * The argument must be a SeccionColumnInfo. Any other ColumnInfo fails this cast.
     */
    SeccionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (SeccionColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Seccion>(Seccion.class, this);
    }

    public String realmGet$nombre() {
        // Checks that the Realm is still usable before the row is touched; every accessor starts
        // this way.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nombreIndex);
    }

    public void realmSet$nombre(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, which is allowed because the nombre column is nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nombreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nombreIndex, value);
    }

    public int realmGet$pregunta() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast is exact for any value written through
        // realmSet$pregunta, since that method takes only an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.preguntaIndex);
    }

    public void realmSet$pregunta(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.preguntaIndex, value);
    }

    /**
     * Creates the two columns, without a primary key, only when the table is absent. nombre is
     * nullable; the int pregunta is not.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Seccion")) {
            Table table = transaction.getTable("class_Seccion");
            table.addColumn(RealmFieldType.STRING, "nombre", true);
            table.addColumn(RealmFieldType.INTEGER, "pregunta", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, without checks; validateTable does the checking.
        return transaction.getTable("class_Seccion");
    }

    /**
     * Checks the stored table against the Seccion model. A missing table, wrong column count,
     * missing name, wrong type or wrong nullability throws RealmMigrationNeededException.
     */
    public static SeccionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Seccion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Seccion' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Seccion");
        // Exactly two columns are required, so an extra or a missing column fails before any names
        // are inspected.
        if (table.getColumnCount() != 2) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 2 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type, so the checks below work by name whatever the column
        // order.
        for (long i = 0; i < 2; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the type checks; its indexes are looked up by column name.
        final SeccionColumnInfo columnInfo = new SeccionColumnInfo(transaction.getPath(), table);

        if (columnTypes.get("nombre") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nombre' in existing Realm file.");
        }
        // nombre must be nullable to match a String field without @Required.
        if (!table.isColumnNullable(columnInfo.nombreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nombre' is required. Either set @Required to field 'nombre' or migrate using RealmObjectSchema.setNullable().");
        }
        if (columnTypes.get("pregunta") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'pregunta' in existing Realm file.");
        }
        // pregunta must not be nullable, because an int field cannot hold null; a nullable column
        // would call for Integer.
        if (table.isColumnNullable(columnInfo.preguntaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pregunta' does support null values in the existing Realm file. Use corresponding boxed type for field 'pregunta' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Seccion has no primary key, so there is nothing to update: an object not yet stored in this
     * file is always copied into a new row.
     */
    public static Seccion copyOrUpdate(Realm realm, Seccion object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Rejects objects managed by a Realm on another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by a Realm at the same file path: returned unchanged, with nothing
        // copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Returns the copy already made for this object earlier in the same operation, taken from
        // the shared cache.
        Seccion realmObject = (Seccion) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static Seccion copy(Realm realm, Seccion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Seccion) cachedRealmObject;
        } else {
            // createObject needs an open write transaction; with no primary key the new row stays
            // empty until the setters below fill it.
            Seccion realmObject = realm.createObject(Seccion.class);
            // Cached before the fields are set, so a repeat of newObject in this operation maps to
            // this same row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SeccionRealmProxyInterface) realmObject).realmSet$nombre(((SeccionRealmProxyInterface) newObject).realmGet$nombre());
            ((SeccionRealmProxyInterface) realmObject).realmSet$pregunta(((SeccionRealmProxyInterface) newObject).realmGet$pregunta());
            return realmObject;
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

}
