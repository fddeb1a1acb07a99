/*
 * Checks how MainActivity opens the survey in four starting states. With nothing stored, it fills
 * Realm from ServidorEncuestas and shows the first question. With some questions marked sent, it
 * resumes at the first unsent one. With all sent, it starts CompletoActivity, and with the server
 * stopped it shows an error dialog. Tests read results from both the default Realm instance and
 * the views, and guardaEncuesta must run before the activity is built for the stored flags to
 * count. mensajeSeccion and cierraSeccion work on the new-section dialog, found under the fragment
 * tag "nueva_seccion".
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import beldevik.arm.com.fundesencuesta.Fragments.NuevaSeccionDialogFragment;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;
import beldevik.arm.com.fundesencuesta.Pojos.Seccion;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity opens the survey, downloaded or stored. */
public class AbreEncuestaTest extends PruebaEncuesta {

    @Test
    public void descargaGuardaYMuestraLaPrimeraPregunta() {
        MainActivity a = abreEncuesta();
        // The download stored three sections, read from Realm rather than from the screen.
        assertEquals(3, Realm.getDefaultInstance().where(Seccion.class).findAll().size());
        assertEquals("¿Cómo se enteró de nosotros?", pregunta(7).getPregunta());
        // Option index 2 of question 7 carries a comma-separated list in getOtro;
        // ContestaPorTipoTest shows the same list as a spinner.
        assertEquals("Radio,Televisión,Periódico", pregunta(7).getOpcionesList().get(2).getOtro());

        ViewPager pager = preguntas(a).getPreguntaViewPager();
        // One page per question. The tab labels are index + 1, so page 0 reads "1" and page 6
        // reads "7".
        assertEquals(7, pager.getAdapter().getCount());
        SmartTabLayout tabs = a.findViewById(R.id.viewpagertab);
        for (int i = 0; i < 7; i++) {
            assertEquals(String.valueOf(i + 1), ((TextView) tabs.getTabAt(i)).getText().toString());
        }
        // Nothing is sent yet, so the pager starts at index 0 (question 1).
        assertEquals(0, pager.getCurrentItem());
        assertEquals("¿Con qué frecuencia visita nuestro centro cultural?",
                ((TextView) paginaActual(a).findViewById(R.id.tv_form_question_title)).getText().toString());
        assertEquals("Conociéndote", a.getSupportActionBar().getTitle());
        // Opening announces the first section twice: once as the action bar title and once in the
        // dialog.
        assertEquals("Conociéndote", mensajeSeccion(a));
    }

    @Test
    public void guardadaNoSeDescargaYSigueEnLaPrimeraSinEnviarDandoLaVuelta() throws IOException {
        // Questions 3 and 7 stay unsent. The pager index is idPregunta - 1, so resuming at
        // question 3 means index 2.
        guardaEncuesta(1, 2, 4, 5, 6);
        MainActivity a = abreEncuesta();
        ViewPager pager = preguntas(a).getPreguntaViewPager();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Tu experiencia", a.getSupportActionBar().getTitle());
        // The flags written before start survive it: opening did not overwrite the stored
        // questions.
        assertTrue(pregunta(1).isEnviada() && pregunta(2).isEnviada() && pregunta(6).isEnviada());

        // Sending the last question goes on from the start to the first one not sent.
        opcion(muestraPregunta(a, 6), 0).performClick();
        // The button only appears once an option is selected, so wait for it before pressing.
        espera(() -> a.findViewById(R.id.btn_survey_submit).isShown());
        a.findViewById(R.id.btn_survey_submit).performClick();
        // Question 7 was the last one unsent after index 2. The search wraps to the start and
        // stops at index 2 (question 3), still unsent.
        espera(() -> pregunta(7).isEnviada() && pager.getCurrentItem() == 2);
    }

    @Test
    public void todasEnviadasAbreCompletoActivity() throws IOException {
        guardaEncuesta(1, 2, 3, 4, 5, 6, 7);
        // Built directly instead of through abreEncuesta: no question page ever appears, so
        // waiting for one would fail after 10 s.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Peek leaves the started intent queued, so getNextStartedActivity below can still read
        // it.
        espera(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CompletoActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void sinServidorMuestraElError() {
        // Stopped before the activity starts, so the first download fails.
        servidor.detiene();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        espera(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog error = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(SweetAlertDialog.ERROR_TYPE, error.getAlerType());
        assertEquals(a.getString(R.string.errorDescargaEncuesta), error.getContentText());
        // No PreguntasFragment was placed in the container after the failure.
        assertNull(preguntas(a));
    }

    @Test
    public void laSeccionEsLaUltimaQueYaEmpezoYSoloSuCambioSeAnuncia() {
        MainActivity a = abreEncuesta();
        // The dialog shown at start must be dismissed first, or mensajeSeccion would still report
        // it.
        cierraSeccion(a);
        muestraPregunta(a, 1);
        assertEquals("Conociéndote", a.getSupportActionBar().getTitle());
        // Question 2 is in the same section as question 1, so only the title holds it and no
        // dialog opens.
        assertNull(mensajeSeccion(a));

        muestraPregunta(a, 2); // question 3 starts "Tu experiencia"
        assertEquals("Tu experiencia", a.getSupportActionBar().getTitle());
        assertEquals("Tu experiencia", mensajeSeccion(a));
        // Dismiss it so the next check sees only a dialog opened by the jump.
        cierraSeccion(a);

        // Jumping from index 2 straight to 6 takes question 7's section for both the title and the
        // message.
        muestraPregunta(a, 6);
        assertEquals("Tu opinión", a.getSupportActionBar().getTitle());
        assertEquals("Tu opinión", mensajeSeccion(a));
    }

    private static Pregunta pregunta(int id) {
        // Queries the default Realm by primary field; Realm's findFirst gives null when no row
        // matches.
        return Realm.getDefaultInstance().where(Pregunta.class).equalTo("idPregunta", id).findFirst();
    }

    /** Stores the survey as the server gives it, with those questions already sent. */
    private static void guardaEncuesta(int... enviadas) throws IOException {
        RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        Realm realm = Realm.getDefaultInstance();
        // Both lists come from the URLs the app downloads from, so the stored rows equal a real
        // download.
        realm.copyToRealm(Arrays.asList(gson.fromJson(lee(Constants.URL_getAllSeccion), Seccion[].class)));
        realm.copyToRealmOrUpdate(Arrays.asList(gson.fromJson(lee(Constants.URL_getAllPregunta), Pregunta[].class)));
        // Each write goes through a managed object; ProxiesRealmTest shows such writes are seen by
        // later queries.
        for (int id : enviadas) {
            pregunta(id).setEnviada(true);
        }
    }

    private static String lee(String url) throws IOException {
        // Try-with-resources closes the stream even when reading fails. readAllBytes needs Java 9
        // or later.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The message of the new-section dialog on screen, or null if none is. */
    private static String mensajeSeccion(MainActivity a) {
        // The fragment is looked up by tag; it is absent once its dialog has been dismissed.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("nueva_seccion");
        if (d == null) {
            return null;
        }
        // Fails the test if the tag holds another fragment type or its dialog is not showing.
        assertTrue(d instanceof NuevaSeccionDialogFragment && d.getDialog().isShowing());
        // AlertDialog keeps its message in android.R.id.message.
        return ((TextView) d.getDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void cierraSeccion(MainActivity a) {
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("nueva_seccion");
        ((AlertDialog) d.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button dismisses the dialog, but the fragment is removed later on the main
        // looper, so wait until the tag finds nothing.
        espera(() -> a.getSupportFragmentManager().findFragmentByTag("nueva_seccion") == null);
    }
}
