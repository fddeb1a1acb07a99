/*
 * Realm model of one survey question that is also Serializable, so it can be put in a Bundle.
 * Fields marked @Expose are the ones from the downloaded JSON, while respuestaSeleccionada and
 * enviada are kept only on the device. Every accessor except those for video goes through
 * realmGet$/realmSet$, so a stored question reads and writes its row.
 */
package beldevik.arm.com.fundesencuesta.Pojos;

import com.google.gson.annotations.Expose;

import io.realm.PreguntaRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Pregunta extends RealmObject implements PreguntaRealmProxyInterface, Serializable {
    /**
     * Primary key: MainActivity saves questions with copyToRealmOrUpdate, so a second question
     * with the same id overwrites the first rather than adding a row.
     */
    @Expose
    @PrimaryKey
    private int idPregunta;
    @Expose
    private String pregunta;
    /**
     * Has no pair in PreguntaRealmProxyInterface, and isVideo and setVideo use this Java field
     * directly instead of going through realmGet$/realmSet$.
     */
    @Expose
    private boolean video = false;
    /**
     * A count kept apart from opcionesList; nothing here keeps the two in step.
     */
    @Expose
    private int opciones;
    @Expose
    private RealmList<Opcion> opcionesList;
    @Expose
    private String tipo;
    @Expose
    private String recurso;
    @Expose
    private String respuesta;
    private int respuestaSeleccionada = -1;
    private boolean enviada = false;


    public int getIdPregunta() {
        return realmGet$idPregunta();
    }

    public void setIdPregunta(int idPregunta) {
        realmSet$idPregunta(idPregunta);
    }


    public String getPregunta() {
        return realmGet$pregunta();
    }

    public void setPregunta(String pregunta) {
        realmSet$pregunta(pregunta);
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getOpciones() {
        return realmGet$opciones();
    }

    public void setOpciones(int opciones) {
        realmSet$opciones(opciones);
    }

    public String getTipo() {
        return realmGet$tipo();
    }

    public String getRecurso() {
        return realmGet$recurso();
    }

    public String getRespuesta() {
        return realmGet$respuesta();
    }

    public int getRespuestaSeleccionada() {
        return realmGet$respuestaSeleccionada();
    }

    public void setRespuestaSeleccionada(int respuestaSeleccionada) {
        realmSet$respuestaSeleccionada(respuestaSeleccionada);
    }



    public boolean isEnviada() {
        return realmGet$enviada();
    }

    public void setEnviada(boolean enviada) {
        realmSet$enviada(enviada);
    }

    /**
     * For a stored question this is its stored list of options; for a detached one it is the
     * field, which is null until it is set or parsed.
     */
    public RealmList<Opcion> getOpcionesList() {
        return realmGet$opcionesList();
    }

    public void setOpcionesList(RealmList<Opcion> opcionesList) {
        realmSet$opcionesList(opcionesList);
    }



    /**
     * Leaves out the option list and the local answer state.
     */
    @Override
    public String toString() {
        return "Pregunta{" +
                "idPregunta=" + realmGet$idPregunta() +
                ", pregunta='" + realmGet$pregunta() + '\'' +
                ", video=" + video +
                ", opciones=" + realmGet$opciones() +
                '}';
    }

    /**
     * Field-backed accessor pairs for the unmanaged case, one pair for each column in
     * PreguntaRealmProxyInterface.
     */
    public int realmGet$idPregunta() {
        return idPregunta;
    }

    public void realmSet$idPregunta(int idPregunta) {
        this.idPregunta = idPregunta;
    }

    public String realmGet$pregunta() {
        return pregunta;
    }

    public void realmSet$pregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    public int realmGet$opciones() {
        return opciones;
    }

    public void realmSet$opciones(int opciones) {
        this.opciones = opciones;
    }

    public RealmList<Opcion> realmGet$opcionesList() {
        return opcionesList;
    }

    public void realmSet$opcionesList(RealmList<Opcion> opcionesList) {
        this.opcionesList = opcionesList;
    }

    public String realmGet$tipo() {
        return tipo;
    }

    public void realmSet$tipo(String tipo) {
        this.tipo = tipo;
    }

    public String realmGet$recurso() {
        return recurso;
    }

    public void realmSet$recurso(String recurso) {
        this.recurso = recurso;
    }

    public String realmGet$respuesta() {
        return respuesta;
    }

    public void realmSet$respuesta(String respuesta) {
        this.respuesta = respuesta;
    }

    public int realmGet$respuestaSeleccionada() {
        return respuestaSeleccionada;
    }

    public void realmSet$respuestaSeleccionada(int respuestaSeleccionada) {
        this.respuestaSeleccionada = respuestaSeleccionada;
    }

    public boolean realmGet$enviada() {
        return enviada;
    }

    public void realmSet$enviada(boolean enviada) {
        this.enviada = enviada;
    }
}
