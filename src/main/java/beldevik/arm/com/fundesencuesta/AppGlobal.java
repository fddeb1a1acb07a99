/*
 * Application subclass that sets Realm's default configuration at startup and holds shared
 * helpers: an Otto event bus, a Gson instance and a rating dialog. The bus and Gson are built on
 * first request and reused afterwards, so every caller that reaches this object gets the same
 * instances. The rating dialog reads its title and seek bar range from the private preferences
 * file "Otros", which CompletoActivity also uses to store the report path.
 */
package beldevik.arm.com.fundesencuesta;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Clase que hereda de la clase Aplicacion global.
 */
public class AppGlobal extends Application {
    private Bus busInstance;
    private Gson gsonInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so later calls for Realm's default instance anywhere in
        // the app use this configuration.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).build());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Metodo para obtener una instancia global del Bus.
     */
    public Bus getBusInstance() {
        // Created on the first call and kept for the life of the process; ThreadEnforcer.ANY lets
        // events be posted and received on any thread, not only the main one.
        if (busInstance == null)
            busInstance = new Bus(ThreadEnforcer.ANY);
        return busInstance;
    }

    /**
     * Metodo para obtener una instancia global del Gson.
     */
    public Gson getGsonIntance() {
        if (gsonInstance == null)
            gsonInstance = new Gson();
        return gsonInstance;
    }

    /**
     * Metodo que retorna un dialogo personalizado para la pregunta de tipo calificable
     */
    public AlertDialog getDialogoCalificacion(final Context contexto, final int calificacion, DialogInterface.OnClickListener okListener) {
        AlertDialog dialogo;
        try {
            // The title comes from preferences, but the seek bar range is set only in onShow, once
            // the layout passed to setView has been inflated and findViewById can reach the bar.
            final AlertDialog.Builder cons = new AlertDialog.Builder(contexto);
            cons.setView(R.layout.dialogo_calificacion);
            cons.setTitle(getNombreDialogo());
            cons.setPositiveButton("OK", okListener);
            dialogo = cons.create();

            final AlertDialog dialog = dialogo;
            dialogo.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    // The range and start value come from the stored max and min, both defaulting
                    // to 0; for example, max 10, min 1 and calificacion 5 give a bar from 1 to 10
                    // set at 5.
                    DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) dialog.findViewById(R.id.calificacion);
                    discreteSeekBar.setMax(getMaxDialogo());
                    discreteSeekBar.setMin(getMinDialogo());
                    discreteSeekBar.setProgress(calificacion);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback if building the first dialog throws: same layout and OK listener, but a
            // fixed title and a maximum of 10, with no minimum set.
            final AlertDialog.Builder cons = new AlertDialog.Builder(contexto);
            cons.setView(R.layout.dialogo_calificacion);
            cons.setTitle("Calificar");
            cons.setPositiveButton("OK", okListener);
            dialogo = cons.create();

            final AlertDialog dialog = dialogo;
            dialogo.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) dialog.findViewById(R.id.calificacion);
                    discreteSeekBar.setMax(10);
                    discreteSeekBar.setProgress(calificacion);
                }
            });
        }
        return dialogo;
    }

    /**
     * Método para hobtener el nombre del dialogo guardado en preferencias
     */
    public String getNombreDialogo() {
        SharedPreferences sp = getSharedPreferences("Otros", Context.MODE_PRIVATE);
        return sp.getString("tituloDialog", "Calificar");
    }

    /**
     * Método para obtener el valor máximo del dialogo guardado en preferencias
     */
    public int getMaxDialogo() {
        SharedPreferences sp = getSharedPreferences("Otros", Context.MODE_PRIVATE);
        return sp.getInt("max", 0);
    }

    /**
     * Metodo para obtener el valor mínimo del dialogo guardado en preferencias
     */
    public int getMinDialogo() {
        SharedPreferences sp = getSharedPreferences("Otros", Context.MODE_PRIVATE);
        return sp.getInt("min", 0);
    }
}
