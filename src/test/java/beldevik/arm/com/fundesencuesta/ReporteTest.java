/*
 * Robolectric tests of CompletoActivity's report flow, driven end to end against the test server.
 * Each test first calls completo, which can post one answer through a plain HTTP GET before it
 * starts the activity. The test then taps bVerReporte and waits for the fragment tagged "pdfview"
 * or for an error dialog. It checks the downloaded file in filesDir, the copy in external storage,
 * and the "Otros" preferences rutaArchivoPDF and isGuardado. Failures are forced by creating a
 * directory where the app expects to write a file, and the inherited servidor and espera handle
 * the server and the waiting.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import beldevik.arm.com.fundesencuesta.Fragments.PDFDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hkm.ui.processbutton.iml.ActionProcessButton;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The report, from CompletoActivity's "Ver reporte" to the PDF dialog's save and
 * share buttons.
 */
public class ReporteTest extends PruebaEncuesta {

    /**
     * The activity of the current test, set only by completo, so completo must run before any
     * helper that reads views, files or preferences through it.
     */
    private CompletoActivity actividad;

    /**
     * Opens the URL and returns the whole body as bytes; it serves both to post an answer and to
     * fetch the reference PDF, and try-with-resources closes the stream even when the read fails.
     */
    private static byte[] pide(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Starts CompletoActivity; with an answer of user 0 on the server first, as the survey leaves it. */
    private void completo(boolean conRespuesta) throws IOException {
        if (conRespuesta) {
            // The server must answer with exactly the body "true"; anything else stops the test
            // here, before the activity exists.
            assertEquals("true", new String(pide(String.format(Constants.URL_setRespuesta, 0, 1, 1, 1, 0, ""))));
        }
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked at once.
        actividad = Robolectric.buildActivity(CompletoActivity.class).setup().get();
    }

    private Fragment dialogo() {
        // Null until a tap has added the fragment under the tag "pdfview"; the failure tests rely
        // on this null to prove that no report dialog opened.
        return actividad.getSupportFragmentManager().findFragmentByTag("pdfview");
    }

    /** Taps "Ver reporte" and waits for the PDF dialog. */
    private PDFDialogFragment verReporte() {
        actividad.findViewById(R.id.bVerReporte).performClick();
        // Both checks are needed because the fragment can be found by its tag before its view is
        // created, and the tests read the save and share buttons through getView().
        espera(() -> dialogo() != null && dialogo().getView() != null);
        return (PDFDialogFragment) dialogo();
    }

    private SharedPreferences otros() {
        // Mode 0 is Context.MODE_PRIVATE, the same private file the app reads and writes the keys
        // in.
        return actividad.getSharedPreferences("Otros", 0);
    }

    private static File copia() {
        // The copy kept outside the app's own files; its absolute path is the value the app stores
        // under rutaArchivoPDF.
        return new File(Environment.getExternalStorageDirectory(), "encuestaBeldevik.pdf");
    }

    private File reporte() {
        // Where the download is written; the shared Uri's "reporte" path points at this file.
        return new File(actividad.getFilesDir(), "reporte.pdf");
    }

    @Test
    public void verReporteDescargaElPdfLoCopiaYLoAbre() throws IOException {
        completo(true);
        View vista = verReporte().getView();

        // The bytes the server serves directly are the reference that both the downloaded file and
        // its copy must equal.
        byte[] pdf = pide(String.format(Constants.URL_PDF, 1, 0));
        // ISO-8859-1 maps each byte to one char, so the first four bytes can be compared as text
        // to prove the body is a PDF and not an error reply.
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
        assertArrayEquals(pdf, Files.readAllBytes(reporte().toPath()));
        assertArrayEquals(pdf, Files.readAllBytes(copia().toPath()));
        // The default "" makes a missing key fail the comparison instead of giving null.
        assertEquals(copia().getAbsolutePath(), otros().getString("rutaArchivoPDF", ""));
        assertEquals(View.VISIBLE, vista.findViewById(R.id.img_save_pdf).getVisibility());
        assertEquals(View.VISIBLE, vista.findViewById(R.id.img_share_pdf).getVisibility());
    }

    @Test
    public void sinRespuestasMuestraErrorYNoAbreElPdf() throws IOException {
        // No answer is posted, so the server has no report to give.
        completo(false);
        actividad.findViewById(R.id.bVerReporte).performClick();
        // The failure shows as a dialog rather than as the fragment, so the wait is on the latest
        // dialog.
        espera(() -> ShadowDialog.getLatestDialog() != null);

        SweetAlertDialog error = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, error.getAlerType());
        assertEquals(actividad.getString(R.string.errorVerReporte), error.getContentText());
        assertNull(dialogo());
        assertFalse(reporte().exists());
    }

    @Test
    public void unaDescargaQueFallaMuestraErrorYDejaElBotonListo() throws IOException {
        completo(true);
        // A directory at the download path makes writing the file fail; mkdirs returns true only
        // if it created that directory, which proves nothing was there before.
        assertTrue(reporte().mkdirs()); // the download can't be written

        actividad.findViewById(R.id.bVerReporte).performClick();
        espera(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals(actividad.getString(R.string.errorVerReporte), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // A progress of 0 means the process button went back to its starting state, so the report
        // can be requested again.
        assertEquals(0, ((ActionProcessButton) actividad.findViewById(R.id.bVerReporte)).getProgress());
        assertNull(dialogo());
    }

    @Test
    public void conCopiaGuardadaAbreElPdfSinPedirlo() throws IOException {
        // With the server stopped, any download would fail, so the dialog opening proves that the
        // stored path is used without a request.
        servidor.detiene();
        completo(false);
        // Only the preference is set here; commit() writes it before returning, so the click below
        // already sees the key.
        otros().edit().putString("rutaArchivoPDF", copia().getAbsolutePath()).commit();

        actividad.findViewById(R.id.bVerReporte).performClick();
        // Idling the main looper runs the pending fragment transaction; nothing is awaited from
        // the network, so no espera is needed.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialogo() instanceof PDFDialogFragment);
    }

    @Test
    public void guardarCopiaElPdfYOcultaElBotonEnLosDialogosSiguientes() throws IOException {
        completo(true);
        PDFDialogFragment pdf = verReporte();
        // verReporte already wrote the copy; deleting it (true proves it existed) leaves the save
        // tap below as the only thing that can write it again.
        assertTrue(copia().delete());

        pdf.getView().findViewById(R.id.img_save_pdf).performClick();
        // Saving copies the downloaded file byte for byte.
        assertArrayEquals(Files.readAllBytes(reporte().toPath()), Files.readAllBytes(copia().toPath()));
        assertTrue(otros().getBoolean("isGuardado", false));

        pdf.dismiss();
        // Idling lets the dismissal finish, so the next lookup by tag cannot find the old
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PDFDialogFragment otro = verReporte();
        // A new fragment, so the hidden save button below comes from the stored isGuardado flag
        // and not from the old view's state.
        assertNotSame(pdf, otro);
        assertEquals(View.GONE, otro.getView().findViewById(R.id.img_save_pdf).getVisibility());
        assertEquals(View.VISIBLE, otro.getView().findViewById(R.id.img_share_pdf).getVisibility());
    }

    @Test
    public void guardarQueFallaAvisaYNoMarcaGuardado() throws IOException {
        completo(true);
        PDFDialogFragment pdf = verReporte();
        // The copy is replaced by a directory, so the save tap cannot write the file.
        assertTrue(copia().delete() && copia().mkdir());

        pdf.getView().findViewById(R.id.img_save_pdf).performClick();
        // The exact toast text is compared, so any change to the app's message breaks this
        // assertion.
        assertEquals("Error al guardar el archivo, inténtelo más tarde", ShadowToast.getTextOfLatestToast());
        assertFalse(otros().getBoolean("isGuardado", false));
    }

    /** Shares the PDF shown through the app's content Uri: the downloaded one, the saved copy once there is one. */
    @Test
    public void compartirEnviaElPdfMostradoPorUnSelector() throws IOException {
        completo(true);
        // A directory at the copy path makes the automatic copy fail, so the dialog shows the
        // downloaded file.
        assertTrue(copia().mkdirs()); // no copy can be saved at first
        PDFDialogFragment pdf = verReporte();
        // Shared through the app's content authority, under the "reporte" path, for the file in
        // filesDir.
        assertEquals("content://beldevik.arm.com.fundesencuesta.archivos/reporte/reporte.pdf", comparte(pdf));

        // Removing the directory lets the save tap below write a real copy, after which sharing
        // moves to the "copia" path.
        assertTrue(copia().delete());
        pdf.getView().findViewById(R.id.img_save_pdf).performClick();
        assertEquals("content://beldevik.arm.com.fundesencuesta.archivos/copia/encuestaBeldevik.pdf", comparte(pdf));
    }

    /** Taps share and gives the Uri that the chooser's ACTION_SEND hands on, with leave to read it. */
    private String comparte(PDFDialogFragment pdf) {
        pdf.getView().findViewById(R.id.img_share_pdf).performClick();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the share
        // it triggered.
        Intent selector = shadowOf(actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent envio = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("application/pdf", envio.getType());
        // Without the read grant, the receiving app could not open the content Uri.
        assertTrue((envio.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Returned as a string so the caller can compare the whole Uri exactly.
        return envio.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }
}
