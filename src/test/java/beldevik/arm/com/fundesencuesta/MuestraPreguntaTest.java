/*
 * Checks how a question page draws its options. Image options (tipo E) show the image and keep the
 * text as a tooltip, and text options (tipo X) show only the text. A chosen option shows a check,
 * and a rated option shows its rating number instead. The page must also work again after the
 * activity is recreated. The taller screen qualifier keeps every option card laid out, so opcion
 * can reach each card by child index.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A question's text and its options, with the marks of the chosen ones. */
@Config(qualifiers = "h800dp") // room for all of a question's options
public class MuestraPreguntaTest extends PruebaEncuesta {

    @Test
    public void muestraLaPreguntaYSusOpcionesSegunSuTipo() {
        MainActivity a = abreEncuesta();
        View pagina = paginaActual(a);
        assertEquals("¿Con qué frecuencia visita nuestro centro cultural?", texto(pagina, R.id.tv_form_question_title));
        String[] textos = {"Cada semana", "Cada mes", "Casi nunca"};
        for (int i = 0; i < 3; i++) { // tipo E: the image, its text as tooltip
            View o = opcion(pagina, i);
            // The index label is position + 1 followed by ")", for example "1)" for position 0.
            assertEquals((i + 1) + ")", texto(o, R.id.tv_question_answer_index));
            assertEquals(View.VISIBLE, o.findViewById(R.id.tv_question_answer).getVisibility());
            assertEquals(View.GONE, o.findViewById(R.id.tv_question_answer_text).getVisibility());
            assertEquals(textos[i], texto(o, R.id.tvToolTip));
        }

        // Index 4 is question 5, whose options are text only.
        pagina = muestraPregunta(a, 4);
        assertEquals("Elija exactamente dos horarios que le acomoden", texto(pagina, R.id.tv_form_question_title));
        textos = new String[] {"Mañana", "Mediodía", "Tarde", "Noche"};
        for (int i = 0; i < 4; i++) { // tipo X: the text, no image
            View o = opcion(pagina, i);
            assertEquals((i + 1) + ")", texto(o, R.id.tv_question_answer_index));
            assertEquals(View.GONE, o.findViewById(R.id.tv_question_answer).getVisibility());
            assertEquals(View.VISIBLE, o.findViewById(R.id.tv_question_answer_text).getVisibility());
            assertEquals(textos[i], texto(o, R.id.tv_question_answer_text));
        }
    }

    @Test
    public void laOpcionElegidaLlevaCheckOSuCalificacion() {
        MainActivity a = abreEncuesta();
        View pagina = paginaActual(a);
        opcion(pagina, 1).performClick();
        // The check appears on a later looper turn, so wait for it.
        espera(() -> visible(opcion(pagina, 1), R.id.iv_answer_check));
        // An unchosen card keeps its check INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, opcion(pagina, 0).findViewById(R.id.iv_answer_check).getVisibility());

        // Question 4 rates each option: a rated option shows its number instead of the check.
        View calificable = muestraPregunta(a, 3);
        // Option 1 is rated 7 and option 2 is rated 0.
        califica(a, 0, 7);
        califica(a, 1, 0);
        espera(() -> visible(opcion(calificable, 0), R.id.iv_txt_answer_check));
        // A non-zero rating shows its number in place of the check.
        assertEquals("7", texto(opcion(calificable, 0), R.id.iv_txt_answer_check));
        assertEquals(View.INVISIBLE, opcion(calificable, 0).findViewById(R.id.iv_answer_check).getVisibility());
        // A rating of 0 shows the plain check and hides the number.
        assertEquals(View.VISIBLE, opcion(calificable, 1).findViewById(R.id.iv_answer_check).getVisibility());
        assertEquals(View.INVISIBLE, opcion(calificable, 1).findViewById(R.id.iv_txt_answer_check).getVisibility());
    }

    /** After a configuration change the system recreates the pages: the question shows and takes answers. */
    @Test
    public void laPreguntaSigueAlRecrearseLaPantalla() {
        // Built directly because recreate replaces the instance; abreEncuesta would only return
        // the first one.
        ActivityController<MainActivity> control = Robolectric.buildActivity(MainActivity.class).setup();
        espera(() -> paginaActual(control.get()) != null);
        control.recreate();
        // After recreate, get() gives the new activity, whose pages the system restored.
        MainActivity a = control.get();
        espera(() -> paginaActual(a) != null);

        assertEquals("¿Con qué frecuencia visita nuestro centro cultural?", texto(paginaActual(a), R.id.tv_form_question_title));
        tocaOpcion(a, 1);
        // Enviar appearing shows the restored page still handles taps.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_survey_submit).getVisibility());
    }

    private static boolean visible(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String texto(View v, int id) {
        // The view under id must be a TextView, or the cast fails.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
