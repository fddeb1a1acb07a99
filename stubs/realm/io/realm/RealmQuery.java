// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one model's table that meet every condition given, in row order.
 */
public final class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<Integer> values = new ArrayList<Integer>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Keeps the rows whose integer field holds the value; a null value keeps the null cells.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Long column = realm.schema.getColumnInfo(clazz).getColumnIndex(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        columns.add(column);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        Table table = realm.getTable(clazz);
        List<E> objects = new ArrayList<E>();
        for (long index = 0; index < table.size(); index++) {
            if (matches(table.getUncheckedRow(index))) {
                objects.add(realm.get(clazz, index));
            }
        }
        return new RealmResults<E>(objects);
    }

    /**
     * The first match, or null when none.
     */
    public E findFirst() {
        RealmResults<E> objects = findAll();
        return objects.isEmpty() ? null : objects.get(0);
    }

    private boolean matches(Row row) {
        for (int i = 0; i < columns.size(); i++) {
            long column = columns.get(i);
            Integer value = values.get(i);
            if (value == null ? !row.isNull(column) : row.isNull(column) || row.getLong(column) != value) {
                return false;
            }
        }
        return true;
    }
}
