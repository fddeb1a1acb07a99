// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

/**
 * Column types. An INTEGER cell holds a Long, a STRING cell a String, a BOOLEAN cell a Boolean,
 * and a LIST cell the row indexes it links to in its target table.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    LIST
}
