/*
 * Keeps Opcion objects in a Realm table named class_Opcion with six columns, and serves as the
 * managed proxy whose getters and setters read and write one row through ProxyState. Static
 * helpers create or validate that table and produce an OpcionColumnInfo holding each column's
 * index. The other helpers use those indexes: JSON import from an object or a stream, copying
 * plain objects into a Realm, bulk inserts through native table calls, and detaching a managed row
 * into a plain Opcion. Equality and hashing compare Realm path, table name and row index, not
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import beldevik.arm.com.fundesencuesta.Pojos.Opcion;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Opcion whose fields live in the Realm row instead of in Java fields. Each field
 * getter and setter checks the Realm first, then goes to the row at the column index cached in
 * columnInfo.
 */
public class OpcionRealmProxy extends Opcion
    implements RealmObjectProxy, OpcionRealmProxyInterface {

    /**
     * Resolves each field's column index once for a given table, so the accessors never look up a
     * column by name. Also registers the same name-to-index pairs with the base class through
     * setIndicesMap.
     */
    static final class OpcionColumnInfo extends ColumnInfo {

        /**
         * These indexes are column positions in the table passed to the constructor. They are only
         * meaningful for that table's layout.
         */
        public final long idOpcionIndex;
        public final long textoIndex;
        public final long calificacionIndex;
        public final long otroIndex;
        public final long saltoIndex;
        public final long selectedIndex;

        OpcionColumnInfo(String path, Table table) {
            // Sized for the six fields. The keys are the field names as they appear in
            // FIELD_NAMES.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idOpcionIndex = getValidColumnIndex(path, table, "Opcion", "idOpcion");
            indicesMap.put("idOpcion", this.idOpcionIndex);
            this.textoIndex = getValidColumnIndex(path, table, "Opcion", "texto");
            indicesMap.put("texto", this.textoIndex);
            this.calificacionIndex = getValidColumnIndex(path, table, "Opcion", "calificacion");
            indicesMap.put("calificacion", this.calificacionIndex);
            this.otroIndex = getValidColumnIndex(path, table, "Opcion", "otro");
            indicesMap.put("otro", this.otroIndex);
            this.saltoIndex = getValidColumnIndex(path, table, "Opcion", "salto");
            indicesMap.put("salto", this.saltoIndex);
            this.selectedIndex = getValidColumnIndex(path, table, "Opcion", "selected");
            indicesMap.put("selected", this.selectedIndex);

            // Called after all six entries are added, so the base class receives the complete map
            // in one call.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * The constructor casts its ColumnInfo argument to this type. Passing any other ColumnInfo
     * subclass fails there with a ClassCastException.
     */
    private final OpcionColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to. The constructor gives it only the class
     * and this proxy, so the Realm and row must be set on it before any accessor runs.
     */
    private final ProxyState proxyState;
    /**
     * Same names in the same order as the columns added by initTable and resolved by
     * OpcionColumnInfo. Wrapped as unmodifiable so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idOpcion");
        fieldNames.add("texto");
        fieldNames.add("calificacion");
        fieldNames.add("otro");
        fieldNames.add("salto");
        fieldNames.add("selected");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the column info for the class, normally the object returned by validateTable. The
     * proxy state is created here but bound to a row elsewhere.
     */
    OpcionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (OpcionColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Opcion>(Opcion.class, this);
    }

    /**
     * The column stores a long, which is narrowed to int on read. A value written by
     * realmSet$idOpcion, such as 42, comes back as 42 because the setter only ever writes values
     * in int range.
     */
    @SuppressWarnings("cast")
    public int realmGet$idOpcion() {
        // Checked before touching the row, so access through a Realm that is no longer usable
        // fails here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idOpcionIndex);
    }

    public void realmSet$idOpcion(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long because the row stores all integer columns as long.
        proxyState.getRow$realm().setLong(columnInfo.idOpcionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$texto() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, since initTable creates this column as nullable and the setter stores
        // null as a real null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textoIndex);
    }

    public void realmSet$texto(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull because setString is only given non-null strings. The early
        // return keeps setString from running afterwards.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textoIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$calificacion() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as idOpcion. This column is non-nullable, so every row holds a number, 0
        // by default in a new row.
        return (int) proxyState.getRow$realm().getLong(columnInfo.calificacionIndex);
    }

    public void realmSet$calificacion(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.calificacionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$otro() {
        proxyState.getRealm$realm().checkIfValid();
        // Like texto, this nullable string column may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.otroIndex);
    }

    public void realmSet$otro(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored with setNull rather than setString, mirroring realmSet$texto.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otroIndex, (String) value);
    }

    /**
     * Boxed Integer so the getter can report a missing value. The null check comes first so that a
     * stored null is returned as null, kept distinct from a stored 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$salto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.saltoIndex)) {
            return null;
        }
        // The long is narrowed to int and autoboxed to Integer on return.
        return (int) proxyState.getRow$realm().getLong(columnInfo.saltoIndex);
    }

    public void realmSet$salto(Integer value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column with setNull. Any other value is unboxed and stored as a long, so
        // 3 is stored as 3L.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saltoIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.saltoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean cast has no effect. The column is non-nullable, so there is always a value
        // to read.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedIndex);
    }

    public void realmSet$selected(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes straight to the row. No null case exists because the parameter is a primitive.
        proxyState.getRow$realm().setBoolean(columnInfo.selectedIndex, (boolean) value);
    }

    /**
     * Creates class_Opcion with its six columns only when the transaction lacks it. An existing
     * table is returned untouched, and validateTable is what checks its layout. The nullable flags
     * match the accessors: true for texto, otro and salto, false for the int and boolean fields.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Opcion")) {
            // getTable here creates the table, since hasTable has just reported it absent.
            Table table = transaction.getTable("class_Opcion");
            table.addColumn(RealmFieldType.INTEGER, "idOpcion", false);
            table.addColumn(RealmFieldType.STRING, "texto", true);
            table.addColumn(RealmFieldType.INTEGER, "calificacion", false);
            table.addColumn(RealmFieldType.STRING, "otro", true);
            table.addColumn(RealmFieldType.INTEGER, "salto", true);
            table.addColumn(RealmFieldType.BOOLEAN, "selected", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Opcion");
    }

    /**
     * Checks an existing class_Opcion table against the model and returns its column indexes. Any
     * mismatch throws RealmMigrationNeededException carrying the Realm path. The table must exist
     * and have exactly six columns. Each field must then be present, have the expected type, and
     * have the expected nullability: non-null for idOpcion, calificacion and selected, nullable
     * for texto, otro and salto.
     */
    public static OpcionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Opcion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Opcion' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Opcion");
        // Demands an exact count, so a table with a seventh extra column is rejected as well as
        // one missing a column.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads columns 0 to 5 by position. The count check just above guarantees those six
        // positions exist.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the resolved
        // indexes.
        final OpcionColumnInfo columnInfo = new OpcionColumnInfo(transaction.getPath(), table);

        // Presence is checked before type, so a missing column reports "Missing field" instead of
        // a type error. For an absent key, columnTypes.get would return null and fail the type
        // check anyway.
        if (!columnTypes.containsKey("idOpcion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idOpcion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idOpcion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'idOpcion' in existing Realm file.");
        }
        // An int field cannot hold null, so a nullable idOpcion column is rejected even though its
        // type is INTEGER.
        if (table.isColumnNullable(columnInfo.idOpcionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idOpcion' does support null values in the existing Realm file. Use corresponding boxed type for field 'idOpcion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("texto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'texto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("texto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'texto' in existing Realm file.");
        }
        // The reverse rule applies to texto: its String accessors store null, so the column must
        // be nullable.
        if (!table.isColumnNullable(columnInfo.textoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'texto' is required. Either set @Required to field 'texto' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("calificacion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'calificacion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("calificacion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'calificacion' in existing Realm file.");
        }
        // Same rule as idOpcion: a primitive int field needs a non-nullable column.
        if (table.isColumnNullable(columnInfo.calificacionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'calificacion' does support null values in the existing Realm file. Use corresponding boxed type for field 'calificacion' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("otro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'otro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'otro' in existing Realm file.");
        }
        // Must be nullable for the same reason as texto.
        if (!table.isColumnNullable(columnInfo.otroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'otro' is required. Either set @Required to field 'otro' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("salto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'salto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("salto") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Integer' for field 'salto' in existing Realm file.");
        }
        // salto is a boxed Integer that may be null, so unlike the int fields its INTEGER column
        // must be nullable.
        if (!table.isColumnNullable(columnInfo.saltoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'salto' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'salto' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("selected")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("selected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'selected' in existing Realm file.");
        }
        // A primitive boolean cannot represent null, so a nullable column here is rejected.
        if (table.isColumnNullable(columnInfo.selectedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'selected' or migrate using RealmObjectSchema.setNullable().");
        }
        // Only reached when every check passes. The returned indexes are what the proxy
        // constructor and the static helpers use.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable create and check.
     */
    public static String getTableName() {
        return "class_Opcion";
    }

    /**
     * Returns the shared unmodifiable list, so every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always starts by creating a new managed Opcion, then sets only the keys present in the JSON.
     * An absent key leaves the new row's default in place. Explicit JSON null is allowed for
     * texto, otro and salto. For idOpcion, calificacion and selected it throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Opcion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Opcion obj = realm.createObject(Opcion.class);
        // has() separates a missing key, which is skipped, from a key holding JSON null, which
        // isNull then catches.
        if (json.has("idOpcion")) {
            if (json.isNull("idOpcion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idOpcion' to null.");
            } else {
                ((OpcionRealmProxyInterface) obj).realmSet$idOpcion((int) json.getInt("idOpcion"));
            }
        }
        // A JSON null stores null, because texto's column is nullable.
        if (json.has("texto")) {
            if (json.isNull("texto")) {
                ((OpcionRealmProxyInterface) obj).realmSet$texto(null);
            } else {
                ((OpcionRealmProxyInterface) obj).realmSet$texto((String) json.getString("texto"));
            }
        }
        // getInt converts the JSON value to int and throws JSONException when it cannot, for
        // example for a non-numeric string.
        if (json.has("calificacion")) {
            if (json.isNull("calificacion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calificacion' to null.");
            } else {
                ((OpcionRealmProxyInterface) obj).realmSet$calificacion((int) json.getInt("calificacion"));
            }
        }
        if (json.has("otro")) {
            if (json.isNull("otro")) {
                ((OpcionRealmProxyInterface) obj).realmSet$otro(null);
            } else {
                ((OpcionRealmProxyInterface) obj).realmSet$otro((String) json.getString("otro"));
            }
        }
        // A JSON null clears salto, and a number is stored through the Integer setter.
        if (json.has("salto")) {
            if (json.isNull("salto")) {
                ((OpcionRealmProxyInterface) obj).realmSet$salto(null);
            } else {
                ((OpcionRealmProxyInterface) obj).realmSet$salto((int) json.getInt("salto"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                ((OpcionRealmProxyInterface) obj).realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        // Returns the managed object created at the top, not a plain copy.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a newly created managed Opcion. Fields
     * are matched by name in whatever order they arrive. Unknown names are skipped, and a repeated
     * name overwrites the earlier value.
     */
    public static Opcion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Opcion obj = realm.createObject(Opcion.class);
        reader.beginObject();
        // Runs until the current object has no more names, so nested values of unknown keys are
        // consumed whole by skipValue below.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idOpcion")) {
                // Peeks before reading because nextInt would fail on a null token. The null is
                // consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idOpcion' to null.");
                } else {
                    ((OpcionRealmProxyInterface) obj).realmSet$idOpcion((int) reader.nextInt());
                }
            } else if (name.equals("texto")) {
                // For the nullable texto, the null token is consumed and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OpcionRealmProxyInterface) obj).realmSet$texto(null);
                } else {
                    ((OpcionRealmProxyInterface) obj).realmSet$texto((String) reader.nextString());
                }
            } else if (name.equals("calificacion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calificacion' to null.");
                } else {
                    ((OpcionRealmProxyInterface) obj).realmSet$calificacion((int) reader.nextInt());
                }
            } else if (name.equals("otro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OpcionRealmProxyInterface) obj).realmSet$otro(null);
                } else {
                    ((OpcionRealmProxyInterface) obj).realmSet$otro((String) reader.nextString());
                }
            } else if (name.equals("salto")) {
                // salto takes either an int or null, like texto takes a string or null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OpcionRealmProxyInterface) obj).realmSet$salto(null);
                } else {
                    ((OpcionRealmProxyInterface) obj).realmSet$salto((int) reader.nextInt());
                }
            } else if (name.equals("selected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                } else {
                    ((OpcionRealmProxyInterface) obj).realmSet$selected((boolean) reader.nextBoolean());
                }
            } else {
                // Consumes the value of any key that is not a model field, keeping the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject. This is only reached once every name has been
        // consumed.
        reader.endObject();
        return obj;
    }

    /**
     * Decides whether a copy is needed. An object managed by a Realm on another thread is rejected
     * with IllegalArgumentException. An object already managed by a Realm with the same path is
     * returned as is. Any other object is looked up in the cache and, if not found, copied into a
     * new row by copy.
     */
    public static Opcion copyOrUpdate(Realm realm, Opcion object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares thread ids of the object's Realm and the target Realm. Objects from a different
        // thread's Realm instance cannot be copied, per the exception message.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm file, so returning it avoids
        // creating a duplicate row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // one source object yields one row.
        Opcion realmObject = (Opcion) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all six fields into it through the proxy setters. A
     * nullable value such as a null salto is carried over as null. A cache hit returns the earlier
     * copy without writing anything.
     */
    public static Opcion copy(Realm realm, Opcion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Opcion) cachedRealmObject;
        } else {
            Opcion realmObject = realm.createObject(Opcion.class);
            // Registered before the fields are copied, so any later lookup of the same source
            // during this operation finds this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((OpcionRealmProxyInterface) realmObject).realmSet$idOpcion(((OpcionRealmProxyInterface) newObject).realmGet$idOpcion());
            ((OpcionRealmProxyInterface) realmObject).realmSet$texto(((OpcionRealmProxyInterface) newObject).realmGet$texto());
            ((OpcionRealmProxyInterface) realmObject).realmSet$calificacion(((OpcionRealmProxyInterface) newObject).realmGet$calificacion());
            ((OpcionRealmProxyInterface) realmObject).realmSet$otro(((OpcionRealmProxyInterface) newObject).realmGet$otro());
            ((OpcionRealmProxyInterface) realmObject).realmSet$salto(((OpcionRealmProxyInterface) newObject).realmGet$salto());
            ((OpcionRealmProxyInterface) realmObject).realmSet$selected(((OpcionRealmProxyInterface) newObject).realmGet$selected());
            return realmObject;
        }
    }

    /**
     * Adds one row per call by writing straight to the native table, without creating a proxy
     * object. Returns the new row index. An object already managed by a Realm at the same path is
     * not written, and its existing row index is returned instead.
     */
    public static long insert(Realm realm, Opcion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Opcion.class);
        long tableNativePtr = table.getNativeTablePointer();
        OpcionColumnInfo columnInfo = (OpcionColumnInfo) realm.schema.getColumnInfo(Opcion.class);
        // Appends one empty row and returns its index, which all the following setters target.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Records the source object's row index in the caller's cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idOpcionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$idOpcion());
        String realmGet$texto = ((OpcionRealmProxyInterface)object).realmGet$texto();
        // A null texto is not written, so the new row keeps the value an empty row starts with for
        // that column.
        if (realmGet$texto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textoIndex, rowIndex, realmGet$texto);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.calificacionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$calificacion());
        String realmGet$otro = ((OpcionRealmProxyInterface)object).realmGet$otro();
        if (realmGet$otro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otroIndex, rowIndex, realmGet$otro);
        }
        // Read as Number so that the null check and the long conversion work on the boxed Integer.
        // For example, 7 becomes 7L.
        Number realmGet$salto = ((OpcionRealmProxyInterface)object).realmGet$salto();
        if (realmGet$salto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.saltoIndex, rowIndex, realmGet$salto.longValue());
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$selected());
        return rowIndex;
    }

    /**
     * Bulk form of insert. Objects already present in the cache are skipped, so an object repeated
     * in the iterator is written once. Objects already managed by a Realm at the same path are
     * only recorded with their existing row index. Every element is cast to Opcion, so the
     * iterator must yield only Opcion objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Opcion.class);
        long tableNativePtr = table.getNativeTablePointer();
        // The table pointer and column indexes are fetched once and reused for every row in the
        // loop.
        OpcionColumnInfo columnInfo = (OpcionColumnInfo) realm.schema.getColumnInfo(Opcion.class);
        Opcion object = null;
        while (objects.hasNext()) {
            object = (Opcion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Maps an already managed object to its current row so later lookups in the
                    // cache resolve without adding a row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each uncached, unmanaged object gets a fresh empty row, filled in the same order
                // as the single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idOpcionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$idOpcion());
                String realmGet$texto = ((OpcionRealmProxyInterface)object).realmGet$texto();
                if (realmGet$texto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textoIndex, rowIndex, realmGet$texto);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.calificacionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$calificacion());
                String realmGet$otro = ((OpcionRealmProxyInterface)object).realmGet$otro();
                if (realmGet$otro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otroIndex, rowIndex, realmGet$otro);
                }
                Number realmGet$salto = ((OpcionRealmProxyInterface)object).realmGet$salto();
                if (realmGet$salto != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.saltoIndex, rowIndex, realmGet$salto.longValue());
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$selected());
            }
        }
    }

    /**
     * Same flow as insert, appending a new row for any object not managed by a Realm at the same
     * path. The difference is that null texto, otro and salto are written explicitly as null
     * instead of being left at the empty row's value.
     */
    public static long insertOrUpdate(Realm realm, Opcion object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Opcion.class);
        long tableNativePtr = table.getNativeTablePointer();
        OpcionColumnInfo columnInfo = (OpcionColumnInfo) realm.schema.getColumnInfo(Opcion.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idOpcionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$idOpcion());
        String realmGet$texto = ((OpcionRealmProxyInterface)object).realmGet$texto();
        if (realmGet$texto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textoIndex, rowIndex, realmGet$texto);
        } else {
            // An explicit null write, where insert would simply skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.textoIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.calificacionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$calificacion());
        String realmGet$otro = ((OpcionRealmProxyInterface)object).realmGet$otro();
        if (realmGet$otro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otroIndex, rowIndex, realmGet$otro);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otroIndex, rowIndex);
        }
        Number realmGet$salto = ((OpcionRealmProxyInterface)object).realmGet$salto();
        if (realmGet$salto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.saltoIndex, rowIndex, realmGet$salto.longValue());
        } else {
            // Stores null for a missing salto, so the column ends up null rather than holding a
            // number.
            Table.nativeSetNull(tableNativePtr, columnInfo.saltoIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$selected());
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
     * insert. It adds explicit null writes for the nullable columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Opcion.class);
        long tableNativePtr = table.getNativeTablePointer();
        OpcionColumnInfo columnInfo = (OpcionColumnInfo) realm.schema.getColumnInfo(Opcion.class);
        Opcion object = null;
        while (objects.hasNext()) {
            object = (Opcion) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One new row for each object not yet cached and not already managed by this
                // Realm.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idOpcionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$idOpcion());
                String realmGet$texto = ((OpcionRealmProxyInterface)object).realmGet$texto();
                if (realmGet$texto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textoIndex, rowIndex, realmGet$texto);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textoIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.calificacionIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$calificacion());
                String realmGet$otro = ((OpcionRealmProxyInterface)object).realmGet$otro();
                if (realmGet$otro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.otroIndex, rowIndex, realmGet$otro);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.otroIndex, rowIndex);
                }
                Number realmGet$salto = ((OpcionRealmProxyInterface)object).realmGet$salto();
                if (realmGet$salto != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.saltoIndex, rowIndex, realmGet$salto.longValue());
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saltoIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedIndex, rowIndex, ((OpcionRealmProxyInterface)object).realmGet$selected());
            }
        }
    }

    /**
     * Builds a plain, unmanaged Opcion holding the values of a managed one. Returns null when
     * realmObject is null or when currentDepth exceeds maxDepth; for example, depth 3 with a
     * maximum of 2 yields null. The cache stores one unmanaged copy per source object together
     * with the smallest depth at which it was reached.
     */
    public static Opcion createDetachedCopy(Opcion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Opcion unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Opcion)cachedObject.object;
            } else {
                unmanagedObject = (Opcion)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // New source object: a fresh Opcion is created and cached with the current depth
            // before its fields are filled.
            unmanagedObject = new Opcion();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((OpcionRealmProxyInterface) unmanagedObject).realmSet$idOpcion(((OpcionRealmProxyInterface) realmObject).realmGet$idOpcion());
        ((OpcionRealmProxyInterface) unmanagedObject).realmSet$texto(((OpcionRealmProxyInterface) realmObject).realmGet$texto());
        ((OpcionRealmProxyInterface) unmanagedObject).realmSet$calificacion(((OpcionRealmProxyInterface) realmObject).realmGet$calificacion());
        ((OpcionRealmProxyInterface) unmanagedObject).realmSet$otro(((OpcionRealmProxyInterface) realmObject).realmGet$otro());
        ((OpcionRealmProxyInterface) unmanagedObject).realmSet$salto(((OpcionRealmProxyInterface) realmObject).realmGet$salto());
        ((OpcionRealmProxyInterface) unmanagedObject).realmSet$selected(((OpcionRealmProxyInterface) realmObject).realmGet$selected());
        // All six fields are copied by value, including null for texto, otro and salto.
        return unmanagedObject;
    }

    /**
     * Exposes the Realm and row binding that the static helpers inspect to tell whether an object
     * is already managed and by which Realm.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
    
    /**
     * Combines the Realm path, table name and row index with the usual 17/31 scheme. The long row
     * index is folded into an int by XORing its high and low 32 bits; for row 5 this gives 5.
     * Proxies for the same row in the same file therefore hash alike, which matches equals.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0, mirroring the null handling in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class, point to Realm files with the same
     * path, use tables of the same name, and sit on the same row index. Field values are never
     * compared, so two different rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than instanceof, so only another OpcionRealmProxy can be
        // equal, never a plain Opcion.
        if (o == null || getClass() != o.getClass()) return false;

        OpcionRealmProxy aOpcion = (OpcionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOpcion.proxyState.getRealm$realm().getPath();;
        // Treats two null paths as matching, and a null on only one side as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOpcion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check. Same file and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aOpcion.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
