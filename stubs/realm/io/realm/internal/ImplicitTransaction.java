// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The tables of one store, by name.
 */
public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * Creates the table, without columns, when it is absent.
     */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }
}
