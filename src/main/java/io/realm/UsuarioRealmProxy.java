/*
 * Binds the Usuario model to a Realm table named class_Usuario with ten columns: two non-null
 * integer columns and eight nullable string columns. UsuarioColumnInfo looks up each column's
 * index by name. Each proxy instance reads and writes its row through those indices via
 * ProxyState, and every accessor checks the owning Realm first. Static helpers create the table or
 * check an existing one against the model, build managed objects from a JSONObject or a streaming
 * JsonReader, copy unmanaged objects in, bulk-insert rows through native table calls, and build
 * detached copies. Caches passed between calls map each source object to a single row or copy
 * within one call chain.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import beldevik.arm.com.fundesencuesta.Pojos.Usuario;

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
 * A Usuario subclass whose field accessors read and write a database row instead of Java fields.
 * Equality and hashing use the Realm path, the table name and the row index, not the field values.
 */
public class UsuarioRealmProxy extends Usuario
    implements RealmObjectProxy, UsuarioRealmProxyInterface {

    /**
     * Holds the column index of every Usuario field for one table. The fields are final, so they
     * describe the table as it was when this object was built.
     */
    static final class UsuarioColumnInfo extends ColumnInfo {

        /**
         * The accessors and the native insert helpers read these index fields directly. The same
         * values are also stored under their field names in the map passed to the base class.
         */
        public final long idUsuarioIndex;
        public final long folioEmpresaIndex;
        public final long regionIndex;
        public final long sedeIndex;
        public final long empresaIndex;
        public final long representanteIndex;
        public final long codigoIndex;
        public final long consultorIndex;
        public final long inicioConsultoriaIndex;
        public final long horasIndex;

        /**
         * Built by validateTable with the table whose column count it has just checked. Each index
         * is found by field name, so the indices follow the real column order in the file rather
         * than the order used in initTable.
         */
        UsuarioColumnInfo(String path, Table table) {
            // The initial capacity of 10 matches the ten fields, one map entry per column.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // Each lookup is given the Realm path and the class name along with the field name.
            // Each result goes into a final field and under the same name into the map.
            this.idUsuarioIndex = getValidColumnIndex(path, table, "Usuario", "idUsuario");
            indicesMap.put("idUsuario", this.idUsuarioIndex);
            this.folioEmpresaIndex = getValidColumnIndex(path, table, "Usuario", "folioEmpresa");
            indicesMap.put("folioEmpresa", this.folioEmpresaIndex);
            this.regionIndex = getValidColumnIndex(path, table, "Usuario", "region");
            indicesMap.put("region", this.regionIndex);
            this.sedeIndex = getValidColumnIndex(path, table, "Usuario", "sede");
            indicesMap.put("sede", this.sedeIndex);
            this.empresaIndex = getValidColumnIndex(path, table, "Usuario", "empresa");
            indicesMap.put("empresa", this.empresaIndex);
            this.representanteIndex = getValidColumnIndex(path, table, "Usuario", "representante");
            indicesMap.put("representante", this.representanteIndex);
            this.codigoIndex = getValidColumnIndex(path, table, "Usuario", "codigo");
            indicesMap.put("codigo", this.codigoIndex);
            this.consultorIndex = getValidColumnIndex(path, table, "Usuario", "consultor");
            indicesMap.put("consultor", this.consultorIndex);
            this.inicioConsultoriaIndex = getValidColumnIndex(path, table, "Usuario", "inicioConsultoria");
            indicesMap.put("inicioConsultoria", this.inicioConsultoriaIndex);
            this.horasIndex = getValidColumnIndex(path, table, "Usuario", "horas");
            indicesMap.put("horas", this.horasIndex);

            // Hands the finished name-to-index map to the ColumnInfo base class. It runs after all
            // ten puts, so the map it receives is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the generic ColumnInfo given to the constructor, so passing the column info of
     * another model class fails with a ClassCastException at construction.
     */
    private final UsuarioColumnInfo columnInfo;
    /**
     * Holds this object's Realm and row. The constructor builds it from only the model class and
     * this proxy, and every accessor reads the Realm and row back through getRealm$realm and
     * getRow$realm.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added in initTable and the index fields in
     * UsuarioColumnInfo. Keep all three in step when a field is added.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("idUsuario");
        fieldNames.add("folioEmpresa");
        fieldNames.add("region");
        fieldNames.add("sede");
        fieldNames.add("empresa");
        fieldNames.add("representante");
        fieldNames.add("codigo");
        fieldNames.add("consultor");
        fieldNames.add("inicioConsultoria");
        fieldNames.add("horas");
        // Made unmodifiable because getFieldNames returns this one shared list directly. A
        // caller's add or remove throws UnsupportedOperationException instead of changing the list
        // for everyone.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm can create proxies. The ColumnInfo passed in must
     * be a UsuarioColumnInfo, such as the one validateTable returns.
     */
    UsuarioRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UsuarioColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Usuario>(Usuario.class, this);
    }

    /**
     * Every getter and setter below first calls checkIfValid on the owning Realm, then touches the
     * row through the index resolved for that field.
     */
    @SuppressWarnings("cast")
    public int realmGet$idUsuario() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column stores a long, and the cast to int keeps its low 32 bits.
        // realmSet$idUsuario only ever writes int values, so the round trip is exact: -7 is stored
        // as -7L and read back as -7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idUsuarioIndex);
    }

    public void realmSet$idUsuario(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widened to long for the INTEGER column. The parameter is a primitive int, so this column
        // can never receive null from here.
        proxyState.getRow$realm().setLong(columnInfo.idUsuarioIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$folioEmpresa() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as idUsuario. Values written by realmSet$folioEmpresa always
        // fit in an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.folioEmpresaIndex);
    }

    public void realmSet$folioEmpresa(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widened from int to long, like idUsuario; null cannot reach this non-nullable column
        // through this setter.
        proxyState.getRow$realm().setLong(columnInfo.folioEmpresaIndex, (long) value);
    }

    public String realmGet$region() {
        proxyState.getRealm$realm().checkIfValid();
        // initTable creates region as nullable, so this getter can return the null that
        // realmSet$region writes with setNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regionIndex);
    }

    public void realmSet$region(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null goes through setNull rather than setString and leaves an explicit null in the
        // nullable column. A non-null string replaces whatever was there.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.regionIndex, (String) value);
        }
    }

    public String realmGet$sede() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads sede the same way as region; the result may be null, because the column is
        // nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sedeIndex);
    }

    public void realmSet$sede(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as region: setNull for null, setString for any other value, including an
        // empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sedeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sedeIndex, (String) value);
        }
    }

    public String realmGet$empresa() {
        proxyState.getRealm$realm().checkIfValid();
        // empresa is read from its own nullable string column; null comes back when setNull was
        // last written.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empresaIndex);
    }

    public void realmSet$empresa(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null empresa clears the cell with setNull instead of storing text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.empresaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.empresaIndex, (String) value);
        }
    }

    public String realmGet$representante() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable representante column through its resolved index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.representanteIndex);
    }

    public void realmSet$representante(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null and non-null values take separate calls, so the cell holds either a real null or
        // the given string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.representanteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.representanteIndex, (String) value);
        }
    }

    public String realmGet$codigo() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads codigo as a plain nullable string; no parsing or conversion is done.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codigoIndex);
    }

    public void realmSet$codigo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same branch as the other string setters: null clears the cell, any other value is stored
        // unchanged.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codigoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codigoIndex, (String) value);
        }
    }

    public String realmGet$consultor() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable consultor column through its resolved index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.consultorIndex);
    }

    public void realmSet$consultor(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null consultor is stored as a real null, not as text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consultorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.consultorIndex, (String) value);
        }
    }

    public String realmGet$inicioConsultoria() {
        proxyState.getRealm$realm().checkIfValid();
        // inicioConsultoria is stored as text. Whatever string was written comes back unchanged,
        // with no date parsing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inicioConsultoriaIndex);
    }

    public void realmSet$inicioConsultoria(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; any other string, in any format, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inicioConsultoriaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inicioConsultoriaIndex, (String) value);
        }
    }

    public String realmGet$horas() {
        proxyState.getRealm$realm().checkIfValid();
        // horas is stored as a string column, not a number, so its value comes back exactly as it
        // was written.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.horasIndex);
    }

    public void realmSet$horas(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other string setters, null clears the cell and any other text is stored as is,
        // without numeric checks.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.horasIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.horasIndex, (String) value);
        }
    }

    /**
     * Returns the class_Usuario table and creates its ten columns only when the table did not
     * exist before. An existing table comes back without any check of its columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are added only inside this branch, so calling initTable on a file that already
        // has the table never adds duplicate columns.
        if (!transaction.hasTable("class_Usuario")) {
            Table table = transaction.getTable("class_Usuario");
            // On a new table, this order fixes the column indices: idUsuario is 0 and horas is 9.
            // The third argument sets nullability: false for the two int columns and true for all
            // eight string columns.
            table.addColumn(RealmFieldType.INTEGER, "idUsuario", false);
            table.addColumn(RealmFieldType.INTEGER, "folioEmpresa", false);
            table.addColumn(RealmFieldType.STRING, "region", true);
            table.addColumn(RealmFieldType.STRING, "sede", true);
            table.addColumn(RealmFieldType.STRING, "empresa", true);
            table.addColumn(RealmFieldType.STRING, "representante", true);
            table.addColumn(RealmFieldType.STRING, "codigo", true);
            table.addColumn(RealmFieldType.STRING, "consultor", true);
            table.addColumn(RealmFieldType.STRING, "inicioConsultoria", true);
            table.addColumn(RealmFieldType.STRING, "horas", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as found. Mismatched columns are only caught by
        // validateTable.
        return transaction.getTable("class_Usuario");
    }

    /**
     * Checks an existing class_Usuario table against the model and returns the column indices it
     * resolved. Any mismatch throws RealmMigrationNeededException with the file path, so the file
     * must be migrated before it can be used.
     */
    public static UsuarioColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Usuario")) {
            // A file with no class_Usuario table fails before any column is examined.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Usuario' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Usuario");
        // Exactly ten columns are required. A table holding all ten expected columns plus one more
        // still fails here, with the message 'expected 10 but was 11'.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each of columns 0 to 9 from name to type. The fixed bound of 10 holds only because
        // the count check above passed.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the resolved
        // column indices.
        final UsuarioColumnInfo columnInfo = new UsuarioColumnInfo(transaction.getPath(), table);

        // Each field is checked in the same order: presence, then type, then nullability. The
        // first failing check throws, so one call reports at most one problem.
        if (!columnTypes.containsKey("idUsuario")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idUsuario' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idUsuario") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'idUsuario' in existing Realm file.");
        }
        // The int fields need non-nullable INTEGER columns, so a nullable idUsuario column is
        // rejected.
        if (table.isColumnNullable(columnInfo.idUsuarioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idUsuario' does support null values in the existing Realm file. Use corresponding boxed type for field 'idUsuario' or migrate using RealmObjectSchema.setNullable().");
        }
        // folioEmpresa follows the same three checks as idUsuario: present, INTEGER, and not
        // nullable.
        if (!columnTypes.containsKey("folioEmpresa")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'folioEmpresa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("folioEmpresa") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'folioEmpresa' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.folioEmpresaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'folioEmpresa' does support null values in the existing Realm file. Use corresponding boxed type for field 'folioEmpresa' or migrate using RealmObjectSchema.setNullable().");
        }
        // The string fields need their columns present, of type STRING, and nullable, matching
        // what initTable creates.
        if (!columnTypes.containsKey("region")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'region' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("region") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'region' in existing Realm file.");
        }
        // A STRING column that is not nullable is rejected, because the setters write null into
        // these columns with setNull.
        if (!table.isColumnNullable(columnInfo.regionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'region' is required. Either set @Required to field 'region' or migrate using RealmObjectSchema.setNullable().");
        }
        // sede gets the same presence, type and nullability checks as region.
        if (!columnTypes.containsKey("sede")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sede' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sede") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sede' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sedeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sede' is required. Either set @Required to field 'sede' or migrate using RealmObjectSchema.setNullable().");
        }
        // empresa must exist as a nullable STRING column.
        if (!columnTypes.containsKey("empresa")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'empresa' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("empresa") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'empresa' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.empresaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'empresa' is required. Either set @Required to field 'empresa' or migrate using RealmObjectSchema.setNullable().");
        }
        // representante must exist as a nullable STRING column.
        if (!columnTypes.containsKey("representante")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'representante' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("representante") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'representante' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.representanteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'representante' is required. Either set @Required to field 'representante' or migrate using RealmObjectSchema.setNullable().");
        }
        // codigo must exist as a nullable STRING column.
        if (!columnTypes.containsKey("codigo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'codigo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("codigo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'codigo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.codigoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'codigo' is required. Either set @Required to field 'codigo' or migrate using RealmObjectSchema.setNullable().");
        }
        // consultor must exist as a nullable STRING column.
        if (!columnTypes.containsKey("consultor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'consultor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("consultor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'consultor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.consultorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'consultor' is required. Either set @Required to field 'consultor' or migrate using RealmObjectSchema.setNullable().");
        }
        // inicioConsultoria is checked as a nullable STRING column, the same as the other text
        // fields.
        if (!columnTypes.containsKey("inicioConsultoria")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'inicioConsultoria' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inicioConsultoria") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'inicioConsultoria' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.inicioConsultoriaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'inicioConsultoria' is required. Either set @Required to field 'inicioConsultoria' or migrate using RealmObjectSchema.setNullable().");
        }
        // horas is checked as a nullable STRING column, not a numeric one.
        if (!columnTypes.containsKey("horas")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'horas' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("horas") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'horas' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.horasIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'horas' is required. Either set @Required to field 'horas' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all ten fields have passed all three checks. The returned indices are
        // what proxy construction needs.
        return columnInfo;
    }

    /**
     * Must match the name used in initTable and validateTable. A mismatch would make the helpers
     * look at a different table.
     */
    public static String getTableName() {
        return "class_Usuario";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed Usuario and sets only the keys present in the JSON. Absent keys
     * leave their columns untouched after createObject, and keys that match no field are ignored.
     */
    @SuppressWarnings("cast")
    public static Usuario createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read. If a later key throws, the row already exists
        // with only the fields set before that point.
        Usuario obj = realm.createObject(Usuario.class);
        // The int fields are read with JSONObject.getInt, which throws JSONException when the
        // value cannot be read as a number.
        if (json.has("idUsuario")) {
            // The int fields cannot hold null. An explicit JSON null throws
            // IllegalArgumentException, while an absent key is simply skipped.
            if (json.isNull("idUsuario")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idUsuario' to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$idUsuario((int) json.getInt("idUsuario"));
            }
        }
        // folioEmpresa follows the same rules as idUsuario: absent is skipped, null throws, any
        // other value is read as an int.
        if (json.has("folioEmpresa")) {
            if (json.isNull("folioEmpresa")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'folioEmpresa' to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$folioEmpresa((int) json.getInt("folioEmpresa"));
            }
        }
        // For string fields, isNull is tested first, so a JSON null reaches the setter as a Java
        // null and is stored through setNull.
        if (json.has("region")) {
            if (json.isNull("region")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$region(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$region((String) json.getString("region"));
            }
        }
        // sede gets the same handling as region: an explicit null is stored as null, and any other
        // value is stored as the string getString returns.
        if (json.has("sede")) {
            if (json.isNull("sede")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$sede(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$sede((String) json.getString("sede"));
            }
        }
        // An absent empresa key leaves the column as createObject left it; an explicit null clears
        // it.
        if (json.has("empresa")) {
            if (json.isNull("empresa")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$empresa(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$empresa((String) json.getString("empresa"));
            }
        }
        // representante follows the same present, null and value branches as the other string
        // fields.
        if (json.has("representante")) {
            if (json.isNull("representante")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$representante(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$representante((String) json.getString("representante"));
            }
        }
        // codigo is copied as the string JSONObject.getString returns for that key.
        if (json.has("codigo")) {
            if (json.isNull("codigo")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$codigo(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$codigo((String) json.getString("codigo"));
            }
        }
        // consultor is handled like the other nullable string fields.
        if (json.has("consultor")) {
            if (json.isNull("consultor")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$consultor(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$consultor((String) json.getString("consultor"));
            }
        }
        // inicioConsultoria is stored as the string from the JSON, with no date parsing.
        if (json.has("inicioConsultoria")) {
            if (json.isNull("inicioConsultoria")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$inicioConsultoria(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$inicioConsultoria((String) json.getString("inicioConsultoria"));
            }
        }
        // horas is stored as a string even when the JSON holds a number, because getString returns
        // it as text.
        if (json.has("horas")) {
            if (json.isNull("horas")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$horas(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$horas((String) json.getString("horas"));
            }
        }
        // The returned object is the managed instance from createObject, already holding the
        // values written above.
        return obj;
    }

    /**
     * Reads one JSON object from the reader, which must be positioned at the object's opening
     * brace. Names are matched to fields in a single pass, and values not consumed for a field are
     * skipped so the reader stays aligned.
     */
    @SuppressWarnings("cast")
    public static Usuario createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row exists before any value is read. A failure partway
        // through leaves it with only the fields set so far.
        Usuario obj = realm.createObject(Usuario.class);
        // If the next token is not the start of an object, beginObject throws before any field is
        // read, after the row has already been created.
        reader.beginObject();
        // Keys are applied in the order they arrive, so a repeated key wins with its last value:
        // {"region":"a","region":"b"} leaves region as "b".
        while (reader.hasNext()) {
            // The reader must yield a name next; the value after it is consumed by exactly one of
            // the branches below.
            String name = reader.nextName();
            if (name.equals("idUsuario")) {
                // peek looks at the token without consuming it. A null token is consumed with
                // skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idUsuario' to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$idUsuario((int) reader.nextInt());
                }
            } else if (name.equals("folioEmpresa")) {
                // A null folioEmpresa is consumed and then rejected, the same way as idUsuario.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'folioEmpresa' to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$folioEmpresa((int) reader.nextInt());
                }
            } else if (name.equals("region")) {
                // A null token cannot be read with nextString, so it is consumed with skipValue
                // and the field is set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$region(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$region((String) reader.nextString());
                }
            } else if (name.equals("sede")) {
                // For sede, a null token is consumed and stored as null; any other value is read
                // with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$sede(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$sede((String) reader.nextString());
                }
            } else if (name.equals("empresa")) {
                // empresa gets the same null handling as the other nullable strings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$empresa(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$empresa((String) reader.nextString());
                }
            } else if (name.equals("representante")) {
                // representante: a null token is skipped and stored as null, otherwise the string
                // is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$representante(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$representante((String) reader.nextString());
                }
            } else if (name.equals("codigo")) {
                // codigo: a null token is skipped and stored as null, otherwise the string is
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$codigo(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$codigo((String) reader.nextString());
                }
            } else if (name.equals("consultor")) {
                // consultor: a null token is skipped and stored as null, otherwise the string is
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$consultor(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$consultor((String) reader.nextString());
                }
            } else if (name.equals("inicioConsultoria")) {
                // inicioConsultoria: the text is stored as read, with no date parsing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$inicioConsultoria(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$inicioConsultoria((String) reader.nextString());
                }
            } else if (name.equals("horas")) {
                // A numeric JSON value for horas is accepted here, because JsonReader.nextString
                // also returns numbers as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$horas(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$horas((String) reader.nextString());
                }
            } else {
                // A name that matches no field has its value skipped, including whole nested
                // objects or arrays, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller's
        // next token.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Usuario for the given object. A proxy already managed by this Realm's file
     * is returned as is, an object already copied in this chain comes from the cache, and anything
     * else is copied into a new row.
     */
    public static Usuario copyOrUpdate(Realm realm, Usuario object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy attached to a Realm on a different thread, compared by threadId, is rejected
        // before any path check or copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already managed by a Realm with the same file path is returned unchanged. Two
        // Realm instances on the same file count as one here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache holds source objects already copied in this chain, so a repeated object
        // resolves to the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Usuario) cachedRealmObject;
        } else {
            // The update flag is passed on to copy unchanged.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all ten fields from the source. Each call that misses
     * the cache adds one row, with no lookup by any key.
     */
    public static Usuario copy(Realm realm, Usuario newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checks the cache again, so a direct call to copy also reuses an earlier copy of the same
        // source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Usuario) cachedRealmObject;
        } else {
            // createObject adds an empty row, and the setters below fill each column from the
            // source's getters.
            Usuario realmObject = realm.createObject(Usuario.class);
            // The source is cached before its fields are copied. Anything that meets the same
            // source again during this copy gets this row instead of creating another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((UsuarioRealmProxyInterface) realmObject).realmSet$idUsuario(((UsuarioRealmProxyInterface) newObject).realmGet$idUsuario());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$folioEmpresa(((UsuarioRealmProxyInterface) newObject).realmGet$folioEmpresa());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$region(((UsuarioRealmProxyInterface) newObject).realmGet$region());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$sede(((UsuarioRealmProxyInterface) newObject).realmGet$sede());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$empresa(((UsuarioRealmProxyInterface) newObject).realmGet$empresa());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$representante(((UsuarioRealmProxyInterface) newObject).realmGet$representante());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$codigo(((UsuarioRealmProxyInterface) newObject).realmGet$codigo());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$consultor(((UsuarioRealmProxyInterface) newObject).realmGet$consultor());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$inicioConsultoria(((UsuarioRealmProxyInterface) newObject).realmGet$inicioConsultoria());
            ((UsuarioRealmProxyInterface) realmObject).realmSet$horas(((UsuarioRealmProxyInterface) newObject).realmGet$horas());
            // Returns the new managed object. The source is left as it was, and later changes to
            // it do not reach the row.
            return realmObject;
        }
    }

    /**
     * Writes one object into a new row through native table calls without building a proxy, and
     * returns that row's index.
     */
    public static long insert(Realm realm, Usuario object, Map<RealmModel, Long> cache) {
        long rowIndex;
        // An object already managed by a Realm on the same file is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Usuario.class);
        // The native table pointer and the column info are fetched once and reused for every
        // column write below.
        long tableNativePtr = table.getNativeTablePointer();
        final UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.schema.getColumnInfo(Usuario.class);
        // Adds one empty row. The object is cached under that row index before any field is
        // written.
        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // The int fields are written directly; a primitive value cannot be null, so there is no
        // null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$idUsuario());
        Table.nativeSetLong(tableNativePtr, columnInfo.folioEmpresaIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$folioEmpresa());
        String realmGet$region = ((UsuarioRealmProxyInterface)object).realmGet$region();
        // A null string is skipped rather than written, so that column keeps whatever the new
        // empty row held.
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region);
        }
        String realmGet$sede = ((UsuarioRealmProxyInterface)object).realmGet$sede();
        if (realmGet$sede != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sedeIndex, rowIndex, realmGet$sede);
        }
        String realmGet$empresa = ((UsuarioRealmProxyInterface)object).realmGet$empresa();
        if (realmGet$empresa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empresaIndex, rowIndex, realmGet$empresa);
        }
        String realmGet$representante = ((UsuarioRealmProxyInterface)object).realmGet$representante();
        if (realmGet$representante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.representanteIndex, rowIndex, realmGet$representante);
        }
        String realmGet$codigo = ((UsuarioRealmProxyInterface)object).realmGet$codigo();
        if (realmGet$codigo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoIndex, rowIndex, realmGet$codigo);
        }
        String realmGet$consultor = ((UsuarioRealmProxyInterface)object).realmGet$consultor();
        if (realmGet$consultor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultorIndex, rowIndex, realmGet$consultor);
        }
        String realmGet$inicioConsultoria = ((UsuarioRealmProxyInterface)object).realmGet$inicioConsultoria();
        if (realmGet$inicioConsultoria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inicioConsultoriaIndex, rowIndex, realmGet$inicioConsultoria);
        }
        String realmGet$horas = ((UsuarioRealmProxyInterface)object).realmGet$horas();
        if (realmGet$horas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horasIndex, rowIndex, realmGet$horas);
        }
        // The returned index is the same one stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Inserts every Usuario from the iterator, reusing one table pointer and one column info for
     * the whole loop. Each element is cast to Usuario, so an element of another model class throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Usuario.class);
        long tableNativePtr = table.getNativeTablePointer();
        final UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.schema.getColumnInfo(Usuario.class);
        Usuario object = null;
        while (objects.hasNext()) {
            object = (Usuario) objects.next();
            // Objects already in the cache are skipped, so an object listed twice produces one
            // row. For unmanaged objects a, b, a, two rows are added.
            if(!cache.containsKey(object)) {
                // A managed object from the same file is recorded under its existing row index and
                // not copied, so later references to it resolve to that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // One new row per unseen object. It is cached before its fields are written, in
                // the same order as the single-object insert.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$idUsuario());
                Table.nativeSetLong(tableNativePtr, columnInfo.folioEmpresaIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$folioEmpresa());
                // As in the single insert, null strings are not written at all.
                String realmGet$region = ((UsuarioRealmProxyInterface)object).realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region);
                }
                String realmGet$sede = ((UsuarioRealmProxyInterface)object).realmGet$sede();
                if (realmGet$sede != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sedeIndex, rowIndex, realmGet$sede);
                }
                String realmGet$empresa = ((UsuarioRealmProxyInterface)object).realmGet$empresa();
                if (realmGet$empresa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empresaIndex, rowIndex, realmGet$empresa);
                }
                String realmGet$representante = ((UsuarioRealmProxyInterface)object).realmGet$representante();
                if (realmGet$representante != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.representanteIndex, rowIndex, realmGet$representante);
                }
                String realmGet$codigo = ((UsuarioRealmProxyInterface)object).realmGet$codigo();
                if (realmGet$codigo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codigoIndex, rowIndex, realmGet$codigo);
                }
                String realmGet$consultor = ((UsuarioRealmProxyInterface)object).realmGet$consultor();
                if (realmGet$consultor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consultorIndex, rowIndex, realmGet$consultor);
                }
                String realmGet$inicioConsultoria = ((UsuarioRealmProxyInterface)object).realmGet$inicioConsultoria();
                if (realmGet$inicioConsultoria != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inicioConsultoriaIndex, rowIndex, realmGet$inicioConsultoria);
                }
                String realmGet$horas = ((UsuarioRealmProxyInterface)object).realmGet$horas();
                if (realmGet$horas != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horasIndex, rowIndex, realmGet$horas);
                }
            }
        }
    }

    /**
     * Same flow as insert for one object, except that null strings are written as explicit nulls
     * with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Usuario object, Map<RealmModel, Long> cache) {
        long rowIndex;
        // A proxy already managed by a Realm on the same file returns its own row index, and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Usuario.class);
        long tableNativePtr = table.getNativeTablePointer();
        final UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.schema.getColumnInfo(Usuario.class);
        // Like insert, this adds one new empty row for an object not already managed in this file,
        // and caches it under that index.
        rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        // The two int columns are written unconditionally from the primitive getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$idUsuario());
        Table.nativeSetLong(tableNativePtr, columnInfo.folioEmpresaIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$folioEmpresa());
        String realmGet$region = ((UsuarioRealmProxyInterface)object).realmGet$region();
        if (realmGet$region != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region);
        } else {
            // Writes null explicitly, so every null field ends up as null in the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex);
        }
        String realmGet$sede = ((UsuarioRealmProxyInterface)object).realmGet$sede();
        if (realmGet$sede != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sedeIndex, rowIndex, realmGet$sede);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sedeIndex, rowIndex);
        }
        String realmGet$empresa = ((UsuarioRealmProxyInterface)object).realmGet$empresa();
        if (realmGet$empresa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empresaIndex, rowIndex, realmGet$empresa);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.empresaIndex, rowIndex);
        }
        String realmGet$representante = ((UsuarioRealmProxyInterface)object).realmGet$representante();
        if (realmGet$representante != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.representanteIndex, rowIndex, realmGet$representante);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.representanteIndex, rowIndex);
        }
        String realmGet$codigo = ((UsuarioRealmProxyInterface)object).realmGet$codigo();
        if (realmGet$codigo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codigoIndex, rowIndex, realmGet$codigo);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codigoIndex, rowIndex);
        }
        String realmGet$consultor = ((UsuarioRealmProxyInterface)object).realmGet$consultor();
        if (realmGet$consultor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultorIndex, rowIndex, realmGet$consultor);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consultorIndex, rowIndex);
        }
        String realmGet$inicioConsultoria = ((UsuarioRealmProxyInterface)object).realmGet$inicioConsultoria();
        if (realmGet$inicioConsultoria != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inicioConsultoriaIndex, rowIndex, realmGet$inicioConsultoria);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inicioConsultoriaIndex, rowIndex);
        }
        String realmGet$horas = ((UsuarioRealmProxyInterface)object).realmGet$horas();
        if (realmGet$horas != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.horasIndex, rowIndex, realmGet$horas);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.horasIndex, rowIndex);
        }
        // The index of the row just added, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cache and same-file handling match the batch insert, and null
     * strings are written explicitly as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Usuario.class);
        long tableNativePtr = table.getNativeTablePointer();
        final UsuarioColumnInfo columnInfo = (UsuarioColumnInfo) realm.schema.getColumnInfo(Usuario.class);
        Usuario object = null;
        while (objects.hasNext()) {
            object = (Usuario) objects.next();
            // An object met earlier in this iterator or chain is skipped, so duplicates add one
            // row.
            if(!cache.containsKey(object)) {
                // A managed object from the same file records its existing row and is not
                // rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // New row for an unseen object, cached before its fields are set.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idUsuarioIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$idUsuario());
                Table.nativeSetLong(tableNativePtr, columnInfo.folioEmpresaIndex, rowIndex, ((UsuarioRealmProxyInterface)object).realmGet$folioEmpresa());
                String realmGet$region = ((UsuarioRealmProxyInterface)object).realmGet$region();
                if (realmGet$region != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regionIndex, rowIndex, realmGet$region);
                } else {
                    // Same explicit null write as the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionIndex, rowIndex);
                }
                String realmGet$sede = ((UsuarioRealmProxyInterface)object).realmGet$sede();
                if (realmGet$sede != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sedeIndex, rowIndex, realmGet$sede);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sedeIndex, rowIndex);
                }
                String realmGet$empresa = ((UsuarioRealmProxyInterface)object).realmGet$empresa();
                if (realmGet$empresa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empresaIndex, rowIndex, realmGet$empresa);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.empresaIndex, rowIndex);
                }
                String realmGet$representante = ((UsuarioRealmProxyInterface)object).realmGet$representante();
                if (realmGet$representante != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.representanteIndex, rowIndex, realmGet$representante);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.representanteIndex, rowIndex);
                }
                String realmGet$codigo = ((UsuarioRealmProxyInterface)object).realmGet$codigo();
                if (realmGet$codigo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codigoIndex, rowIndex, realmGet$codigo);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codigoIndex, rowIndex);
                }
                String realmGet$consultor = ((UsuarioRealmProxyInterface)object).realmGet$consultor();
                if (realmGet$consultor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consultorIndex, rowIndex, realmGet$consultor);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consultorIndex, rowIndex);
                }
                String realmGet$inicioConsultoria = ((UsuarioRealmProxyInterface)object).realmGet$inicioConsultoria();
                if (realmGet$inicioConsultoria != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inicioConsultoriaIndex, rowIndex, realmGet$inicioConsultoria);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inicioConsultoriaIndex, rowIndex);
                }
                String realmGet$horas = ((UsuarioRealmProxyInterface)object).realmGet$horas();
                if (realmGet$horas != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.horasIndex, rowIndex, realmGet$horas);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.horasIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Usuario holding copies of the ten field values, or returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache maps each managed source to its
     * copy and to the smallest depth at which it was reached.
     */
    public static Usuario createDetachedCopy(Usuario realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Usuario unmanagedObject;
        // Depth check first: with maxDepth 0, a call at currentDepth 0 copies, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Usuario)cachedObject.object;
            } else {
                // Reached at a shallower depth, for example currentDepth 0 with minDepth 1. The
                // same copy is filled again below and minDepth drops to 0, so later visits at
                // depth 0 or more reuse it.
                unmanagedObject = (Usuario)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new Usuario is created and cached with the current depth before any
            // field is copied.
            unmanagedObject = new Usuario();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$idUsuario(((UsuarioRealmProxyInterface) realmObject).realmGet$idUsuario());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$folioEmpresa(((UsuarioRealmProxyInterface) realmObject).realmGet$folioEmpresa());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$region(((UsuarioRealmProxyInterface) realmObject).realmGet$region());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$sede(((UsuarioRealmProxyInterface) realmObject).realmGet$sede());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$empresa(((UsuarioRealmProxyInterface) realmObject).realmGet$empresa());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$representante(((UsuarioRealmProxyInterface) realmObject).realmGet$representante());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$codigo(((UsuarioRealmProxyInterface) realmObject).realmGet$codigo());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$consultor(((UsuarioRealmProxyInterface) realmObject).realmGet$consultor());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$inicioConsultoria(((UsuarioRealmProxyInterface) realmObject).realmGet$inicioConsultoria());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$horas(((UsuarioRealmProxyInterface) realmObject).realmGet$horas());
        // Every path that reaches this point has copied all ten fields from the source into the
        // returned object.
        return unmanagedObject;
    }

    /**
     * Lets the static helpers reach this object's Realm and row, to decide whether it is already
     * managed and by which file.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values. Two proxies for the same row in the same
     * file and table get the same hash, matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // The 17 and 31 scheme combines the path, table name and row index. A null path or name
        // contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // rowIndex ^ (rowIndex >>> 32) folds the high 32 bits into the low ones before the int
        // cast. For rowIndex 5 with a null path and name, the result is (17*31)*31 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, even if they are different Java objects. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means a plain Usuario never equals a proxy, even when every
        // field value matches.
        if (o == null || getClass() != o.getClass()) return false;
        UsuarioRealmProxy aUsuario = (UsuarioRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUsuario.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never matches a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsuario.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test; it runs only after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aUsuario.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
