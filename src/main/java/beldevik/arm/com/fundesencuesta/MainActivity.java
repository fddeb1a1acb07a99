/*
 * Entry screen of the survey. On first creation it shows the stored questions, or it downloads the
 * survey if none are stored. The download fetches the sections JSON and then the questions JSON,
 * parses both with the app's Gson, and saves them in one Realm transaction. Only after that does
 * it swap in PreguntasFragment; a failure shows an error dialog instead. The menu shows the
 * instructions item according to habilitaOpcion, and choosing it flips Constants.MOSTRAR_TOOLTIP
 * and posts the new value on the bus for CardViewConToolTip views.
 */
package beldevik.arm.com.fundesencuesta;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import beldevik.arm.com.fundesencuesta.Fragments.PreguntasFragment;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;
import beldevik.arm.com.fundesencuesta.Pojos.Seccion;

import io.realm.Realm;

import java.util.Arrays;

import static beldevik.arm.com.fundesencuesta.Constants.URL_getAllPregunta;
import static beldevik.arm.com.fundesencuesta.Constants.URL_getAllSeccion;

public class MainActivity extends AppCompatActivity {

    // Habilita la opción "Ver instrucciones" del menú (1 = visible)
    public static int habilitaOpcion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On recreation the fragment manager restores the fragment already shown, so nothing is
        // downloaded or replaced again.
        if (savedInstanceState == null) {
            // Sin preguntas guardadas se descarga la encuesta; si ya existen se conservan las enviadas
            if (Realm.getDefaultInstance().where(Pregunta.class).findAll().isEmpty()) {
                descargaEncuesta();
            } else {
                presentaPreguntas();
            }
        }
    }

    private void descargaEncuesta() {
        Ion.with(this)
                .load(URL_getAllSeccion)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, final String secciones) {
                        // A failed first request stops here, and the questions are never
                        // requested.
                        if (e != null) {
                            presentaDialogoError();
                            return;
                        }
                        // The second request starts only after the first succeeds, so both strings
                        // are in hand together.
                        Ion.with(MainActivity.this)
                                .load(URL_getAllPregunta)
                                .asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String preguntas) {
                                        // Parsing, saving and showing the questions share one try,
                                        // so an exception from any of them shows the error dialog
                                        // instead.
                                        try {
                                            guardaEncuesta(secciones, preguntas);
                                            presentaPreguntas();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            presentaDialogoError();
                                        }
                                    }
                                });
                    }
                });
    }

    // Guarda secciones y preguntas (con sus opciones) en una sola transacción
    private void guardaEncuesta(String jsonSecciones, String jsonPreguntas) {
        // A malformed string makes Gson's fromJson throw, and the exception reaches the catch in
        // descargaEncuesta.
        Gson gson = ((AppGlobal) getApplication()).getGsonIntance();
        final Seccion[] secciones = gson.fromJson(jsonSecciones, Seccion[].class);
        final Pregunta[] preguntas = gson.fromJson(jsonPreguntas, Pregunta[].class);

        // executeTransaction commits both writes together, or cancels them if the block throws, so
        // the survey is never half saved.
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Seccion has no primary key, so each call adds new section rows. Pregunta is
                // keyed on idPregunta, so a question whose id already exists replaces the stored
                // one.
                realm.copyToRealm(Arrays.asList(secciones));
                realm.copyToRealmOrUpdate(Arrays.asList(preguntas));
            }
        });
    }

    private void presentaPreguntas() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contenedor, PreguntasFragment.newInstance())
                .commit();
    }

    /**
     * Confirming only closes the dialog; nothing here tries the download again.
     */
    private void presentaDialogoError() {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getResources().getString(R.string.tituloError))
                .setContentText(getResources().getString(R.string.errorDescargaEncuesta))
                .setConfirmText(getResources().getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Read only when the menu is built, so a later change to habilitaOpcion shows after the
        // menu is rebuilt, for example through invalidateOptionsMenu.
        menu.findItem(R.id.action_instrucciones).setVisible(habilitaOpcion == 1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle turns 0 into 1 and any other value into 0, then posts the Integer so every
        // registered CardViewConToolTip updates at once.
        if (item.getItemId() == R.id.action_instrucciones) {
            // Ver instrucciones: muestra u oculta el texto de las opciones
            Constants.MOSTRAR_TOOLTIP = Constants.MOSTRAR_TOOLTIP == 1 ? 0 : 1;
            ((AppGlobal) getApplication()).getBusInstance().post(Constants.MOSTRAR_TOOLTIP);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
