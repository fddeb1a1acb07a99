// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

/**
 * Marker of classes that can be stored.
 */
public interface RealmModel {
}
