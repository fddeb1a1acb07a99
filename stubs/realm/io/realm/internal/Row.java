// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.internal;

import java.util.List;

/**
 * One row of a table, by index. Reads and writes go straight to the table's cells.
 */
public class Row {

    /**
     * Realm's Row is an interface over a native row. This class keeps just the table and the
     * index. An index past the last row fails only at the first cell access, with
     * IndexOutOfBoundsException.
     */
    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    /**
     * A null cell reads as 0.
     */
    public long getLong(long column) {
        Object value = table.get(column, index);
        return value == null ? 0 : (Long) value;
    }

    public void setLong(long column, long value) {
        table.set(column, index, value);
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    public void setString(long column, String value) {
        table.set(column, index, value);
    }

    /**
     * A null cell reads as false.
     */
    public boolean getBoolean(long column) {
        return Boolean.TRUE.equals(table.get(column, index));
    }

    public void setBoolean(long column, boolean value) {
        table.set(column, index, value);
    }

    public boolean isNull(long column) {
        return table.get(column, index) == null;
    }

    public void setNull(long column) {
        table.set(column, index, null);
    }

    /**
     * A live view of this row's cell in a LIST column.
     */
    @SuppressWarnings("unchecked")
    public LinkView getLinkList(long column) {
        return new LinkView(table.getLinkTarget(column), (List<Long>) table.get(column, index));
    }
}
