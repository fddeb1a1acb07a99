// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A table of typed columns and rows held in memory. Rows are never removed, so a row index stays
 * valid for the life of the table. The static "native" methods reach a table, or a link view, by
 * a long handle from a process-wide registry.
 */
public class Table {

    /** What getPrimaryKey returns for a table without a primary key. */
    private static final long NO_PRIMARY_KEY = -2;

    /**
     * Handles are numbers counted up from 1 and kept here until release. In Realm, a native
     * pointer is the address of a core object instead. An unknown handle looks up as null, so the
     * native methods below then throw NullPointerException.
     */
    private static final Map<Long, Object> HANDLES = new ConcurrentHashMap<Long, Object>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private final String name;
    private final long nativePtr;
    /**
     * Columns, cells and the key live only in these lists, so a table is gone when the process
     * ends. A Realm table, by contrast, is kept in its database file.
     */
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> nullable = new ArrayList<Boolean>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    private final Set<Long> searchIndexes = new HashSet<Long>();
    /** One list of cells per row, in column order. */
    private final List<List<Object>> rows = new ArrayList<List<Object>>();
    private long primaryKey = NO_PRIMARY_KEY;

    Table(String name) {
        this.name = name;
        this.nativePtr = register(this);
    }

    static long register(Object object) {
        long handle = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(handle, object);
        return handle;
    }

    static Object lookup(long handle) {
        return HANDLES.get(handle);
    }

    static void release(long handle) {
        HANDLES.remove(handle);
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return nativePtr;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        return addColumn(type, name, isNullable, null);
    }

    /**
     * Adds a LIST column whose cells hold row indexes of the target table.
     */
    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(type, name, false, target);
    }

    private long addColumn(RealmFieldType type, String name, boolean isNullable, Table target) {
        columnNames.add(name);
        columnTypes.add(type);
        nullable.add(isNullable);
        linkTargets.add(target);
        long column = columnNames.size() - 1;
        for (List<Object> row : rows) {
            row.add(defaultValue(column));
        }
        return column;
    }

    /**
     * A new cell is null when nullable, else 0, false, "" or an empty link list.
     */
    private Object defaultValue(long column) {
        RealmFieldType type = getColumnType(column);
        if (type == RealmFieldType.LIST) {
            return new ArrayList<Long>();
        }
        if (isColumnNullable(column)) {
            return null;
        }
        return type == RealmFieldType.INTEGER ? (Object) 0L : type == RealmFieldType.BOOLEAN ? (Object) false : "";
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long column) {
        return columnNames.get((int) column);
    }

    public RealmFieldType getColumnType(long column) {
        return columnTypes.get((int) column);
    }

    /**
     * Returns -1 when there is no column of that name.
     */
    public long getColumnIndex(String name) {
        return columnNames.indexOf(name);
    }

    public boolean isColumnNullable(long column) {
        return nullable.get((int) column);
    }

    public Table getLinkTarget(long column) {
        return linkTargets.get((int) column);
    }

    /**
     * Same column names, types and nullability, in the same order.
     */
    public boolean hasSameSchema(Table other) {
        return columnNames.equals(other.columnNames) && columnTypes.equals(other.columnTypes)
                && nullable.equals(other.nullable);
    }

    /**
     * Only recorded: lookups scan the rows either way.
     */
    public void addSearchIndex(long column) {
        searchIndexes.add(column);
    }

    public boolean hasSearchIndex(long column) {
        return searchIndexes.contains(column);
    }

    /**
     * An empty name means no primary key. Values written to the key column must be unique.
     */
    public void setPrimaryKey(String columnName) {
        primaryKey = columnName.isEmpty() ? NO_PRIMARY_KEY : getColumnIndex(columnName);
    }

    /**
     * The key column's index, or -2 when there is none.
     */
    public long getPrimaryKey() {
        return primaryKey;
    }

    public long size() {
        return rows.size();
    }

    /**
     * Appends a row of default cells and returns its index.
     */
    public long addEmptyRow() {
        List<Object> row = new ArrayList<Object>();
        for (long column = 0; column < getColumnCount(); column++) {
            row.add(defaultValue(column));
        }
        rows.add(row);
        return rows.size() - 1;
    }

    /**
     * Appends a row holding the given key, checked before the row is added. A Number is stored as
     * a long.
     */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKey == NO_PRIMARY_KEY) {
            throw new IllegalStateException(name + " has no primary key.");
        }
        Object value = primaryKeyValue instanceof Number ? ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        check(primaryKey, -1, value);
        long row = addEmptyRow();
        rows.get((int) row).set((int) primaryKey, value);
        return row;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    Object get(long column, long row) {
        return rows.get((int) row).get((int) column);
    }

    void set(long column, long row, Object value) {
        check(column, row, value);
        rows.get((int) row).set((int) column, value);
    }

    /**
     * Refuses a value of the wrong type, a null in a column that is not nullable, and a key value
     * that another row already holds.
     */
    private void check(long column, long row, Object value) {
        if (value == null && !isColumnNullable(column)) {
            throw new IllegalArgumentException("Field '" + getColumnName(column) + "' of " + name + " is not nullable.");
        }
        RealmFieldType type = value instanceof Long ? RealmFieldType.INTEGER
                : value instanceof String ? RealmFieldType.STRING : RealmFieldType.BOOLEAN;
        if (value != null && type != getColumnType(column)) {
            throw new IllegalArgumentException("Field '" + getColumnName(column) + "' of " + name + " is not of type " + type + ".");
        }
        if (column == primaryKey) {
            long other = findFirst(column, value);
            if (other != -1 && other != row) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
    }

    private long findFirst(long column, Object value) {
        // This is always a linear scan from row 0, even on a column given a search index. Realm
        // uses the index when one exists.
        for (long row = 0; row < rows.size(); row++) {
            if (Objects.equals(get(column, row), value)) {
                return row;
            }
        }
        return -1;
    }

    /**
     * Index of the first row holding the value, or -1.
     */
    public long findFirstLong(long column, long value) {
        return findFirst(column, value);
    }

    /**
     * Index of the first row whose cell is null, or -1.
     */
    public long findFirstNull(long column) {
        return findFirst(column, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new IllegalArgumentException("Value already exists: " + value);
    }

    /**
     * Appends that many rows and returns the index of the first.
     */
    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        // This runs in plain Java on the in-memory table found by handle, not through JNI as in
        // Realm. A count of zero or less adds nothing and still returns the current size.
        Table table = (Table) lookup(nativeTablePtr);
        long first = table.size();
        for (long i = 0; i < rows; i++) {
            table.addEmptyRow();
        }
        return first;
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long column, long value) {
        return ((Table) lookup(nativeTablePtr)).findFirstLong(column, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long column, long row, long value) {
        ((Table) lookup(nativeTablePtr)).set(column, row, value);
    }

    public static void nativeSetString(long nativeTablePtr, long column, long row, String value) {
        ((Table) lookup(nativeTablePtr)).set(column, row, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long column, long row, boolean value) {
        ((Table) lookup(nativeTablePtr)).set(column, row, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long column, long row) {
        ((Table) lookup(nativeTablePtr)).set(column, row, null);
    }

    /**
     * Returns a handle to the row's link list, valid until LinkView.nativeClose.
     */
    public static long nativeGetLinkView(long nativeTablePtr, long column, long row) {
        return register(((Table) lookup(nativeTablePtr)).getUncheckedRow(row).getLinkList(column));
    }
}
