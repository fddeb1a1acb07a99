// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Map;

/**
 * Column indexes of one model's table, by field name. Each proxy has a subclass.
 */
public abstract class ColumnInfo {

    private Map<String, Long> indicesMap;

    protected final long getValidColumnIndex(String realmPath, Table table, String className, String columnName) {
        long columnIndex = table.getColumnIndex(columnName);
        if (columnIndex == -1) {
            throw new RealmMigrationNeededException(realmPath, "Field '" + columnName + "' not found for type " + className);
        }
        return columnIndex;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = indicesMap;
    }

    /**
     * The column of a field, or null when the model has no such field.
     */
    public Long getColumnIndex(String fieldName) {
        return indicesMap.get(fieldName);
    }
}
