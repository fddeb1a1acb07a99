/*
 * Exercises the Enviar button end to end. A test selects options, presses Enviar, then waits,
 * because the post to ServidorEncuestas and the move to another page happen on later looper turns.
 * recibidas flattens servidor.respuestasDe(0) into "pregunta.opcion=calificacion" tokens, so one
 * string covers every option sent. When validation fails, the latest Toast carries the message and
 * nothing reaches the server. Only then can the test fix the answer and press Enviar again.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Send the answer: "Enviar" (btn_survey_submit) checks the answer, sends each selected
 * option to setRespuesta and moves on to the next unsent question.
 */
public class EnviaRespuestaTest extends PruebaEncuesta {

    private static void envia(MainActivity actividad) {
        actividad.findViewById(R.id.btn_survey_submit).performClick();
    }

    private static Pregunta pregunta(MainActivity actividad, int indice) {
        // Index i is question i + 1 in the downloaded order, read from the fragment's in-memory
        // list.
        return preguntas(actividad).getEncuesta().getPreguntas().get(indice);
    }

    /** What the server recorded, as "idPregunta.idOpcion=calificacion" separated by spaces. */
    private String recibidas() {
        StringBuilder s = new StringBuilder();
        // The expected strings list question and option ids in ascending order, the order these
        // maps iterate in.
        servidor.respuestasDe(0).forEach((p, opciones) -> opciones.forEach((o, r) ->
                s.append(' ').append(p).append('.').append(o).append('=').append(r.calificacion())));
        return s.toString().trim();
    }

    @Test
    public void enviarGuardaLaRespuestaYMuestraLaSiguiente() {
        MainActivity actividad = abreEncuesta();
        ViewPager pager = preguntas(actividad).getPreguntaViewPager();
        tocaOpcion(actividad, 1);

        envia(actividad);
        espera(() -> pager.getCurrentItem() == 1);

        // Position 1 is option 2 and no rating was given, so "1.2=0".
        assertEquals("1.2=0", recibidas());
        assertTrue(pregunta(actividad, 0).isEnviada());
    }

    /** The question is marked sent before the last option's callback looks for the next one. */
    @Test
    public void laUltimaPreguntaAbreCompletoAlPrimerEnvio() {
        MainActivity actividad = abreEncuesta();
        // Questions 2..7 (indices 1..6) are marked sent, leaving only question 1. Sending it finds
        // no next unsent question, so the app goes to CompletoActivity.
        for (int i = 1; i < 7; i++) {
            pregunta(actividad, i).setEnviada(true);
        }
        tocaOpcion(actividad, 0);

        envia(actividad);
        espera(actividad::isFinishing);

        assertEquals(CompletoActivity.class.getName(),
                shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unaCantidadDistintaDeLaPedidaNoSeEnvia() {
        MainActivity actividad = abreEncuesta();
        // Index 4 is question 5, which wants exactly two. Taps 1, 2, 2 leave only option 1
        // selected, one short, so sending is refused.
        muestraPregunta(actividad, 4);
        tocaOpcion(actividad, 0);
        tocaOpcion(actividad, 1);
        tocaOpcion(actividad, 1);
        envia(actividad);
        // String.valueOf turns a missing toast into "null" instead of a NullPointerException.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Número de selección incorrecta"));

        // Adding option 3 makes two, so the send goes through as "5.1=0 5.3=0" and the pager moves
        // to index 5.
        tocaOpcion(actividad, 2);
        envia(actividad);
        espera(() -> preguntas(actividad).getPreguntaViewPager().getCurrentItem() == 5);
        assertEquals("5.1=0 5.3=0", recibidas());
    }

    @Test
    public void unOrdenRepetidoNoSeEnvia() {
        MainActivity actividad = abreEncuesta();
        // Question 6 orders three options; giving each order 1 repeats a value and is refused.
        muestraPregunta(actividad, 5);
        califica(actividad, 0, 1);
        califica(actividad, 1, 1);
        califica(actividad, 2, 1);
        envia(actividad);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Ordenamiento incorrecto"));

        // Option 1 keeps order 1 and the others become 2 and 3, each order used once.
        califica(actividad, 1, 2);
        califica(actividad, 2, 3);
        envia(actividad);
        espera(() -> preguntas(actividad).getPreguntaViewPager().getCurrentItem() == 6);
        assertEquals("6.1=1 6.2=2 6.3=3", recibidas());
    }

    @Test
    public void unErrorDelServidorMuestraUnAvisoYLaPreguntaQuedaSinEnviar() {
        MainActivity actividad = abreEncuesta();
        tocaOpcion(actividad, 0);
        // Stopped after the page is on screen, so only the send fails.
        servidor.detiene();

        envia(actividad);
        espera(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);

        // A failed post leaves the flag false and the pager on the same page.
        assertFalse(pregunta(actividad, 0).isEnviada());
        assertEquals(0, preguntas(actividad).getPreguntaViewPager().getCurrentItem());
    }

    /** "No" in question 2 jumps to question 5: questions 3 and 4 are sent as skipped (opciones + 1). */
    @Test
    public void unSaltoEnviaLasOmitidasYMuestraLaDestino() {
        MainActivity actividad = abreEncuesta();
        // Index 1 is question 2; position 1 is its "No" option.
        muestraPregunta(actividad, 1);
        tocaOpcion(actividad, 1);

        envia(actividad);
        espera(() -> pregunta(actividad, 2).isEnviada() && pregunta(actividad, 3).isEnviada());

        // Skipped questions are sent with one option id past their count: 3.5 implies question 3
        // has four options, and 4.4 implies question 4 has three.
        assertEquals("2.2=0 3.5=0 4.4=0", recibidas());
        assertEquals(4, preguntas(actividad).getPreguntaViewPager().getCurrentItem());
        // The jump only sends questions between the origin and the target, never the earlier
        // question 1.
        assertFalse(pregunta(actividad, 0).isEnviada());
    }
}
