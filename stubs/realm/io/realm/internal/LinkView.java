// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.internal;

import java.util.List;

/**
 * The link list of one row: row indexes into the target table, in order. The static "native"
 * methods reach a view by the handle Table.nativeGetLinkView returned.
 */
public class LinkView {

    private final Table target;
    private final List<Long> links;

    LinkView(Table target, List<Long> links) {
        this.target = target;
        this.links = links;
    }

    public long size() {
        return links.size();
    }

    public long getTargetRowIndex(long position) {
        return links.get((int) position);
    }

    public void add(long rowIndex) {
        insert(size(), rowIndex);
    }

    /**
     * The row index must be a row of the target table.
     */
    public void insert(long position, long rowIndex) {
        if (rowIndex < 0 || rowIndex >= target.size()) {
            throw new IndexOutOfBoundsException("No row " + rowIndex + " in " + target.getName());
        }
        links.add((int) position, rowIndex);
    }

    public void clear() {
        links.clear();
    }

    public static void nativeAdd(long nativeLinkViewPtr, long rowIndex) {
        ((LinkView) Table.lookup(nativeLinkViewPtr)).add(rowIndex);
    }

    public static void nativeClear(long nativeLinkViewPtr) {
        ((LinkView) Table.lookup(nativeLinkViewPtr)).clear();
    }

    /**
     * Drops the handle; the links stay in the row.
     */
    public static void nativeClose(long nativeLinkViewPtr) {
        Table.release(nativeLinkViewPtr);
    }
}
