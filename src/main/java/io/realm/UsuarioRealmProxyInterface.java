/*
 * Declares one realmGet$/realmSet$ pair for each of Usuario's ten stored fields. These are the
 * only accessors Usuario has, so all code that reads or writes a user goes through them, and a
 * managed proxy can answer every call from its row. Two fields are int and eight are String.
 */
package io.realm;

/**
 * The field accessors of Usuario, which UsuarioRealmProxy overrides to read and write its row.
 */
public interface UsuarioRealmProxyInterface {
    public int realmGet$idUsuario();
    public void realmSet$idUsuario(int value);
    public int realmGet$folioEmpresa();
    public void realmSet$folioEmpresa(int value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$sede();
    public void realmSet$sede(String value);
    public String realmGet$empresa();
    public void realmSet$empresa(String value);
    public String realmGet$representante();
    public void realmSet$representante(String value);
    public String realmGet$codigo();
    public void realmSet$codigo(String value);
    public String realmGet$consultor();
    public void realmSet$consultor(String value);
    public String realmGet$inicioConsultoria();
    public void realmSet$inicioConsultoria(String value);
    public String realmGet$horas();
    public void realmSet$horas(String value);
}
