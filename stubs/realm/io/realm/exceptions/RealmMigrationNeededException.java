// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.exceptions;

/**
 * Thrown when a stored table does not match its model class.
 */
public class RealmMigrationNeededException extends RuntimeException {

    /**
     * The path is accepted for the proxies' sake; only the message is kept.
     */
    public RealmMigrationNeededException(String path, String message) {
        super(message);
    }
}
