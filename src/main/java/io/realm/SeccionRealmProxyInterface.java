/*
 * Two accessor pairs, nombre and pregunta, matching the two columns that SeccionRealmProxy
 * validates.
 */
package io.realm;

/**
 * The field accessors of Seccion, which SeccionRealmProxy overrides to read and write its row.
 */
public interface SeccionRealmProxyInterface {
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public int realmGet$pregunta();
    public void realmSet$pregunta(int value);
}
