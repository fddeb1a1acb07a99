package beldevik.arm.com.fundesencuesta.Data;

import com.google.gson.annotations.Expose;

import beldevik.arm.com.fundesencuesta.Pojos.Opcion;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Question implements Serializable {
    @Expose
    @PrimaryKey
    private int idPregunta;
    @Expose
    private String pregunta;
    @Expose
    private boolean video = false;
    /**
     * A count kept apart from opcionesList; nothing here keeps the two in step.
     */
    @Expose
    private int opciones;
    @Expose
    private RealmList<Opcion> opcionesList;
    private int respuestaSeleccionada = -1;
    private boolean enviada = false;


    public int getIdPregunta() {
        return idPregunta;
    }

    public void setIdPregunta(int idPregunta) {
        this.idPregunta = idPregunta;
    }


    public String getPregunta() {
        return pregunta;
    }

    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getOpciones() {
        return opciones;
    }

    public void setOpciones(int opciones) {
        this.opciones = opciones;
    }

    public int getRespuestaSeleccionada() {
        return respuestaSeleccionada;
    }



    public boolean isEnviada() {
        return enviada;
    }

    public void setEnviada(boolean enviada) {
        this.enviada = enviada;
    }

    public RealmList<Opcion> getOpcionesList() {
        return opcionesList;
    }

    public void setOpcionesList(RealmList<Opcion> opcionesList) {
        this.opcionesList = opcionesList;
    }



    /**
     * Leaves out the option list and the local answer state.
     */
    @Override
    public String toString() {
        return "Pregunta{" +
                "idPregunta=" + idPregunta +
                ", pregunta='" + pregunta + '\'' +
                ", video=" + video +
                ", opciones=" + opciones +
                '}';
    }
}
