/*
 * Declares one realmGet$/realmSet$ pair for each of Pregunta's nine stored fields, the option list
 * included. Pregunta's getters and setters call these, so a managed proxy answers them from its
 * row. video has no pair here.
 */
package io.realm;

import beldevik.arm.com.fundesencuesta.Pojos.Opcion;

/**
 * The field accessors of Pregunta, which PreguntaRealmProxy overrides to read and write its row.
 */
public interface PreguntaRealmProxyInterface {
    public int realmGet$idPregunta();
    public void realmSet$idPregunta(int value);
    public String realmGet$pregunta();
    public void realmSet$pregunta(String value);
    public int realmGet$opciones();
    public void realmSet$opciones(int value);
    public RealmList<Opcion> realmGet$opcionesList();
    public void realmSet$opcionesList(RealmList<Opcion> value);
    public String realmGet$tipo();
    public void realmSet$tipo(String value);
    public String realmGet$recurso();
    public void realmSet$recurso(String value);
    public String realmGet$respuesta();
    public void realmSet$respuesta(String value);
    public int realmGet$respuestaSeleccionada();
    public void realmSet$respuestaSeleccionada(int value);
    public boolean realmGet$enviada();
    public void realmSet$enviada(boolean value);
}
