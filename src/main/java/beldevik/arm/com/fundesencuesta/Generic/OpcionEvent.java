/*
 * Bus event carrying one Pregunta, fixed in the constructor and read through getPregunta.
 */
package beldevik.arm.com.fundesencuesta.Generic;

import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;

public class OpcionEvent {
    private Pregunta pregunta;

    public OpcionEvent(Pregunta pregunta) {
        this.pregunta = pregunta;
    }

    public Pregunta getPregunta() {
        return pregunta;
    }
}
