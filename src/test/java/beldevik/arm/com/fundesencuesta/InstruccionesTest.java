/*
 * Checks the menu item R.id.action_instrucciones. Each click flips the static
 * Constants.MOSTRAR_TOOLTIP between 0 and 1, and the tvToolTip of every built option card follows
 * it. itemVisible inflates the activity's menu into a fresh MenuBuilder to read the item's
 * visibility. tarjetas walks every PreguntaFragment that still has a view, so it counts the
 * off-screen pages the pager keeps as well.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;

import beldevik.arm.com.fundesencuesta.Fragments.PreguntaFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The options menu's item that shows or hides the option texts over the images. */
public class InstruccionesTest extends PruebaEncuesta {

    @Test
    public void elMenuMuestraYOcultaLosTextosDeTodasLasOpciones() {
        MainActivity a = abreEncuesta();
        // With a question on screen, the item is shown.
        assertTrue(itemVisible(a));
        // The flag starts at 0, set in PruebaEncuesta's @Before. Clicks give 1, then 0, then 1.
        shadowOf(a).clickMenuItem(R.id.action_instrucciones);
        assertEquals(1, Constants.MOSTRAR_TOOLTIP);
        shadowOf(a).clickMenuItem(R.id.action_instrucciones);
        assertEquals(0, Constants.MOSTRAR_TOOLTIP);
        // Three cards of question 1 plus two of question 2, the page the pager keeps beside it.
        assertEquals(5, tarjetas(a, View.GONE)); // the cards of questions 1 and 2
        shadowOf(a).clickMenuItem(R.id.action_instrucciones);
        assertEquals(1, Constants.MOSTRAR_TOOLTIP);
        assertEquals(5, tarjetas(a, View.VISIBLE));
    }

    @Test
    public void sinPreguntaEnPantallaNoHayItem() {
        // With the download failing there is never a question, so the item stays hidden.
        servidor.detiene();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        espera(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertFalse(itemVisible(a));
    }

    private static boolean itemVisible(MainActivity a) {
        // MenuBuilder gives a real Menu for onCreateOptionsMenu to fill.
        Menu menu = new MenuBuilder(a);
        a.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_instrucciones).isVisible();
    }

    /** Counts the option cards of the questions built so far, all of whose texts must be as given. */
    private static int tarjetas(MainActivity a, int visibilidad) {
        int tarjetas = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments whose view has been destroyed are skipped; they have no cards to check.
            if (f instanceof PreguntaFragment && f.getView() != null) {
                RecyclerView opciones = f.getView().findViewById(R.id.list_survey_answers);
                // The counter advances with each checked card, so the total is the number of cards
                // that passed.
                for (int i = 0; i < opciones.getChildCount(); i++, tarjetas++) {
                    assertEquals(visibilidad, opciones.getChildAt(i).findViewById(R.id.tvToolTip).getVisibility());
                }
            }
        }
        return tarjetas;
    }
}
