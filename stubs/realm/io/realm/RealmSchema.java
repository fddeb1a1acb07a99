// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * Column info of each model, resolved on first use: the proxy's initTable creates the table when
 * absent, then its validateTable checks it and returns the column info.
 */
final class RealmSchema {

    private final ImplicitTransaction transaction;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            Class<?>[] types = {ImplicitTransaction.class};
            Realm.callProxy(clazz, "initTable", types, transaction);
            columnInfo = (ColumnInfo) Realm.callProxy(clazz, "validateTable", types, transaction);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }
}
