/*
 * Holds a survey as two plain lists, its sections and its questions, with no checks or copying;
 * each list stays null until its setter is called.
 */
package beldevik.arm.com.fundesencuesta.Data;

import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;
import beldevik.arm.com.fundesencuesta.Pojos.Seccion;

import java.util.List;

public class Encuesta {
    private List<Seccion> secciones;
    private List<Pregunta> preguntas;

    public List<Seccion> getSecciones() {
        return secciones;
    }

    public void setSecciones(List<Seccion> secciones) {
        this.secciones = secciones;
    }

    public List<Pregunta> getPreguntas() {
        return preguntas;
    }

    public void setPreguntas(List<Pregunta> preguntas) {
        this.preguntas = preguntas;
    }
}
