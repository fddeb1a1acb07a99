/*
 * Screen shown after a survey is finished: it records completion in preferences and lets the user
 * open their report PDF. On click, a path already stored in the "Otros" preferences opens the PDF
 * viewer dialog directly. Otherwise the server is asked whether a report exists; on a true answer
 * the PDF is downloaded into internal storage, copied to external storage, and the path of the
 * copy is stored so later clicks skip the network. Download and copy must both finish before
 * guardaRutaPdf runs, because the stored path is what marks the report as available.
 */
package beldevik.arm.com.fundesencuesta;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hkm.ui.processbutton.iml.ActionProcessButton;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import beldevik.arm.com.fundesencuesta.Fonts.FontsSingleton;
import beldevik.arm.com.fundesencuesta.Fragments.PDFDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import static beldevik.arm.com.fundesencuesta.Constants.FUENTE_TEXTO;
import static beldevik.arm.com.fundesencuesta.Constants.ID_ENCUESTA_TERMINADA;
import static beldevik.arm.com.fundesencuesta.Constants.ID_USUARIO_KEY;
import static beldevik.arm.com.fundesencuesta.Constants.NOMBRE_PDF_FILE;
import static beldevik.arm.com.fundesencuesta.Constants.NOMBRE_PREFS;
import static beldevik.arm.com.fundesencuesta.Constants.URL_PDF;
import static beldevik.arm.com.fundesencuesta.Constants.URL_getReporteEncuestaUsuario;

public class CompletoActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView textView;
    private ActionProcessButton bVerReporte;

    private File miArchivo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Anotar nueva encuesta terminada
        SharedPreferences sharedPref = getSharedPreferences(NOMBRE_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Written with commit, which blocks until the flag is saved; the value 1 is written every
        // time this screen is created.
        editor.putInt(ID_ENCUESTA_TERMINADA, 1);
        editor.commit();

        textView = (TextView) findViewById(R.id.textView);
        textView.setTypeface(FontsSingleton.getFont(this, FUENTE_TEXTO));

        bVerReporte = (ActionProcessButton) findViewById(R.id.bVerReporte);
        bVerReporte.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Progress 1 puts the button into its working state; every branch below, including the
        // asynchronous callbacks, sets it back to 0.
        bVerReporte.setProgress(1);
        String rutaPDF = getRutaArchivo();

        // An empty string means no report has been saved yet, because getRutaArchivo returns ""
        // when the key is missing.
        if(rutaPDF.length() > 0){
            bVerReporte.setText("ABRIENDO...");
            bVerReporte.setProgress(0);
            abrePDF(false);
        }else {
            // Obenter el pdf
            int idEncuesta = 1;
            // The survey id is fixed at 1 and a missing user id reads as 0; for user 7 the query
            // asks for survey 1, user 7.
            int idUsuario = getSharedPreferences(NOMBRE_PREFS,Context.MODE_PRIVATE).getInt(ID_USUARIO_KEY,0);

            String urlReporte = String.format(URL_getReporteEncuestaUsuario, idEncuesta, idUsuario);
            Log.e("app",urlReporte);

            // Petición al servicio
            Ion.with(this)
                    .load(urlReporte)
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // parseBoolean is true only for the text "true" in any letter case, so
                            // a null result from a failed request, or any other reply, shows the
                            // error dialog.
                            if(Boolean.parseBoolean(result)){
                                // Descargar el pdf
                                descargaPDF();
                            }else{
                                bVerReporte.setProgress(0);
                                presentaDialogoError();
                            }

                        }
                    });
        }
    }

    private void presentaDialogoError() {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getResources().getString(R.string.tituloError))
                .setContentText(getResources().getString(R.string.errorVerReporte))
                .setConfirmText(getResources().getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                }).show();
    }

    /**
     * Writes the report for the same survey and user into NOMBRE_PDF_FILE in the app's internal
     * files directory, then remembers the file and opens it; a failed download resets the button
     * and shows the error dialog without storing anything.
     */
    private void descargaPDF(){

        int idEncuesta = 1;
        int idUsuario = getSharedPreferences(NOMBRE_PREFS,Context.MODE_PRIVATE).getInt(ID_USUARIO_KEY,0);

        String urlPdf = String.format(URL_PDF, idEncuesta,idUsuario);
        Log.e("app",urlPdf);

        Ion.with(this)
                .load(urlPdf)
                .write(new File(getFilesDir(), NOMBRE_PDF_FILE))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File file) {
                        if(e == null) {
                            miArchivo = file;
                            bVerReporte.setProgress(0);
                            Toast.makeText(CompletoActivity.this, "Descarga terminada", Toast.LENGTH_SHORT).show();
                            Log.e("app"," Descarga pdf OK...");
                            abrePDF(true);
                        } else {
                            bVerReporte.setProgress(0);
                            presentaDialogoError();
                        }
                    }
                });
    }

    /**
     * isGuarda is true only right after a download, so the copy and the path save happen once;
     * when a path is already stored, the method goes straight to showing the viewer dialog tagged
     * "pdfview".
     */
    private void abrePDF(boolean isGuarda) {
        if(isGuarda)
            guardaArchivo();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        DialogFragment pdf = PDFDialogFragment.newInstance();
        pdf.show(ft, "pdfview");
    }

    private void guardaArchivo(){
        File sdDir = Environment.getExternalStorageDirectory();
        File myFile = new File(sdDir, "encuestaBeldevik.pdf");

        try {
            // An IOException is only logged, so the viewer dialog still opens, but no path is
            // stored and the next click downloads the report again.
            copy(miArchivo, myFile);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Streams src into dst in 1024-byte chunks until read signals the end of the stream. The
     * nested finally blocks close the output and then the input even when a read or write fails.
     * The path is saved only if the whole copy completed.
     */
    public void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }

        // Guarda ruta en prefs
        guardaRutaPdf(dst.getAbsolutePath());
    }

    // Guarda la ruta de acceso al pdf
    public void guardaRutaPdf(String ruta){
        SharedPreferences sp = this.getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("rutaArchivoPDF", ruta);
        // apply saves in the background; rutaArchivoPDF is the same key that getRutaArchivo reads.
        spe.apply();
    }

    // Retorna la ruta al pdf
    public String getRutaArchivo(){
        SharedPreferences sp = this.getSharedPreferences("Otros", Context.MODE_PRIVATE);
        return sp.getString("rutaArchivoPDF", "");
    }

}
