/*
 * Realm model of one answer option. The public getters and setters never touch the fields
 * directly, so the same calls work on a detached instance and on a stored one. Only calificacion
 * and selected can be changed through public setters.
 */
package beldevik.arm.com.fundesencuesta.Pojos;

import io.realm.OpcionRealmProxyInterface;
import io.realm.RealmObject;

/**
 * One answer option of a question. The accessors go through realmGet$/realmSet$, which the
 * managed proxy overrides to use its row.
 */
public class Opcion extends RealmObject implements OpcionRealmProxyInterface {
    private int idOpcion;
    private String texto;
    private int calificacion;
    private String otro;
    /**
     * Boxed, so unlike the int fields it can hold null.
     */
    private Integer salto;
    private boolean selected;

    public int getIdOpcion() {
        return realmGet$idOpcion();
    }

    public String getTexto() {
        return realmGet$texto();
    }

    public int getCalificacion() {
        return realmGet$calificacion();
    }

    public void setCalificacion(int calificacion) {
        realmSet$calificacion(calificacion);
    }

    public String getOtro() {
        return realmGet$otro();
    }

    public Integer getSalto() {
        return realmGet$salto();
    }

    public boolean isSelected() {
        return realmGet$selected();
    }

    public void setSelected(boolean selected) {
        realmSet$selected(selected);
    }

    /**
     * Reads through the realmGet$ methods, so a stored object prints its row's values rather than
     * its own fields.
     */
    @Override
    public String toString() {
        return "Opcion{" +
                "idOpcion=" + realmGet$idOpcion() +
                ", texto='" + realmGet$texto() + '\'' +
                ", calificacion=" + realmGet$calificacion() +
                ", otro='" + realmGet$otro() + '\'' +
                ", salto=" + realmGet$salto() +
                ", selected=" + realmGet$selected() +
                '}';
    }

    /**
     * On an unmanaged instance these plain accessor pairs back the public getters; every pair
     * below follows the same pattern.
     */
    public int realmGet$idOpcion() {
        return idOpcion;
    }

    public void realmSet$idOpcion(int idOpcion) {
        this.idOpcion = idOpcion;
    }

    public String realmGet$texto() {
        return texto;
    }

    public void realmSet$texto(String texto) {
        this.texto = texto;
    }

    public int realmGet$calificacion() {
        return calificacion;
    }

    public void realmSet$calificacion(int calificacion) {
        this.calificacion = calificacion;
    }

    public String realmGet$otro() {
        return otro;
    }

    public void realmSet$otro(String otro) {
        this.otro = otro;
    }

    public Integer realmGet$salto() {
        return salto;
    }

    public void realmSet$salto(Integer salto) {
        this.salto = salto;
    }

    public boolean realmGet$selected() {
        return selected;
    }

    public void realmSet$selected(boolean selected) {
        this.selected = selected;
    }
}
