/*
 * Realm model of a user with ten stored fields. It offers only the public realmGet$/realmSet$
 * pairs and no ordinary getters or setters, so every read and write goes through those methods. No
 * field is a primary key, so stored rows are not merged by id.
 */
package beldevik.arm.com.fundesencuesta.Pojos;

import io.realm.RealmObject;
import io.realm.UsuarioRealmProxyInterface;

/**
 * A user record, as stored.
 */
public class Usuario extends RealmObject implements UsuarioRealmProxyInterface {
    private int idUsuario;
    private int folioEmpresa;
    private String region;
    private String sede;
    private String empresa;
    private String representante;
    private String codigo;
    private String consultor;
    /**
     * inicioConsultoria and horas are kept as text, so no date or number format is enforced here.
     */
    private String inicioConsultoria;
    private String horas;

    /**
     * On an unmanaged instance each pair reads and writes the field; a managed proxy overrides
     * each pair to use its row.
     */
    public int realmGet$idUsuario() {
        return idUsuario;
    }

    public void realmSet$idUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public int realmGet$folioEmpresa() {
        return folioEmpresa;
    }

    public void realmSet$folioEmpresa(int folioEmpresa) {
        this.folioEmpresa = folioEmpresa;
    }

    public String realmGet$region() {
        return region;
    }

    public void realmSet$region(String region) {
        this.region = region;
    }

    public String realmGet$sede() {
        return sede;
    }

    public void realmSet$sede(String sede) {
        this.sede = sede;
    }

    public String realmGet$empresa() {
        return empresa;
    }

    public void realmSet$empresa(String empresa) {
        this.empresa = empresa;
    }

    public String realmGet$representante() {
        return representante;
    }

    public void realmSet$representante(String representante) {
        this.representante = representante;
    }

    public String realmGet$codigo() {
        return codigo;
    }

    public void realmSet$codigo(String codigo) {
        this.codigo = codigo;
    }

    public String realmGet$consultor() {
        return consultor;
    }

    public void realmSet$consultor(String consultor) {
        this.consultor = consultor;
    }

    public String realmGet$inicioConsultoria() {
        return inicioConsultoria;
    }

    public void realmSet$inicioConsultoria(String inicioConsultoria) {
        this.inicioConsultoria = inicioConsultoria;
    }

    public String realmGet$horas() {
        return horas;
    }

    public void realmSet$horas(String horas) {
        this.horas = horas;
    }
}
