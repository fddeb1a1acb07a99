/*
 * Opens the survey the way the tests do and prints what the first screen shows, with no
 * assertions. It prints the action bar title, the tab labels, the question text and each option
 * card's index and text. An option's text is taken from tv_question_answer_text when that view is
 * visible, and otherwise from tvToolTip, where image options keep it.
 */
package beldevik.arm.com.fundesencuesta;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;

/**
 * The start: does the host's part and no more. Starts MainActivity, the launcher activity, under
 * Robolectric against the survey server stand-in and prints what the screen shows.
 * Run with: mvn -B test -Dtest=Lanzador
 */
public class Lanzador extends PruebaEncuesta {

    @Test
    public void inicia() {
        MainActivity actividad = abreEncuesta();
        System.out.println("Título: " + actividad.getSupportActionBar().getTitle());

        StringBuilder pestanas = new StringBuilder();
        SmartTabLayout tabs = actividad.findViewById(R.id.viewpagertab);
        // There is one tab per pager page, so the adapter count bounds the loop.
        for (int i = 0; i < preguntas(actividad).getPreguntaViewPager().getAdapter().getCount(); i++) {
            pestanas.append(((TextView) tabs.getTabAt(i)).getText()).append(' ');
        }
        System.out.println("Pestañas: " + pestanas);

        View pagina = paginaActual(actividad);
        System.out.println("Pregunta: " + ((TextView) pagina.findViewById(R.id.tv_form_question_title)).getText());
        RecyclerView opciones = pagina.findViewById(R.id.list_survey_answers);
        // Only cards laid out on screen are children, so options below the visible area are not
        // printed.
        for (int i = 0; i < opciones.getChildCount(); i++) {
            View opcion = opciones.getChildAt(i);
            TextView texto = opcion.findViewById(R.id.tv_question_answer_text);
            // Image options hide the plain text view.
            if (texto.getVisibility() != View.VISIBLE) {
                texto = opcion.findViewById(R.id.tvToolTip);
            }
            System.out.println("  " + ((TextView) opcion.findViewById(R.id.tv_question_answer_index)).getText()
                    + " " + texto.getText());
        }
    }
}
