/*
 * Taps option cards and checks what each question type keeps selected. elegidas reads the
 * selection back from PreguntasFragment's in-memory survey rather than from Realm or the views. O
 * questions keep one choice and M questions toggle, while C and N questions open a SeekBar dialog.
 * An option with an "otro" list shows a spinner on its own card, and the picked entry goes to the
 * server with the answer. Sent answers are read from servidor.respuestasDe(0), keyed by question
 * id and then option id.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import beldevik.arm.com.fundesencuesta.Pojos.Opcion;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Answer by type: a tap on an option card goes through OpcionAdapter and PreguntaFragment
 * to PreguntasFragment.onPreguntaEvent, which applies the rule of the question's type.
 */
public class ContestaPorTipoTest extends PruebaEncuesta {

    /** The ids of the selected options of the question at this index, e.g. "[2]". */
    private static String elegidas(MainActivity actividad, int indice) {
        // Ids are gathered in list order, so the string is stable for comparison.
        List<Integer> ids = new ArrayList<>();
        for (Opcion o : preguntas(actividad).getEncuesta().getPreguntas().get(indice).getOpcionesList()) {
            if (o.isSelected()) {
                ids.add(o.getIdOpcion());
            }
        }
        return ids.toString();
    }

    @Test
    public void tocarUnaOpcionLaEligeYMuestraEnviar() {
        MainActivity actividad = abreEncuesta();
        View enviar = actividad.findViewById(R.id.btn_survey_submit);
        // Enviar stays hidden until an option is chosen.
        assertEquals(View.GONE, enviar.getVisibility());

        // Position 1 holds option id 2, hence "[2]" below.
        tocaOpcion(actividad, 1);

        assertEquals("[2]", elegidas(actividad, 0));
        assertEquals(View.VISIBLE, enviar.getVisibility());

        // A second tap before the list is laid out again finds no position and is dropped.
        View tarjeta = opcion(paginaActual(actividad), 0);
        // The first tap moves the single choice from option 2 to option 1. The second tap is
        // dropped, so the result is "[1]" and not a toggle.
        tarjeta.performClick();
        tarjeta.performClick();
        assertEquals("[1]", elegidas(actividad, 0));
    }

    @Test
    public void tipoOQuedaConUnaSolaYTipoMAlterna() {
        MainActivity actividad = abreEncuesta();
        // Taps on options 1, 3, 3 of an O question. The last tap on option 3 keeps it selected
        // instead of clearing it, leaving "[3]".
        tocaOpcion(actividad, 0);
        tocaOpcion(actividad, 2);
        tocaOpcion(actividad, 2);
        assertEquals("[3]", elegidas(actividad, 0));

        // Index 2 is question 3, an M question. Taps on 1, 2, 1 turn option 1 on, option 2 on,
        // then option 1 off, leaving "[2]".
        muestraPregunta(actividad, 2);
        tocaOpcion(actividad, 0);
        tocaOpcion(actividad, 1);
        tocaOpcion(actividad, 0);
        assertEquals("[2]", elegidas(actividad, 2));
        // The "Otros" preferences hold the count of selected options, here 1 after the toggling.
        assertEquals(1, actividad.getSharedPreferences("Otros", 0).getInt("seleccionadas", -1));
    }

    /** C: a 0..10 rating kept in the option (the dialog reopens at it); N: an order 1..opciones. */
    @Test
    public void calificarYOrdenarAbrenSuDialogo() {
        MainActivity actividad = abreEncuesta();
        // Index 3 is question 4. After rating option 2 at 7, tapping it again reopens the dialog
        // with the bar at 7.
        muestraPregunta(actividad, 3);
        califica(actividad, 1, 7);
        tocaOpcion(actividad, 1);
        SeekBar barra = ShadowDialog.getLatestDialog().findViewById(R.id.calificacion);
        // Value, minimum and maximum are joined into one string so one assertion checks all three.
        assertEquals("7 en 0..10", barra.getProgress() + " en " + barra.getMin() + ".." + barra.getMax());

        // Index 5 is question 6, an N question with three options, so the bar runs 1..3.
        muestraPregunta(actividad, 5);
        tocaOpcion(actividad, 0);
        barra = ShadowDialog.getLatestDialog().findViewById(R.id.calificacion);
        assertEquals("1..3", barra.getMin() + ".." + barra.getMax());
    }

    /** The spinner of the option card at this position of the question on screen. */
    private static Spinner otros(MainActivity actividad, int posicion) {
        RecyclerView lista = paginaActual(actividad).findViewById(R.id.list_survey_answers);
        // findViewHolderForAdapterPosition gives null for a card that is not laid out, which is
        // why the test below asks for a taller screen.
        return lista.findViewHolderForAdapterPosition(posicion).itemView.findViewById(R.id.spinnerOtros);
    }

    /** Options 2 and 3 of question 7 have lists; only the one tapped last shows, on its own card. */
    @Test
    @Config(qualifiers = "h800dp") // room for all of the question's cards
    public void unaOpcionConOtroMuestraSuListaYSeEnviaLoElegido() {
        MainActivity actividad = abreEncuesta();
        muestraPregunta(actividad, 6);
        tocaOpcion(actividad, 2);
        // After tapping option 3, only its own card shows a list; option 2's list stays hidden.
        assertEquals(View.VISIBLE + " " + View.GONE, otros(actividad, 2).getVisibility() + " " + otros(actividad, 1).getVisibility());
        tocaOpcion(actividad, 0);
        // Choosing option 1, which has no list, hides option 3's list again.
        assertEquals(View.GONE, otros(actividad, 2).getVisibility());
        tocaOpcion(actividad, 1);
        assertEquals(View.VISIBLE + " " + View.GONE, otros(actividad, 1).getVisibility() + " " + otros(actividad, 2).getVisibility());

        tocaOpcion(actividad, 2);
        // Entry 1 of "Radio,Televisión,Periódico" is "Televisión".
        otros(actividad, 2).setSelection(1);
        // Runs the spinner's selection callback, which is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        tocaOpcion(actividad, 2); // binds the cards again: the item picked stays
        assertEquals("Televisión", otros(actividad, 2).getSelectedItem());
        actividad.findViewById(R.id.btn_survey_submit).performClick();
        // The answer is posted asynchronously; wait until the server has recorded something.
        espera(() -> !servidor.respuestasDe(0).isEmpty());

        // Option 3 was never rated, so calificacion is 0; otro carries the picked entry.
        assertEquals("{3=Respuesta[calificacion=0, otro=Televisión]}", servidor.respuestasDe(0).get(7).toString());
    }

    /** A pick in option 3's list, then option 1 chosen instead: option 1 goes with no "otro". */
    @Test
    public void unaOpcionSinListaSeEnviaSinOtro() {
        MainActivity actividad = abreEncuesta();
        muestraPregunta(actividad, 6);
        tocaOpcion(actividad, 2);
        // Entry 1 is picked in option 3's list before option 1 replaces option 3 as the choice.
        otros(actividad, 2).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        tocaOpcion(actividad, 0);
        actividad.findViewById(R.id.btn_survey_submit).performClick();
        espera(() -> !servidor.respuestasDe(0).isEmpty());

        // The earlier pick does not follow the choice to option 1, so otro is empty.
        assertEquals("{1=Respuesta[calificacion=0, otro=]}", servidor.respuestasDe(0).get(7).toString());
    }
}
