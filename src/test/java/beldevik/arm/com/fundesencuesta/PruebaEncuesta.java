/*
 * Base class for all tests and for Lanzador, run by RobolectricTestRunner. @Before resets static
 * fields of Constants and MainActivity so no test sees another's values. It also clears
 * nineoldandroids animations and starts ServidorEncuestas on the data directory, and @After stops
 * the server. The static helpers drive the main looper: espera advances it until a condition
 * holds, and paginaActual, muestraPregunta, tocaOpcion and califica build on espera. Order
 * matters: tocaOpcion and califica dereference paginaActual, so abreEncuesta or muestraPregunta
 * must have put a page on screen first.
 */
package beldevik.arm.com.fundesencuesta;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import beldevik.arm.com.fundesencuesta.Fragments.PreguntaFragment;
import beldevik.arm.com.fundesencuesta.Fragments.PreguntasFragment;

import com.nineoldandroids.animation.ValueAnimator;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorEncuestas;

/**
 * Base of the tests and of the launcher: each test starts the survey server stand-in
 * (stubs/servidor) and the app's static state as a fresh process has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaEncuesta {
    protected ServidorEncuestas servidor;

    @Before
    public void iniciaServidor() throws IOException {
        // Statics outlive a test in the same JVM. For example, MOSTRAR_TOOLTIP must start at 0 for
        // InstruccionesTest's first click to give 1.
        Constants.NOMBRE_SECCION_ACTUAL = "";
        Constants.MOSTRAR_TOOLTIP = 0;
        MainActivity.habilitaOpcion = 0;
        // nineoldandroids keeps running animations in statics that outlive Robolectric's reset of
        // the main looper; left there, they stop every later animation after its first frame.
        ValueAnimator.clearAllAnimations();
        // The path is relative to the working directory the tests run from.
        servidor = ServidorEncuestas.inicia(new File("stubs/servidor/datos"));
    }

    @After
    public void detieneServidor() {
        // Runs after every test, including those that stopped the server themselves.
        servidor.detiene();
    }

    /** Runs the main looper, 20 ms at a time, until the condition holds (10 s at most). */
    public static void espera(BooleanSupplier condicion) {
        // The limit is wall-clock time because looper time is virtual and advances only through
        // idleFor.
        long limite = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper's clock 20 ms, so posted and delayed tasks due by then
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked only after idling, so even a condition already true costs one 20 ms step.
            if (condicion.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                throw new AssertionError("not reached in 10 s");
            }
            try {
                // The real sleep gives background threads, such as network calls, time to finish
                // and post back.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts MainActivity as the launcher does and waits until a question is on screen. */
    public static MainActivity abreEncuesta() {
        // setup() drives the activity through create, start, resume and visible.
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        espera(() -> paginaActual(actividad) != null);
        return actividad;
    }

    public static PreguntasFragment preguntas(MainActivity actividad) {
        // Null while the container holds no fragment; a fragment of another type would fail the
        // cast.
        return (PreguntasFragment) actividad.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    /** The view of the question that the pager shows, once its options are bound. */
    public static View paginaActual(MainActivity actividad) {
        PreguntasFragment preguntas = preguntas(actividad);
        if (preguntas == null || preguntas.getPreguntaViewPager() == null) {
            return null;
        }
        int actual = preguntas.getPreguntaViewPager().getCurrentItem();
        for (Fragment f : actividad.getSupportFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages alive, so several PreguntaFragments exist. The
            // one whose QUESTION_NUMBER_EXTRA equals the current item is the page on screen.
            if (f instanceof PreguntaFragment && f.getView() != null
                    && f.getArguments().getInt(Constants.QUESTION_NUMBER_EXTRA) == actual) {
                RecyclerView opciones = f.getView().findViewById(R.id.list_survey_answers);
                // A page with no cards yet counts as not ready, so waits on it also cover binding.
                return opciones.getChildCount() > 0 ? f.getView() : null;
            }
        }
        return null;
    }

    /** Moves the pager to the question at this index and waits until its options are on screen. */
    public static View muestraPregunta(MainActivity actividad, int indice) {
        preguntas(actividad).getPreguntaViewPager().setCurrentItem(indice);
        // The new page's cards bind on later looper turns.
        espera(() -> paginaActual(actividad) != null);
        return paginaActual(actividad);
    }

    /** The card of a page's option at that position (from 0), as laid out. */
    public static View opcion(View pagina, int posicion) {
        // Uses the layout child index, which may differ from the adapter position once the list
        // has scrolled.
        return ((RecyclerView) pagina.findViewById(R.id.list_survey_answers)).getChildAt(posicion);
    }

    /** Taps the option card at this position of the question on screen, then lets the screen settle. */
    public static void tocaOpcion(MainActivity actividad, int posicion) {
        RecyclerView lista = paginaActual(actividad).findViewById(R.id.list_survey_answers);
        // Scrolling makes sure the card is bound; until then findViewHolderForAdapterPosition
        // gives null.
        lista.scrollToPosition(posicion);
        espera(() -> lista.findViewHolderForAdapterPosition(posicion) != null);
        lista.findViewHolderForAdapterPosition(posicion).itemView.performClick();
        // 300 ms of looper time lets the click's handling, rebinding and animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Taps an option of a C or N question, moves the dialog's bar to this value and presses OK. */
    public static void califica(MainActivity actividad, int posicion, int valor) {
        tocaOpcion(actividad, posicion);
        // Assumes the tap opened an AlertDialog with the calificacion SeekBar, as C and N options
        // do; otherwise the cast fails.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialogo.findViewById(R.id.calificacion)).setProgress(valor);
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the OK press posted, so the rating is stored before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
