// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a model's primary key field. Only documentation here: each proxy's initTable sets the key.
 */
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
