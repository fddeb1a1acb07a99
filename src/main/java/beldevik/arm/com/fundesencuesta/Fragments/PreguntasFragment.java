/*
 * Runs a survey screen that loads stored sections and questions from Realm, shows them in a
 * ViewPager with a tab strip, and submits each answered question to a web service. Option taps
 * arrive through onPreguntaEvent, which updates option state, writes counters to the "Otros"
 * SharedPreferences file and shows or hides the submit button. onClick checks those counters, then
 * enviaOpcionDePregunta sends one request per selected option, each started only after the
 * previous one succeeds. After the last option, a stored skip target may send filler answers for
 * the questions in between; otherwise the next unsent question is shown, or CompletoActivity
 * starts once all are sent. The current section name is kept in Constants.NOMBRE_SECCION_ACTUAL
 * and drives the action bar title and a new-section dialog.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.hkm.ui.processbutton.iml.ActionProcessButton;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.squareup.otto.Bus;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import beldevik.arm.com.fundesencuesta.AppGlobal;
import beldevik.arm.com.fundesencuesta.CompletoActivity;
import beldevik.arm.com.fundesencuesta.Constants;
import beldevik.arm.com.fundesencuesta.Data.Encuesta;
import beldevik.arm.com.fundesencuesta.Fonts.FontsSingleton;
import beldevik.arm.com.fundesencuesta.Generic.OpcionEvent;
import beldevik.arm.com.fundesencuesta.MainActivity;
import beldevik.arm.com.fundesencuesta.Pojos.Opcion;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;
import beldevik.arm.com.fundesencuesta.Pojos.Seccion;
import beldevik.arm.com.fundesencuesta.R;

import io.realm.Realm;
import io.realm.RealmResults;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Serves as the submit button's click listener, as the PreguntaListener for question pages and as
 * the page-change listener registered on the tab strip.
 */
public class PreguntasFragment extends Fragment implements View.OnClickListener, PreguntaFragment.PreguntaListener, ViewPager.OnPageChangeListener {
    Bus bus;
    private ViewPager preguntaViewPager;
    private ActionProcessButton bEnviaPregunta;
    private PreguntaPagerAdapter preguntaPageAdapter;
    private SmartTabLayout smartTabLayout;
    /**
     * Holds the Realm results for sections and questions; a pager position is also the index into
     * getPreguntas().
     */
    private Encuesta encuesta;
    /**
     * Request ids are filled by enviaPregunta; idUsuario 0 means the stored user id has not been
     * read yet, and idEncuesta is set to 1 on every send.
     */
    private int idUsuario,idEncuesta, idPregunta,idOpcion;

    public static PreguntasFragment newInstance(){
        return new PreguntasFragment();
    }

    /**
     * Starting at 0 makes the first send read the user id from SharedPreferences.
     */
    public PreguntasFragment(){
        idUsuario = 0;
    }

    public ViewPager getPreguntaViewPager() {
        return preguntaViewPager;
    }

    public Encuesta getEncuesta() {
        return encuesta;
    }


    @Override
    public void onResume() {
        // Registration lasts only while resumed and is paired with the unregister in onPause, so
        // the bus never delivers to a paused fragment.
        super.onResume();
        ((AppGlobal)getActivity().getApplication()).getBusInstance().register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        ((AppGlobal)getActivity().getApplication()).getBusInstance().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so fields such as idUsuario
        // survive, but the view is still recreated and onViewCreated rebuilds the adapter and
        // reloads the data.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached to the pager only in actualizaEncuestaUI, once questions have
        // been loaded.
        preguntaPageAdapter = new PreguntaPagerAdapter(getFragmentManager(),this);

        bEnviaPregunta = (ActionProcessButton) view.findViewById(R.id.btn_survey_submit);
        bEnviaPregunta.setMode(ActionProcessButton.Mode.ENDLESS);
        bEnviaPregunta.setOnClickListener(this);
        bEnviaPregunta.setTypeface(FontsSingleton.getFont(getActivity(),Constants.FUENTE_TEXTO));

        preguntaViewPager = (ViewPager) view.findViewById(R.id.viewpager);
        smartTabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagertab);

        // A fresh Encuesta is built each time the view is created; cargaSecciones fills it.
        encuesta = new Encuesta();

        cargaSecciones();
    }

    private void cargaSecciones() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Seccion> seccionesConsultadas = realm.where(Seccion.class).findAll();

        // Questions are loaded only when at least one section exists; otherwise the pager keeps no
        // adapter.
        if(!seccionesConsultadas.isEmpty()){
            encuesta.setSecciones(seccionesConsultadas);
            cargaPreguntas();
        }
    }

    private void cargaPreguntas() {
        Realm realm = Realm.getDefaultInstance();
        // Starts true and is cleared by any unsent question; an empty question table does nothing
        // at all.
        Boolean todasEnviadas = true;
        RealmResults<Pregunta> preguntasConsultadas = realm.where(Pregunta.class).findAll();

        if(!preguntasConsultadas.isEmpty()){
            for(Pregunta  p : preguntasConsultadas){
                if(!p.isEnviada()){
                    todasEnviadas = false;
                }
            }

            // If every stored question was already sent, the survey screen closes and the
            // completion screen opens instead of the pager.
            if(todasEnviadas){
                getActivity().finish();
                getActivity().startActivity(new Intent(getActivity(), CompletoActivity.class));

            }else{
                encuesta.setPreguntas(preguntasConsultadas);
                actualizaEncuestaUI(encuesta);
                // Passing -1 makes the search in obtieneProximaPreguntaSinContestar start at index
                // 0.
                siguientePregunta(-1);
            }
        }
    }

    public void actualizaEncuestaUI(Encuesta encuesta) {
        if(encuesta != null && encuesta.getPreguntas() != null) {
            // The first question's id is given to the adapter as the starting question; the list
            // is non-empty because cargaPreguntas checked it.
            preguntaPageAdapter.actualizaPreguntaOpcion(encuesta.getPreguntas().get(0).getIdPregunta(), encuesta.getPreguntas());

            preguntaViewPager.setAdapter(preguntaPageAdapter);

            smartTabLayout.setViewPager(preguntaViewPager);
            // Page changes reach onPageSelected through the tab layout, so swipes update the
            // section, menu and button too.
            smartTabLayout.setOnPageChangeListener(this);
        }
    }

    public void showEnviaButton() {
        // The visibility check keeps the bounce animation from replaying when the button is
        // already shown; hideEnviaButton does the same for hiding.
        if(bEnviaPregunta.getVisibility() != View.VISIBLE){
            bEnviaPregunta.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.BounceInUp).duration(200).playOn(bEnviaPregunta);
        }
    }

    public void hideEnviaButton() {
        if(bEnviaPregunta.getVisibility() != View.GONE) {
            bEnviaPregunta.setVisibility(View.GONE);
            YoYo.with(Techniques.BounceInDown).duration(200).playOn(bEnviaPregunta);
        }
    }

    public void siguientePregunta(int posicionPregunta){
        int prxPreg=0;
        Log.e("app", "nextQuestion - >" +posicionPregunta+" "+preguntaPageAdapter.getCount());


        prxPreg = obtieneProximaPreguntaSinContestar(posicionPregunta);
        Log.e("app", "nextQuestion - ( PRESENTANDO ) > "+prxPreg);
        preguntaViewPager.setCurrentItem(prxPreg);
        // Calling onPageSelected directly refreshes the section, menu and button state even when
        // the chosen page is already the current one.
        this.onPageSelected(prxPreg);

    }

    /**
     * Walks forward from position + 1, wrapping to 0 at the end, and stops at the first unsent
     * question. Example: 5 questions sent as [no, yes, yes, yes, yes] and position 3 checks index
     * 4 (sent), wraps to 0 (unsent) and returns 0. The loop ends only if some question is unsent,
     * which both callers check beforehand.
     */
    private int obtieneProximaPreguntaSinContestar(int position) {
        boolean preguntaEnviada = true;
        int posicionTemp = position;

        while (preguntaEnviada) {
            posicionTemp++;
            if(posicionTemp == encuesta.getPreguntas().size()){
                posicionTemp = 0;
            }

            Pregunta pregunta = encuesta.getPreguntas().get(posicionTemp);
            preguntaEnviada = pregunta.isEnviada();
            Log.e("app","analizando pregunta num ="+posicionTemp+" enviada = "+preguntaEnviada);
        }

        // Also sets the section title for the found position before the pager moves there.
        estableceSeccionActual(posicionTemp);

        return posicionTemp;
    }

    private void estableceSeccionActual(int posicionTemp) {
        // The previous name is kept to detect whether the section changed.
        String nombreSeccionActualTemp = Constants.NOMBRE_SECCION_ACTUAL;

        // Picks the last section, in result order, whose getPregunta() is at or below the
        // question's id. Example: sections with values 1, 6 and 12 and a question id of 8 assign
        // the first two names in turn, ending with the section at 6.
        for (Seccion seccion : encuesta.getSecciones()){
            if(seccion.getPregunta() <= encuesta.getPreguntas().get(posicionTemp).getIdPregunta() ){
                Constants.NOMBRE_SECCION_ACTUAL = seccion.getNombre();
            }
        }

        if(! nombreSeccionActualTemp.equalsIgnoreCase(Constants.NOMBRE_SECCION_ACTUAL)){
            // The new-section dialog appears only when the name changed and no dialog tagged
            // "nueva_seccion" is already showing, so fast page changes do not stack dialogs.
            if(getActivity().getSupportFragmentManager().findFragmentByTag("nueva_seccion")==null) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                NuevaSeccionDialogFragment.newInstance().show(ft, "nueva_seccion");
            }
        }

        // The cast requires the host activity to be a MainActivity.
        if(((MainActivity)getActivity()).getSupportActionBar() != null) {
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(Constants.NOMBRE_SECCION_ACTUAL);
        }

    }

    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void onClick(View view) {
        enviaPregunta();
    }

    /**
     * Generar envio a web service de la pregunta
     * */
    private void enviaPregunta(){

        // In ENDLESS mode, progress 1 starts the spinner; every failure path sets it back to 0.
        bEnviaPregunta.setProgress(1);
        if(idUsuario==0){
            // Read once and kept in the field; stays 0 if the key is absent.
            idUsuario = getActivity().getSharedPreferences(Constants.NOMBRE_PREFS,Context.MODE_PRIVATE).getInt(Constants.ID_USUARIO_KEY,0);
        }

        idEncuesta = 1;
        // The question being answered is the one on the current pager page.
        Pregunta pregunta = encuesta.getPreguntas().get(preguntaViewPager.getCurrentItem());
        idOpcion = pregunta.getRespuestaSeleccionada();
        idPregunta=pregunta.getIdPregunta();

        // A numeric respuesta means the question needs exactly that many selections, counted under
        // "seleccionadas" by onPreguntaEvent. Example: respuesta "3" with 2 options picked shows
        // the toast and sends nothing.
        if (TextUtils.isDigitsOnly(pregunta.getRespuesta())){
            System.out.println("Entro como digito");
            int numAux = Integer.parseInt(pregunta.getRespuesta());
            System.out.println("Numero del digito: "+numAux);
            if(numAux==getNumSeleccion()){
                System.out.println("Es igual a "+numAux+" a "+getNumSeleccion());
                enviaOpcionDePregunta(pregunta,idUsuario,idEncuesta,idPregunta,idOpcion, 0);
            }else{
                bEnviaPregunta.setProgress(0);
                System.out.println("NOOO Es igual a "+numAux+" a "+getNumSeleccion());
                Toast.makeText(getContext(),"Número de selección incorrecta, por favor verifique el número de respuestas seleccionadas", Toast.LENGTH_LONG).show();

            }
        }else{
                // Ranking questions pass only when the stored expected and actual sums match; both
                // are computed in onPreguntaEvent.
                if(pregunta.getRespuesta().equals(Constants.DIFERENCIADOR_PREGUNTA_OPCION_JERARQUIA)){
                    if(getNumTotal()==getNumReal()){
                        System.out.println("Es igual a JERARQUIA");
                        enviaOpcionDePregunta(pregunta,idUsuario,idEncuesta,idPregunta,idOpcion, 0);
                    }else{
                        bEnviaPregunta.setProgress(0);
                        System.out.println("NOOO Es igual a "+getNumTotal()+" a "+getNumReal());
                        Toast.makeText(getContext(),"Ordenamiento incorrecto, por favor verifique que no tenga números repetidos", Toast.LENGTH_LONG).show();
                    }

                }else{
                    // Any other question type is sent without a count check.
                    enviaOpcionDePregunta(pregunta, idUsuario, idEncuesta, idPregunta, idOpcion, 0);
                }

        }
    }

    /**
     *Metodo recursivo para el envio de opciones de preguntas, llega hasta la ultima opcion, lo envia, y luego
     * llama nuevamente al metodo con la siguiente opcion, hasta el final de las opciones de la pregunta
     */
    private void enviaOpcionDePregunta(final Pregunta pregunta, final int idUsuario, final int idEncuesta, final int idPregunta, final int idOpcion, final int posicionOpcion) {

        System.out.println("Mi Log enviando pregunta raymon.....");
        // Each call handles the option at posicionOpcion. Unselected options recurse at once,
        // while selected ones recurse only from the success callback, so requests go out one at a
        // time in list order and a failure stops the chain, leaving later options unsent.
        if (posicionOpcion< pregunta.getOpcionesList().size()) {

            if(pregunta.getOpcionesList().get(posicionOpcion).isSelected()) {

                Log.e("app",String.format("enviando idPregunta %s, idOpcion = %s, posicionOpcion = %s ",idPregunta,idOpcion, posicionOpcion));
                Log.e("app","pregunta.getOpcionesList().toString(); - > "+pregunta.getOpcionesList().get(posicionOpcion).toString());

                int idOpcionSeleccionada = pregunta.getOpcionesList().get(posicionOpcion).getIdOpcion();
                // Only an option with an "otro" list sends the value picked in it.
                String otro = pregunta.getOpcionesList().get(posicionOpcion).getOtro() != null ? getValorDeOtraRespuesta() : "";
                // The ids come from the fields set in enviaPregunta, the rating is this option's
                // calificacion and otro is already URL-encoded.
                String setRespuesta = String.format("http://survey.example:8080/beldevik/webresources/service/setRespuesta?idUsuario=%s&idEncuesta=%s&idPregunta=%s&idOpcion=%s&calificacion=%s&otro=%s",this.idUsuario, this.idEncuesta, this.idPregunta, idOpcionSeleccionada, pregunta.getOpcionesList().get(posicionOpcion).getCalificacion(),otro);
                Log.e("app",setRespuesta);
                Ion.with(this)
                        .load(setRespuesta)
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            @Override
                            public void onCompleted(Exception e, String result) {


                                // Boolean.parseBoolean is true only for "true" in any case; a null
                                // result after a network error also counts as failure and shows
                                // the error dialog.
                                if (Boolean.parseBoolean(result)) {
                                    // The in-memory question is flagged as sent after each
                                    // successful option; guardaYverificaTermino and the
                                    // next-question search read this flag.
                                    pregunta.setEnviada(Boolean.parseBoolean(result));
                                    enviaOpcionDePregunta(pregunta, idUsuario, idEncuesta, idPregunta, idOpcion, posicionOpcion + 1);

                                    Log.e("app", "Respuesta envio = " + result);
                                } else {
                                    bEnviaPregunta.setProgress(0);
                                    presentaDialogoError();
                                }
                            }
                        });
            }else {
                enviaOpcionDePregunta(pregunta, idUsuario, idEncuesta, idPregunta, idOpcion, posicionOpcion + 1);
            }

        } else {
            // A stored "salto" above 0 is a question id to jump to once every option is sent.
            if(getValorSalto()>0){
                System.out.println("Saltar a: "+getValorSalto());
                // Skipping starts with the question right after the current page.
                int posActu = preguntaViewPager.getCurrentItem()+1;
                System.out.println("Posicion Actual mas uno es:"+posActu);

                int iconta = posActu;
                // Las preguntas saltadas se envian sin opcion real hasta llegar a la pregunta destino
                while (encuesta.getPreguntas().get(iconta).getIdPregunta()<getValorSalto()){
                    final Pregunta preguntaSaltada = encuesta.getPreguntas().get(iconta);
                    // Each skipped question sends getOpciones() + 1 as its option id, with a
                    // rating of 0 and an empty otro.
                    String setRespuesta = String.format("http://survey.example:8080/beldevik/webresources/service/setRespuesta?idUsuario=%s&idEncuesta=%s&idPregunta=%s&idOpcion=%s&calificacion=%s&otro=%s", this.idUsuario, this.idEncuesta, preguntaSaltada.getIdPregunta(), preguntaSaltada.getOpciones()+1,0,"");
                    Log.e("app",setRespuesta);
                    // These requests are not chained: all start at once and the loop goes on
                    // without waiting for replies. Example: current index 2 with ids 1..n in order
                    // and salto 6 sends ids 4 and 5 at indexes 3 and 4, then moves to index 5. A
                    // question whose id is at least salto must lie ahead of the current page, or
                    // get() runs past the list.
                    Ion.with(this)
                            .load(setRespuesta)
                            .asString()
                            .setCallback(new FutureCallback<String>() {
                                @Override
                                public void onCompleted(Exception e, String result) {


                                    if (Boolean.parseBoolean(result)) {

                                        preguntaSaltada.setEnviada(Boolean.parseBoolean(result));
                                        Log.e("app", "Respuesta envio = " + result);
                                    } else {
                                        bEnviaPregunta.setProgress(0);
                                        presentaDialogoError();
                                    }
                                }
                            });
                    iconta = iconta + 1;
                }
                // The button is hidden and its spinner reset at once, before the skipped requests
                // report back.
                hideEnviaButton();
                bEnviaPregunta.setProgress(0);
                preguntaViewPager.setCurrentItem(iconta);
                onPageSelected(iconta);
            }else{
                hideEnviaButton();
                // With no skip, the survey is either finished or advanced to the next unsent
                // question.
                guardaYverificaTermino(pregunta);
                bEnviaPregunta.setProgress(0);
            }
        }

    }

    private void guardaYverificaTermino(Pregunta pregunta) {

        Boolean todasEnviadas = true;

        // Completion is decided from the in-memory sent flags set by the request callbacks.
        for(Pregunta  p : encuesta.getPreguntas()){
            if(!p.isEnviada()){
                todasEnviadas = false;
            }
        }

        if(todasEnviadas){
            getActivity().finish();
            getActivity().startActivity(new Intent(getActivity(), CompletoActivity.class));

        }else{
            // Otherwise the search for the next unsent question starts after the current page.
            siguientePregunta(preguntaViewPager.getCurrentItem());
        }
    }

    private void presentaDialogoError() {
        // The dialog only dismisses itself; the question stays unsent and the button, reset to 0,
        // can be pressed again.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getResources().getString(R.string.tituloError))
                .setContentText(getResources().getString(R.string.errorEnvioPregunta))
                .setConfirmText(getResources().getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    @Override
    public void onPreguntaEvent(int indicePregunta, Pregunta pregunta, Opcion opcion) {

        // The whole handler sits in a try, so any exception, such as the Realm lookup finding no
        // row, is only printed and the UI stays as it was.
        try {
            if(pregunta.getRespuesta().equals(Constants.DIFERENCIADOR_PREGUNTA_OPCION_CALIFICACION)){
                // Stores the dialog title and range in "Otros": 0 to 10 for ratings, 1 to the
                // option count for ranking.
                setTituloAndMax("Calificar", 10,0);
            }
            if(pregunta.getRespuesta().equals(Constants.DIFERENCIADOR_PREGUNTA_OPCION_JERARQUIA)){
                setTituloAndMax("Ordenar", pregunta.getOpciones(),1);
            }
            Log.e("app",String.format("Seleccionando indicePregunta %s, de la idPregunta %s, idOpcion = %s",indicePregunta, pregunta.getIdPregunta(),opcion.getIdOpcion()));
            // The last tapped option becomes respuestaSeleccionada; -1 means nothing is chosen, as
            // the button check below relies on.
            pregunta.setRespuestaSeleccionada(opcion.getIdOpcion());

            if(pregunta.getRespuesta().trim().contains(Constants.DIFERENCIADOR_PREGUNTA_OPCION_CALIFICACION) || pregunta.getRespuesta().trim().contains(Constants.DIFERENCIADOR_PREGUNTA_OPCION_JERARQUIA)){
                // acomuladorTotal adds n, n-1, ..., 1, the sum of a ranking that uses each rank
                // 1..n once, while acomuladorReal adds the current ratings. Example: 4 options
                // give a total of 10; ranks 1,2,3,4 sum to 10 and pass in enviaPregunta, while
                // 1,1,3,4 sum to 9 and are rejected.
                int max = pregunta.getOpcionesList().size();
                int acomuladorTotal = 0;
                int acomuladorReal = 0;
                for(Opcion op : pregunta.getOpcionesList()){
                    if(op.getIdOpcion() == opcion.getIdOpcion()){
                        // The tapped option is marked selected so it is sent; this branch never
                        // clears a selection.
                        op.setSelected(true);
                    }
                    acomuladorTotal = acomuladorTotal + max;
                    max = max -1;
                    acomuladorReal = acomuladorReal + op.getCalificacion();
                }
                setOrdenamientoPregunta(acomuladorTotal,acomuladorReal);
                // Stored again once the dialog has set this option's new value.
                final int total = acomuladorTotal;
                // otras is the sum without this option's old rating, so the dialog callback can
                // store the new sum without looping again. Example: a real sum of 9 with this
                // option at 2 and a new value of 3 stores 7 + 3 = 10.
                final int otras = acomuladorReal - opcion.getCalificacion();

                ((AppGlobal) getActivity().getApplicationContext()).getDialogoCalificacion(getActivity(), opcion.getCalificacion(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The chosen value is read from the seek bar with id calificacion inside
                        // the dialog.
                        DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) ((Dialog)dialogInterface).findViewById(R.id.calificacion);
                        Log.e("app", "Value of  = " + discreteSeekBar.getProgress());
                        opcion.setCalificacion(discreteSeekBar.getProgress());
                        setOrdenamientoPregunta(total, otras + opcion.getCalificacion());
                    }
                }).show();

            }else if(pregunta.getRespuesta().trim().contains(Constants.DIFERENCIADOR_PREGUNTA_OPCION_SELECCION_MULTIPLE) || TextUtils.isDigitsOnly(pregunta.getRespuesta())){
                // conta becomes +1 or -1 for the tapped option and is added to the stored count.
                // The toggle follows the event's opcion.isSelected() as it was before the change.
                // Example: 2 stored and an unselected option tapped gives 3.
                int conta=0;
                for(Opcion op : pregunta.getOpcionesList()){
                    if(op.getIdOpcion() == opcion.getIdOpcion()){
                        if(opcion.isSelected()){
                            op.setSelected(false);
                            conta=conta-1;
                        }else{
                            op.setSelected(true);
                            conta=conta+1;
                        }
                    }
                }
                guardaSeleccion(conta + getNumSeleccion());
            }else if(pregunta.getRespuesta().trim().contains(Constants.DIFERENCIADOR_PREGUNTA_OPCION_MULTIPLE)){
                // Single choice: only the tapped option stays selected.
                for(Opcion op : pregunta.getOpcionesList()){
                    if(op.getIdOpcion() == opcion.getIdOpcion()){
                        op.setSelected(true);
                    }else{
                        op.setSelected(false);
                    }
                }
            }


            ((AppGlobal)getActivity().getApplication()).getBusInstance().post(new OpcionEvent(encuesta.getPreguntas().get(indicePregunta)));

            Realm realm = Realm.getDefaultInstance();
            Pregunta preguntasConsultada = realm.where(Pregunta.class).equalTo("idPregunta", pregunta.getIdPregunta()).findFirst();


            // Button visibility follows the Realm row for this question id: shown only when an
            // option is recorded and the question is unsent.
            if(preguntasConsultada.getRespuestaSeleccionada()!=-1 && !preguntasConsultada.isEnviada()){
                showEnviaButton();
            }else{
                hideEnviaButton();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any playing video is released whenever the page changes.
        JCVideoPlayer.releaseAllVideos();
        estableceSeccionActual(position);
        Pregunta pregunta = encuesta.getPreguntas().get(position);
        Realm realm = Realm.getDefaultInstance();
        Pregunta preguntasConsultada = realm.where(Pregunta.class).equalTo("idPregunta", pregunta.getIdPregunta()).findFirst();

        // A non-numeric recurso sets habilitaOpcion to 1 and an exam-type question sets it to 0;
        // any other question keeps the previous value. invalidateOptionsMenu makes the activity
        // rebuild its menu with the new value.
        if(!TextUtils.isDigitsOnly(pregunta.getRecurso().trim())) {
            MainActivity.habilitaOpcion = 1;
            getActivity().invalidateOptionsMenu();
        }
         else if (pregunta.getTipo().trim().equalsIgnoreCase(Constants.PREGUNTA_TIPO_EXAMEN)){
            MainActivity.habilitaOpcion = 0;
            getActivity().invalidateOptionsMenu();
        }

        Log.e("pregunta", "pregunta = "+ pregunta);
        Log.e("pregunta", "pregunta (onPageSelected) = "+ pregunta.getIdPregunta()+" - "+pregunta.getRespuestaSeleccionada()+" - "+pregunta.isEnviada());
        Log.e("pregunta", "preguntasConsultada (onPageSelected) = "+ preguntasConsultada.getIdPregunta()+" - "+preguntasConsultada.getRespuestaSeleccionada()+" - "+preguntasConsultada.isEnviada());


        if(preguntasConsultada.isEnviada()){
            hideEnviaButton();
        }

        // The button shows only for an answered but unsent question, judged from the Realm row
        // rather than the in-memory object.
        if(preguntasConsultada.getRespuestaSeleccionada()!=-1 && !preguntasConsultada.isEnviada()){
            showEnviaButton();
        }else{
            hideEnviaButton();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the stored "otrovalor" URL-encoded for the query string, or an empty string when
     * nothing is stored.
     */
    public String getValorDeOtraRespuesta(){
        SharedPreferences sp = getViewContext().getSharedPreferences("Otros", Context.MODE_PRIVATE);
        String val = sp.getString("otrovalor", "");
        if(val.length()>0){
            return Uri.encode(val);
        }else{return "";}

    }

    /**
     * The default 0 means no skip is pending.
     */
    public int getValorSalto(){
        return getViewContext().getSharedPreferences("Otros", Context.MODE_PRIVATE).getInt("salto", 0);
    }


    /**
     * apply() writes to disk in the background, but later reads through the same preferences
     * already see the new values.
     */
    public void setTituloAndMax(String titulo, int max, int min){
        SharedPreferences sp = getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("tituloDialog",titulo);
        spe.putInt("max",max);
        spe.putInt("min",min);
        spe.apply();
    }

    /**
     * Holds the running selection count; onPreguntaEvent adds its +1 or -1 to the value read back
     * by getNumSeleccion.
     */
    public void guardaSeleccion(int num){
        SharedPreferences sp = getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putInt("seleccionadas",num);
        spe.apply();
    }

    public int getNumSeleccion(){
        return getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE).getInt("seleccionadas", 0);

    }

    /**
     * Stores the expected and actual ranking sums that enviaPregunta compares through getNumTotal
     * and getNumReal.
     */
    public void setOrdenamientoPregunta(int numTotal,int numReal){
        SharedPreferences sp = getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putInt("ordenamientoTotal",numTotal);
        spe.putInt("ordenamientoReal",numReal);
        spe.apply();
    }



    public int getNumTotal(){
        return getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE).getInt("ordenamientoTotal", 0);

    }

    public int getNumReal(){
        return getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE).getInt("ordenamientoReal", 0);

    }

}
