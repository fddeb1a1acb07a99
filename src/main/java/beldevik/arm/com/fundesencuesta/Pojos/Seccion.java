/*
 * Realm model with two columns and no primary key. Its getters call realmGet$ so SeccionRealmProxy
 * can answer them from its row, and it has no public setters, so the values are written only
 * through realmSet$.
 */
package beldevik.arm.com.fundesencuesta.Pojos;

import io.realm.RealmObject;
import io.realm.SeccionRealmProxyInterface;

/**
 * A section of the survey: its name and the id of its first question.
 */
public class Seccion extends RealmObject implements SeccionRealmProxyInterface {
    private String nombre;
    private int pregunta;

    public String getNombre() {
        return realmGet$nombre();
    }

    public int getPregunta() {
        return realmGet$pregunta();
    }

    public String realmGet$nombre() {
        return nombre;
    }

    public void realmSet$nombre(String nombre) {
        this.nombre = nombre;
    }

    public int realmGet$pregunta() {
        return pregunta;
    }

    public void realmSet$pregunta(int pregunta) {
        this.pregunta = pregunta;
    }
}
