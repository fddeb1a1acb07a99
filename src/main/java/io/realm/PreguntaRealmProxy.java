/*
 * Binds the Pregunta model to a Realm table named class_Pregunta. Each proxy instance reads and
 * writes one table row through its ProxyState, using column positions that are looked up once and
 * held in PreguntaColumnInfo. The static members create or check the table schema, build managed
 * objects from JSON objects or JSON streams, and copy unmanaged objects in through copy,
 * copyOrUpdate and update. They also write objects straight to native rows through insert and
 * insertOrUpdate, and copy managed rows back out through createDetachedCopy. The opcionesList
 * column links to class_Opcion rows, so each path that touches it hands the elements to the
 * matching OpcionRealmProxy method, and the identity maps passed along let repeated or cyclic
 * links reuse the first result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import beldevik.arm.com.fundesencuesta.Pojos.Opcion;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Pregunta: each realmGet$/realmSet$ override reads or writes the bound row instead of a
 * Java field, after checking that the owning Realm is still usable.
 */
public class PreguntaRealmProxy extends Pregunta
    implements RealmObjectProxy, PreguntaRealmProxyInterface {

    /**
     * Column positions of the class_Pregunta table for one opened Realm file, resolved by name in
     * the constructor so that accessors index cells by position rather than by name.
     */
    static final class PreguntaColumnInfo extends ColumnInfo {

        public final long idPreguntaIndex;
        public final long preguntaIndex;
        public final long opcionesIndex;
        public final long opcionesListIndex;
        public final long tipoIndex;
        public final long recursoIndex;
        public final long respuestaIndex;
        public final long respuestaSeleccionadaIndex;
        public final long enviadaIndex;

        /**
         * Resolves each of the nine columns by name against the table at path. It records the
         * name-to-position pairs in indicesMap, sized 9 for the nine entries, and setIndicesMap
         * hands that map to ColumnInfo for lookups by field name.
         */
        PreguntaColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idPreguntaIndex = getValidColumnIndex(path, table, "Pregunta", "idPregunta");
            indicesMap.put("idPregunta", this.idPreguntaIndex);
            this.preguntaIndex = getValidColumnIndex(path, table, "Pregunta", "pregunta");
            indicesMap.put("pregunta", this.preguntaIndex);
            this.opcionesIndex = getValidColumnIndex(path, table, "Pregunta", "opciones");
            indicesMap.put("opciones", this.opcionesIndex);
            this.opcionesListIndex = getValidColumnIndex(path, table, "Pregunta", "opcionesList");
            indicesMap.put("opcionesList", this.opcionesListIndex);
            this.tipoIndex = getValidColumnIndex(path, table, "Pregunta", "tipo");
            indicesMap.put("tipo", this.tipoIndex);
            this.recursoIndex = getValidColumnIndex(path, table, "Pregunta", "recurso");
            indicesMap.put("recurso", this.recursoIndex);
            this.respuestaIndex = getValidColumnIndex(path, table, "Pregunta", "respuesta");
            indicesMap.put("respuesta", this.respuestaIndex);
            this.respuestaSeleccionadaIndex = getValidColumnIndex(path, table, "Pregunta", "respuestaSeleccionada");
            indicesMap.put("respuestaSeleccionada", this.respuestaSeleccionadaIndex);
            this.enviadaIndex = getValidColumnIndex(path, table, "Pregunta", "enviada");
            indicesMap.put("enviada", this.enviadaIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Names of the nine persisted fields, in the order in which initTable adds the columns;
     * wrapped as unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idPregunta");
        fieldNames.add("pregunta");
        fieldNames.add("opciones");
        fieldNames.add("opcionesList");
        fieldNames.add("tipo");
        fieldNames.add("recurso");
        fieldNames.add("respuesta");
        fieldNames.add("respuestaSeleccionada");
        fieldNames.add("enviada");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions shared by the proxies of this class in one Realm; accessors read positions
     * from it instead of looking up column names.
     */
    private final PreguntaColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to. Both are set after construction, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do, and every accessor reads them through it.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrapper over the row's link list, cached by realmGet$opcionesList so that
     * repeated calls return the same RealmList instance.
     */
    private RealmList<Opcion> opcionesListRealmList;

    /**
     * The argument must be a PreguntaColumnInfo or the cast throws ClassCastException. The new
     * ProxyState is given no Realm or row here, so the caller must set both before any accessor
     * runs, since every accessor starts from the Realm held there.
     */
    PreguntaRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (PreguntaColumnInfo) columnInfo;
        this.proxyState = new ProxyState(Pregunta.class, this);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$idPregunta() {
        // Checks that the owning Realm is still usable before the row is touched; every accessor
        // in this class starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the narrowing cast keeps its low 32 bits, which is exact for
        // any value written through the int setter below.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idPreguntaIndex);
    }

    @Override
    public void realmSet$idPregunta(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage, so any int round-trips unchanged through
        // realmGet$idPregunta.
        proxyState.getRow$realm().setLong(columnInfo.idPreguntaIndex, value);
    }

    @Override
    public String realmGet$pregunta() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable STRING column that initTable creates for this field.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preguntaIndex);
    }

    @Override
    public void realmSet$pregunta(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null takes the separate setNull path and returns, so setString only ever receives a
        // non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preguntaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preguntaIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$opciones() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as realmGet$idPregunta: the stored long is cast to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.opcionesIndex);
    }

    @Override
    public void realmSet$opciones(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.opcionesIndex, value);
    }

    @Override
    public RealmList<Opcion> realmGet$opcionesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (opcionesListRealmList != null) {
            return opcionesListRealmList;
        } else {
            // Fetches the link list of this row's opcionesList column; the RealmList is built over
            // this LinkView, with the Realm passed along and Opcion as the element class.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.opcionesListIndex);
            opcionesListRealmList = new RealmList<Opcion>(Opcion.class, linkView, proxyState.getRealm$realm());
            return opcionesListRealmList;
        }
    }

    @Override
    public void realmSet$opcionesList(RealmList<Opcion> value) {
        proxyState.getRealm$realm().checkIfValid();
        // The stored links are cleared before anything else. So null or an empty list leaves the
        // column empty, and an exception thrown midway leaves only the elements added before it.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.opcionesListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only valid managed objects can be linked, because a link stores a row index and an
            // unmanaged object has no row to point to.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // The Realm instance is compared by identity, so an object from a different Realm
            // instance is rejected even when it has the same file path.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Stores the element's row index in this row's link list, in the order of value.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$tipo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipoIndex);
    }

    @Override
    public void realmSet$tipo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmSet$pregunta, applied to the tipo column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tipoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tipoIndex, value);
    }

    @Override
    public String realmGet$recurso() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recursoIndex);
    }

    @Override
    public void realmSet$recurso(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmSet$pregunta, applied to the recurso column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recursoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recursoIndex, value);
    }

    @Override
    public String realmGet$respuesta() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.respuestaIndex);
    }

    @Override
    public void realmSet$respuesta(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmSet$pregunta, applied to the respuesta column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.respuestaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.respuestaIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$respuestaSeleccionada() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from long to int as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.respuestaSeleccionadaIndex);
    }

    @Override
    public void realmSet$respuestaSeleccionada(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.respuestaSeleccionadaIndex, value);
    }

    @Override
    public boolean realmGet$enviada() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable BOOLEAN column, so the primitive result needs no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enviadaIndex);
    }

    @Override
    public void realmSet$enviada(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enviadaIndex, value);
    }

    /**
     * Creates class_Pregunta with its nine columns when the table is absent and returns the table
     * either way. An existing table is returned as is, without checking its columns; validateTable
     * does that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table;
        // The existence test must come first: in this branch getTable yields a fresh table that
        // the column calls fill, while an existing table skips them entirely.
        if (!transaction.hasTable("class_Pregunta")) {
            table = transaction.getTable("class_Pregunta");
            // The third argument is nullability. The INTEGER and BOOLEAN columns are false,
            // matching the primitive int and boolean accessors, while the STRING columns are true.
            table.addColumn(RealmFieldType.INTEGER, "idPregunta", false);
            table.addColumn(RealmFieldType.STRING, "pregunta", true);
            table.addColumn(RealmFieldType.INTEGER, "opciones", false);
            // The link column needs its target table, so class_Opcion is set up first if this
            // Realm does not have it yet.
            if (!transaction.hasTable("class_Opcion")) {
                OpcionRealmProxy.initTable(transaction);
            }
            // Links each Pregunta row to a list of class_Opcion rows; realmGet$opcionesList and
            // the insert methods reach this column through opcionesListIndex.
            table.addColumnLink(RealmFieldType.LIST, "opcionesList", transaction.getTable("class_Opcion"));
            table.addColumn(RealmFieldType.STRING, "tipo", true);
            table.addColumn(RealmFieldType.STRING, "recurso", true);
            table.addColumn(RealmFieldType.STRING, "respuesta", true);
            table.addColumn(RealmFieldType.INTEGER, "respuestaSeleccionada", false);
            table.addColumn(RealmFieldType.BOOLEAN, "enviada", false);
            // validateTable later requires both this search index and the primary key on
            // idPregunta, so both are set up when the table is created.
            table.addSearchIndex(table.getColumnIndex("idPregunta"));
            table.setPrimaryKey("idPregunta");
        } else {
            table = transaction.getTable("class_Pregunta");
        }
        return table;
    }

    /**
     * Checks an existing class_Pregunta table against the model and returns its column positions.
     * Any mismatch throws RealmMigrationNeededException with the file path, except a nullable key
     * column holding nulls, which throws IllegalStateException.
     */
    public static PreguntaColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Pregunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Pregunta' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Pregunta");
        // Exactly nine columns are required, so an extra column fails here just as a missing one
        // does; for example, a table with ten columns reports expected 9 but was 10.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads all nine names and types into a map so that each field below is found by name,
        // whatever its column position.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are resolved before the per-field checks, since the nullability,
        // null-search and link-target checks below all take a position from columnInfo.
        final PreguntaColumnInfo columnInfo = new PreguntaColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("idPregunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idPregunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idPregunta") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'idPregunta' in existing Realm file.");
        }
        // A nullable idPregunta column is accepted only if no row holds null in it; findFirstNull
        // returning -1 means no such row was found.
        if (table.isColumnNullable(columnInfo.idPreguntaIndex) && table.findFirstNull(columnInfo.idPreguntaIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'idPregunta'. Either maintain the same type for primary key field 'idPregunta', or remove the object with null value before migration.");
        }
        // The primary key must be on the idPregunta column itself; a key on any other column, or
        // no key, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("idPregunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'idPregunta' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("idPregunta"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'idPregunta' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("pregunta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pregunta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pregunta") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pregunta' in existing Realm file.");
        }
        // For String fields the column must be nullable. This is the reverse of the int and
        // boolean checks below, which reject a nullable column.
        if (!table.isColumnNullable(columnInfo.preguntaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pregunta' is required. Either set @Required to field 'pregunta' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("opciones")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opciones' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("opciones") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'opciones' in existing Realm file.");
        }
        // A primitive int cannot hold null, so a nullable opciones column fails.
        if (table.isColumnNullable(columnInfo.opcionesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'opciones' does support null values in the existing Realm file. Use corresponding boxed type for field 'opciones' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("opcionesList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opcionesList'");
        }
        if (columnTypes.get("opcionesList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Opcion' for field 'opcionesList'");
        }
        // The list column is only usable if its target table exists and its link target has the
        // same schema as class_Opcion.
        if (!transaction.hasTable("class_Opcion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Opcion' for field 'opcionesList'");
        }
        Table opcionTable = transaction.getTable("class_Opcion");
        if (!table.getLinkTarget(columnInfo.opcionesListIndex).hasSameSchema(opcionTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'opcionesList': '" + table.getLinkTarget(columnInfo.opcionesListIndex).getName() + "' expected - was '" + opcionTable.getName() + "'");
        }
        if (!columnTypes.containsKey("tipo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tipo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tipo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tipo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tipoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tipo' is required. Either set @Required to field 'tipo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("recurso")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'recurso' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("recurso") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'recurso' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.recursoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'recurso' is required. Either set @Required to field 'recurso' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("respuesta")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'respuesta' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("respuesta") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'respuesta' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.respuestaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'respuesta' is required. Either set @Required to field 'respuesta' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("respuestaSeleccionada")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'respuestaSeleccionada' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("respuestaSeleccionada") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'respuestaSeleccionada' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.respuestaSeleccionadaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'respuestaSeleccionada' does support null values in the existing Realm file. Use corresponding boxed type for field 'respuestaSeleccionada' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("enviada")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'enviada' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enviada") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'enviada' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.enviadaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'enviada' does support null values in the existing Realm file. Use corresponding boxed type for field 'enviada' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reaching this point means each of the nine fields exists with the expected type,
        // nullability, key and link target.
        return columnInfo;
    }

    /**
     * The stored table name used by initTable and validateTable; the class_ prefix is part of the
     * name.
     */
    public static String getTableName() {
        return "class_Pregunta";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed Pregunta from a JSONObject and returns it. Keys absent from json
     * leave the field as it was, or at its new-row value. Keys that are present overwrite the
     * field: JSON null is stored for String fields and the list, but throws for the int and
     * boolean fields.
     */
    @SuppressWarnings("cast")
    public static Pregunta createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Pregunta obj = null;
        // With update set, an existing row whose idPregunta equals the JSON value is reused by
        // binding a new proxy to it; for example, json {"idPregunta": 4} with a stored row keyed 4
        // edits that row instead of adding one.
        if (update) {
            Table table = realm.getTable(Pregunta.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A missing or null idPregunta leaves rowIndex at -1, since org.json isNull is true
            // for both cases, so no row is matched and a new object is created below.
            if (!json.isNull("idPregunta")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("idPregunta"));
            }
            if (rowIndex != -1L) {
                // The match gets a proxy bound directly to the found row by setting its Realm and
                // row, so no new row is created for it.
                obj = new io.realm.PreguntaRealmProxy(realm.schema.getColumnInfo(Pregunta.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. The key value is passed to createObject
        // so the new row gets its primary key at creation.
        if (obj == null) {
            if (json.has("idPregunta")) {
                if (json.isNull("idPregunta")) {
                    obj = (io.realm.PreguntaRealmProxy) realm.createObject(Pregunta.class, null);
                } else {
                    obj = (io.realm.PreguntaRealmProxy) realm.createObject(Pregunta.class, json.getInt("idPregunta"));
                }
            } else {
                // With no idPregunta key at all, the object is created without an explicit key
                // value.
                obj = (io.realm.PreguntaRealmProxy) realm.createObject(Pregunta.class);
            }
        }
        // Writes the key again through the setter; for a reused or newly keyed row this stores the
        // value it already holds.
        if (json.has("idPregunta")) {
            if (json.isNull("idPregunta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idPregunta' to null.");
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$idPregunta((int) json.getInt("idPregunta"));
            }
        }
        // String fields accept JSON null and store a null cell.
        if (json.has("pregunta")) {
            if (json.isNull("pregunta")) {
                ((PreguntaRealmProxyInterface) obj).realmSet$pregunta(null);
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$pregunta((String) json.getString("pregunta"));
            }
        }
        // opciones, respuestaSeleccionada and enviada are primitives, so a JSON null throws
        // IllegalArgumentException; the fields handled earlier in this method have already been
        // written to obj by then.
        if (json.has("opciones")) {
            if (json.isNull("opciones")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'opciones' to null.");
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$opciones((int) json.getInt("opciones"));
            }
        }
        if (json.has("opcionesList")) {
            // JSON null empties the list through realmSet$opcionesList, which clears the links
            // before its null check.
            if (json.isNull("opcionesList")) {
                ((PreguntaRealmProxyInterface) obj).realmSet$opcionesList(null);
            } else {
                ((PreguntaRealmProxyInterface) obj).realmGet$opcionesList().clear();
                // The list was just cleared, so the JSON array replaces the stored links rather
                // than adding to them. OpcionRealmProxy builds or updates each element with the
                // same update flag.
                JSONArray array = json.getJSONArray("opcionesList");
                for (int i = 0; i < array.length(); i++) {
                    Opcion item = OpcionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((PreguntaRealmProxyInterface) obj).realmGet$opcionesList().add(item);
                }
            }
        }
        if (json.has("tipo")) {
            if (json.isNull("tipo")) {
                ((PreguntaRealmProxyInterface) obj).realmSet$tipo(null);
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$tipo((String) json.getString("tipo"));
            }
        }
        if (json.has("recurso")) {
            if (json.isNull("recurso")) {
                ((PreguntaRealmProxyInterface) obj).realmSet$recurso(null);
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$recurso((String) json.getString("recurso"));
            }
        }
        if (json.has("respuesta")) {
            if (json.isNull("respuesta")) {
                ((PreguntaRealmProxyInterface) obj).realmSet$respuesta(null);
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$respuesta((String) json.getString("respuesta"));
            }
        }
        if (json.has("respuestaSeleccionada")) {
            if (json.isNull("respuestaSeleccionada")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'respuestaSeleccionada' to null.");
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$respuestaSeleccionada((int) json.getInt("respuestaSeleccionada"));
            }
        }
        if (json.has("enviada")) {
            if (json.isNull("enviada")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enviada' to null.");
            } else {
                ((PreguntaRealmProxyInterface) obj).realmSet$enviada((boolean) json.getBoolean("enviada"));
            }
        }
        return obj;
    }

    /**
     * Creates one new managed Pregunta and fills it from the JSON object at the reader's position,
     * consuming that object through its closing brace. Unlike the JSONObject path it never looks
     * up an existing row, and it creates the row before reading any field.
     */
    @SuppressWarnings("cast")
    public static Pregunta createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created without a key value; idPregunta is set only if the stream contains that name.
        Pregunta obj = realm.createObject(Pregunta.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idPregunta")) {
                // The null is consumed with skipValue before throwing, so the reader has moved
                // past the value even though the object is left only partly filled.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idPregunta' to null.");
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$idPregunta((int) reader.nextInt());
                }
            } else if (name.equals("pregunta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PreguntaRealmProxyInterface) obj).realmSet$pregunta(null);
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$pregunta((String) reader.nextString());
                }
            } else if (name.equals("opciones")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'opciones' to null.");
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$opciones((int) reader.nextInt());
                }
            } else if (name.equals("opcionesList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PreguntaRealmProxyInterface) obj).realmSet$opcionesList(null);
                } else {
                    // Elements are appended as each Opcion is read. Nothing is cleared first,
                    // because this object was just created.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element must be a JSON object; OpcionRealmProxy consumes it
                        // fully before the loop checks hasNext again.
                        Opcion item = OpcionRealmProxy.createUsingJsonStream(realm, reader);
                        ((PreguntaRealmProxyInterface) obj).realmGet$opcionesList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tipo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PreguntaRealmProxyInterface) obj).realmSet$tipo(null);
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$tipo((String) reader.nextString());
                }
            } else if (name.equals("recurso")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PreguntaRealmProxyInterface) obj).realmSet$recurso(null);
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$recurso((String) reader.nextString());
                }
            } else if (name.equals("respuesta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PreguntaRealmProxyInterface) obj).realmSet$respuesta(null);
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$respuesta((String) reader.nextString());
                }
            } else if (name.equals("respuestaSeleccionada")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'respuestaSeleccionada' to null.");
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$respuestaSeleccionada((int) reader.nextInt());
                }
            } else if (name.equals("enviada")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enviada' to null.");
                } else {
                    ((PreguntaRealmProxyInterface) obj).realmSet$enviada((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Pregunta for object in realm. That is the object itself if a Realm at the
     * same path already manages it, or the cached result if this walk already handled it.
     * Otherwise it is the existing row updated in place, when update is set and the key matches,
     * or else a fresh copy.
     */
    public static Pregunta copyOrUpdate(Realm realm, Pregunta object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects managed by a Realm on another thread are refused; an unmanaged object has a null
        // Realm and passes this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Comparing paths rather than instances means an object from another instance of the same
        // file on this thread is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to their managed results for the whole walk over the graph, so
        // a Pregunta reached twice through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Pregunta) cachedRealmObject;
        } else {
            Pregunta realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Pregunta.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row keyed by the object's idPregunta; -1 means there is no such
                // row.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
                if (rowIndex != -1L) {
                    realmObject = new io.realm.PreguntaRealmProxy(realm.schema.getColumnInfo(Pregunta.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Cached before update runs, so if the update's link walk reaches this object
                    // again it gets this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // With no matching row, canUpdate turns false and the object is copied as new.
                    // The caller's update flag is still passed to copy, so linked Opcion objects
                    // may be updated.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's idPregunta, copies every field into it, and copies or
     * updates linked Opcion objects through OpcionRealmProxy. A Pregunta already in cache is
     * returned without being copied again.
     */
    public static Pregunta copy(Realm realm, Pregunta newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Pregunta) cachedRealmObject;
        } else {
            Pregunta realmObject = realm.createObject(Pregunta.class, ((PreguntaRealmProxyInterface) newObject).realmGet$idPregunta());
            // The cache entry is made before the fields and links are copied, so a link cycle that
            // leads back to newObject resolves to this new object rather than creating another
            // row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PreguntaRealmProxyInterface) realmObject).realmSet$idPregunta(((PreguntaRealmProxyInterface) newObject).realmGet$idPregunta());
            ((PreguntaRealmProxyInterface) realmObject).realmSet$pregunta(((PreguntaRealmProxyInterface) newObject).realmGet$pregunta());
            ((PreguntaRealmProxyInterface) realmObject).realmSet$opciones(((PreguntaRealmProxyInterface) newObject).realmGet$opciones());

            RealmList<Opcion> opcionesListList = ((PreguntaRealmProxyInterface) newObject).realmGet$opcionesList();
            // A null source list leaves the new row's list empty. Otherwise elements are added in
            // source order, reusing cached managed objects where present.
            if (opcionesListList != null) {
                RealmList<Opcion> opcionesListRealmList = ((PreguntaRealmProxyInterface) realmObject).realmGet$opcionesList();
                for (int i = 0; i < opcionesListList.size(); i++) {
                    Opcion opcionesListItem = opcionesListList.get(i);
                    Opcion cacheopcionesList = (Opcion) cache.get(opcionesListItem);
                    if (cacheopcionesList != null) {
                        opcionesListRealmList.add(cacheopcionesList);
                    } else {
                        opcionesListRealmList.add(OpcionRealmProxy.copyOrUpdate(realm, (Opcion) opcionesListList.get(i), update, cache));
                    }
                }
            }
            ((PreguntaRealmProxyInterface) realmObject).realmSet$tipo(((PreguntaRealmProxyInterface) newObject).realmGet$tipo());
            ((PreguntaRealmProxyInterface) realmObject).realmSet$recurso(((PreguntaRealmProxyInterface) newObject).realmGet$recurso());
            ((PreguntaRealmProxyInterface) realmObject).realmSet$respuesta(((PreguntaRealmProxyInterface) newObject).realmGet$respuesta());
            ((PreguntaRealmProxyInterface) realmObject).realmSet$respuestaSeleccionada(((PreguntaRealmProxyInterface) newObject).realmGet$respuestaSeleccionada());
            ((PreguntaRealmProxyInterface) realmObject).realmSet$enviada(((PreguntaRealmProxyInterface) newObject).realmGet$enviada());
            return realmObject;
        }
    }

    /**
     * Writes one Pregunta straight to a new native row and returns its row index, without creating
     * a proxy. An object already managed by a Realm at the same path just returns its row index,
     * and a key that already exists throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Pregunta object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Pregunta.class);
        long tableNativePtr = table.getNativeTablePointer();
        PreguntaColumnInfo columnInfo = (PreguntaColumnInfo) realm.schema.getColumnInfo(Pregunta.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // idPregunta is an int, so the boxed primaryKeyValue is non-null and the key lookup runs
        // for every object.
        Integer primaryKeyValue = (Integer)((PreguntaRealmProxyInterface) object).realmGet$idPregunta();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
        }
        if (rowIndex == -1L) {
            // Adds one empty row and sets its key straight away, before the other fields, so the
            // row carries its primary key from the start.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
            }
        } else {
            // An existing key ends the call with an exception instead of overwriting the row;
            // insertOrUpdate is the variant that overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so later lookups in this cache for the same
        // object find this row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$pregunta = ((PreguntaRealmProxyInterface) object).realmGet$pregunta();
        // Null strings are skipped because the row is new, so those cells keep what the empty row
        // holds.
        if (realmGet$pregunta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preguntaIndex, rowIndex, realmGet$pregunta);
        }
        // Primitive columns are written unconditionally, since an int or a boolean has no null
        // case.
        Table.nativeSetLong(tableNativePtr, columnInfo.opcionesIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$opciones());

        RealmList<Opcion> opcionesListList = ((PreguntaRealmProxyInterface) object).realmGet$opcionesList();
        if (opcionesListList != null) {
            // Opens a native handle to the new row's link list; nativeClose after the loop
            // releases it.
            long opcionesListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.opcionesListIndex, rowIndex);
            for (Opcion opcionesListItem : opcionesListList) {
                // Opcion objects already written during this chain of calls reuse their row index,
                // so a shared Opcion gets one row and several links.
                Long cacheItemIndexopcionesList = cache.get(opcionesListItem);
                if (cacheItemIndexopcionesList == null) {
                    cacheItemIndexopcionesList = OpcionRealmProxy.insert(realm, opcionesListItem, cache);
                }
                LinkView.nativeAdd(opcionesListNativeLinkViewPtr, cacheItemIndexopcionesList);
            }
            LinkView.nativeClose(opcionesListNativeLinkViewPtr);
        }
        String realmGet$tipo = ((PreguntaRealmProxyInterface) object).realmGet$tipo();
        if (realmGet$tipo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoIndex, rowIndex, realmGet$tipo);
        }
        String realmGet$recurso = ((PreguntaRealmProxyInterface) object).realmGet$recurso();
        if (realmGet$recurso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recursoIndex, rowIndex, realmGet$recurso);
        }
        String realmGet$respuesta = ((PreguntaRealmProxyInterface) object).realmGet$respuesta();
        if (realmGet$respuesta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.respuestaIndex, rowIndex, realmGet$respuesta);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.respuestaSeleccionadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$respuestaSeleccionada());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enviadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$enviada());
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator of Pregunta objects, sharing one cache across the whole
     * batch. Objects already in the cache are skipped, and an object managed by a Realm at the
     * same path is only recorded with its row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Pregunta.class);
        long tableNativePtr = table.getNativeTablePointer();
        PreguntaColumnInfo columnInfo = (PreguntaColumnInfo) realm.schema.getColumnInfo(Pregunta.class);
        long pkColumnIndex = table.getPrimaryKey();
        Pregunta object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // Pregunta.
            object = (Pregunta) objects.next();
            // Skips an object given twice in the batch, so it is not inserted twice and does not
            // hit the duplicate-key error against its own earlier row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Integer primaryKeyValue = (Integer)((PreguntaRealmProxyInterface) object).realmGet$idPregunta();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                        if (primaryKeyValue != null) {
                            Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
                        }
                    } else {
                        // A key already in the table throws and stops the batch, leaving the
                        // earlier rows written; this includes a key written earlier in this batch
                        // by a different object with the same idPregunta.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$pregunta = ((PreguntaRealmProxyInterface) object).realmGet$pregunta();
                    if (realmGet$pregunta != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.preguntaIndex, rowIndex, realmGet$pregunta);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.opcionesIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$opciones());

                    RealmList<Opcion> opcionesListList = ((PreguntaRealmProxyInterface) object).realmGet$opcionesList();
                    if (opcionesListList != null) {
                        long opcionesListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.opcionesListIndex, rowIndex);
                        for (Opcion opcionesListItem : opcionesListList) {
                            Long cacheItemIndexopcionesList = cache.get(opcionesListItem);
                            if (cacheItemIndexopcionesList == null) {
                                cacheItemIndexopcionesList = OpcionRealmProxy.insert(realm, opcionesListItem, cache);
                            }
                            LinkView.nativeAdd(opcionesListNativeLinkViewPtr, cacheItemIndexopcionesList);
                        }
                        LinkView.nativeClose(opcionesListNativeLinkViewPtr);
                    }
                    String realmGet$tipo = ((PreguntaRealmProxyInterface) object).realmGet$tipo();
                    if (realmGet$tipo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tipoIndex, rowIndex, realmGet$tipo);
                    }
                    String realmGet$recurso = ((PreguntaRealmProxyInterface) object).realmGet$recurso();
                    if (realmGet$recurso != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.recursoIndex, rowIndex, realmGet$recurso);
                    }
                    String realmGet$respuesta = ((PreguntaRealmProxyInterface) object).realmGet$respuesta();
                    if (realmGet$respuesta != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.respuestaIndex, rowIndex, realmGet$respuesta);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.respuestaSeleccionadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$respuestaSeleccionada());
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enviadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$enviada());
                }
            }
        }
    }

    /**
     * Like insert, but a row whose idPregunta already exists is overwritten instead of rejected,
     * and its row index is returned. Every column is written, including nulls, so no old value
     * survives from an existing row.
     */
    public static long insertOrUpdate(Realm realm, Pregunta object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Pregunta.class);
        long tableNativePtr = table.getNativeTablePointer();
        PreguntaColumnInfo columnInfo = (PreguntaColumnInfo) realm.schema.getColumnInfo(Pregunta.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Integer primaryKeyValue = (Integer)((PreguntaRealmProxyInterface) object).realmGet$idPregunta();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
        }
        // Only a missing key adds a row; a found row keeps its index, and all its columns are
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
            }
        }
        cache.put(object, rowIndex);
        String realmGet$pregunta = ((PreguntaRealmProxyInterface) object).realmGet$pregunta();
        if (realmGet$pregunta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preguntaIndex, rowIndex, realmGet$pregunta);
        } else {
            // Null is written explicitly because the row may already exist, and its old string
            // must not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.preguntaIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.opcionesIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$opciones());

        // The link list is fetched and cleared whether or not object's list is null, so a null
        // list empties the stored links.
        long opcionesListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.opcionesListIndex, rowIndex);
        LinkView.nativeClear(opcionesListNativeLinkViewPtr);
        RealmList<Opcion> opcionesListList = ((PreguntaRealmProxyInterface) object).realmGet$opcionesList();
        if (opcionesListList != null) {
            for (Opcion opcionesListItem : opcionesListList) {
                Long cacheItemIndexopcionesList = cache.get(opcionesListItem);
                if (cacheItemIndexopcionesList == null) {
                    // Nested Opcion objects also go through insertOrUpdate, so their existing rows
                    // are overwritten as well.
                    cacheItemIndexopcionesList = OpcionRealmProxy.insertOrUpdate(realm, opcionesListItem, cache);
                }
                LinkView.nativeAdd(opcionesListNativeLinkViewPtr, cacheItemIndexopcionesList);
            }
        }
        // Closed outside the null check because the handle was opened unconditionally above.
        LinkView.nativeClose(opcionesListNativeLinkViewPtr);
        String realmGet$tipo = ((PreguntaRealmProxyInterface) object).realmGet$tipo();
        if (realmGet$tipo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipoIndex, rowIndex, realmGet$tipo);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipoIndex, rowIndex);
        }
        String realmGet$recurso = ((PreguntaRealmProxyInterface) object).realmGet$recurso();
        if (realmGet$recurso != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recursoIndex, rowIndex, realmGet$recurso);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recursoIndex, rowIndex);
        }
        String realmGet$respuesta = ((PreguntaRealmProxyInterface) object).realmGet$respuesta();
        if (realmGet$respuesta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.respuestaIndex, rowIndex, realmGet$respuesta);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.respuestaIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.respuestaSeleccionadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$respuestaSeleccionada());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enviadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$enviada());
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. As in the bulk insert, cached objects are skipped and same-file
     * managed objects are only recorded, while a repeated key updates the existing row instead of
     * throwing. For example, two different objects both keyed 3 leave one row holding the second
     * object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Pregunta.class);
        long tableNativePtr = table.getNativeTablePointer();
        PreguntaColumnInfo columnInfo = (PreguntaColumnInfo) realm.schema.getColumnInfo(Pregunta.class);
        long pkColumnIndex = table.getPrimaryKey();
        Pregunta object = null;
        while (objects.hasNext()) {
            object = (Pregunta) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Integer primaryKeyValue = (Integer)((PreguntaRealmProxyInterface) object).realmGet$idPregunta();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                        if (primaryKeyValue != null) {
                            Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$idPregunta());
                        }
                    }
                    cache.put(object, rowIndex);
                    String realmGet$pregunta = ((PreguntaRealmProxyInterface) object).realmGet$pregunta();
                    if (realmGet$pregunta != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.preguntaIndex, rowIndex, realmGet$pregunta);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.preguntaIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.opcionesIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$opciones());

                    long opcionesListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.opcionesListIndex, rowIndex);
                    // Cleared before appending, so the stored links equal the object's list rather
                    // than the old links plus the new ones.
                    LinkView.nativeClear(opcionesListNativeLinkViewPtr);
                    RealmList<Opcion> opcionesListList = ((PreguntaRealmProxyInterface) object).realmGet$opcionesList();
                    if (opcionesListList != null) {
                        for (Opcion opcionesListItem : opcionesListList) {
                            Long cacheItemIndexopcionesList = cache.get(opcionesListItem);
                            if (cacheItemIndexopcionesList == null) {
                                cacheItemIndexopcionesList = OpcionRealmProxy.insertOrUpdate(realm, opcionesListItem, cache);
                            }
                            LinkView.nativeAdd(opcionesListNativeLinkViewPtr, cacheItemIndexopcionesList);
                        }
                    }
                    LinkView.nativeClose(opcionesListNativeLinkViewPtr);
                    String realmGet$tipo = ((PreguntaRealmProxyInterface) object).realmGet$tipo();
                    if (realmGet$tipo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.tipoIndex, rowIndex, realmGet$tipo);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.tipoIndex, rowIndex);
                    }
                    String realmGet$recurso = ((PreguntaRealmProxyInterface) object).realmGet$recurso();
                    if (realmGet$recurso != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.recursoIndex, rowIndex, realmGet$recurso);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.recursoIndex, rowIndex);
                    }
                    String realmGet$respuesta = ((PreguntaRealmProxyInterface) object).realmGet$respuesta();
                    if (realmGet$respuesta != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.respuestaIndex, rowIndex, realmGet$respuesta);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.respuestaIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.respuestaSeleccionadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$respuestaSeleccionada());
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enviadaIndex, rowIndex, ((PreguntaRealmProxyInterface) object).realmGet$enviada());
                }
            }
        }
    }

    /**
     * Copies a managed Pregunta into a new unmanaged one, following opcionesList links down to
     * maxDepth. currentDepth is the caller's level, and each link hop adds one.
     */
    public static Pregunta createDetachedCopy(Pregunta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past maxDepth yields null; for example, maxDepth 0 still copies
        // the Pregunta itself at depth 0 but sets its list to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Pregunta unmanagedObject;
        // The cache records the lowest depth at which each object was copied. If it is met again
        // at the same or a deeper level, the earlier copy is reused as is. If it is met at a
        // shallower level, for example first at depth 2 and then at depth 1, that copy is refilled
        // from here so its links reach further.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Pregunta)cachedObject.object;
            } else {
                unmanagedObject = (Pregunta)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Pregunta();
            // Cached before the fields are filled, so a cycle through the links back to this row
            // returns this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$idPregunta(((PreguntaRealmProxyInterface) realmObject).realmGet$idPregunta());
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$pregunta(((PreguntaRealmProxyInterface) realmObject).realmGet$pregunta());
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$opciones(((PreguntaRealmProxyInterface) realmObject).realmGet$opciones());
        // At the depth limit the list is set to null rather than left empty, so a detached copy
        // shows the cut-off as a null list.
        if (currentDepth == maxDepth) {
            ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$opcionesList(null);
        } else {
            RealmList<Opcion> managedopcionesListList = ((PreguntaRealmProxyInterface) realmObject).realmGet$opcionesList();
            // A fresh unmanaged list replaces any list left by an earlier, deeper fill of a cached
            // copy.
            RealmList<Opcion> unmanagedopcionesListList = new RealmList<Opcion>();
            ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$opcionesList(unmanagedopcionesListList);
            // Each element is copied one level deeper; with currentDepth 0 and maxDepth 1, the
            // Opcion copies are made at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedopcionesListList.size();
            for (int i = 0; i < size; i++) {
                Opcion item = OpcionRealmProxy.createDetachedCopy(managedopcionesListList.get(i), nextDepth, maxDepth, cache);
                unmanagedopcionesListList.add(item);
            }
        }
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$tipo(((PreguntaRealmProxyInterface) realmObject).realmGet$tipo());
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$recurso(((PreguntaRealmProxyInterface) realmObject).realmGet$recurso());
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$respuesta(((PreguntaRealmProxyInterface) realmObject).realmGet$respuesta());
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$respuestaSeleccionada(((PreguntaRealmProxyInterface) realmObject).realmGet$respuestaSeleccionada());
        ((PreguntaRealmProxyInterface) unmanagedObject).realmSet$enviada(((PreguntaRealmProxyInterface) realmObject).realmGet$enviada());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except idPregunta with newObject's values;
     * the key is left alone because the row was found by it. The list is cleared and refilled, and
     * each linked Opcion is copied or updated with update fixed to true.
     */
    static Pregunta update(Realm realm, Pregunta realmObject, Pregunta newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PreguntaRealmProxyInterface) realmObject).realmSet$pregunta(((PreguntaRealmProxyInterface) newObject).realmGet$pregunta());
        ((PreguntaRealmProxyInterface) realmObject).realmSet$opciones(((PreguntaRealmProxyInterface) newObject).realmGet$opciones());
        RealmList<Opcion> opcionesListList = ((PreguntaRealmProxyInterface) newObject).realmGet$opcionesList();
        RealmList<Opcion> opcionesListRealmList = ((PreguntaRealmProxyInterface) realmObject).realmGet$opcionesList();
        // Clearing first makes the stored links equal newObject's list; a null list leaves them
        // empty.
        opcionesListRealmList.clear();
        if (opcionesListList != null) {
            for (int i = 0; i < opcionesListList.size(); i++) {
                Opcion opcionesListItem = opcionesListList.get(i);
                Opcion cacheopcionesList = (Opcion) cache.get(opcionesListItem);
                if (cacheopcionesList != null) {
                    opcionesListRealmList.add(cacheopcionesList);
                } else {
                    opcionesListRealmList.add(OpcionRealmProxy.copyOrUpdate(realm, (Opcion) opcionesListList.get(i), true, cache));
                }
            }
        }
        ((PreguntaRealmProxyInterface) realmObject).realmSet$tipo(((PreguntaRealmProxyInterface) newObject).realmGet$tipo());
        ((PreguntaRealmProxyInterface) realmObject).realmSet$recurso(((PreguntaRealmProxyInterface) newObject).realmGet$recurso());
        ((PreguntaRealmProxyInterface) realmObject).realmSet$respuesta(((PreguntaRealmProxyInterface) newObject).realmGet$respuesta());
        ((PreguntaRealmProxyInterface) realmObject).realmSet$respuestaSeleccionada(((PreguntaRealmProxyInterface) newObject).realmGet$respuestaSeleccionada());
        ((PreguntaRealmProxyInterface) realmObject).realmSet$enviada(((PreguntaRealmProxyInterface) newObject).realmGet$enviada());
        return realmObject;
    }

    /**
     * Exposes the bound Realm and row to the static methods and to other proxies, which read it to
     * compare Realms and to fetch row indexes.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index, the same three values that equals
     * compares, so equal proxies have equal hashes.
     */
    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by an XOR of its two halves; for row 5 the high half
        // is zero, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path, whatever their field values.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged Pregunta never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        PreguntaRealmProxy aPregunta = (PreguntaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPregunta.proxyState.getRealm$realm().getPath();
        // Null-aware comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPregunta.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPregunta.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
