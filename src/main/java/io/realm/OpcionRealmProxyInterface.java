/*
 * Declares one realmGet$/realmSet$ pair for each of Opcion's six stored fields, and Opcion
 * implements them over its own fields. salto alone is boxed, so it may be null.
 */
package io.realm;

/**
 * The field accessors of Opcion, which OpcionRealmProxy overrides to read and write its row.
 */
public interface OpcionRealmProxyInterface {
    public int realmGet$idOpcion();
    public void realmSet$idOpcion(int value);
    public String realmGet$texto();
    public void realmSet$texto(String value);
    public int realmGet$calificacion();
    public void realmSet$calificacion(int value);
    public String realmGet$otro();
    public void realmSet$otro(String value);
    public Integer realmGet$salto();
    public void realmSet$salto(Integer value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
