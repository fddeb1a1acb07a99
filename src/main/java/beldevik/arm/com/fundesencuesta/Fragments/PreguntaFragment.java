/*
 * Displays one survey question with its list of options, an optional video or image gallery, and a
 * collapsible panel. The question object is handed in through setPregunta before onCreate; if it
 * is missing when the system recreates the fragment, onCreate reloads it from Realm by its index.
 * onCreate builds the OpcionAdapter, and onViewCreated fills it and chooses the media widget from
 * the question's resource value. Option taps reach onOpcionClick and go on to the
 * PreguntaListener, while OpcionEvent posts on the application bus refresh the options only
 * between onResume and onPause.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.github.aakira.expandablelayout.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import beldevik.arm.com.fundesencuesta.AppGlobal;
import beldevik.arm.com.fundesencuesta.Constants;
import beldevik.arm.com.fundesencuesta.Fonts.FontsSingleton;
import beldevik.arm.com.fundesencuesta.Generic.OpcionEvent;
import beldevik.arm.com.fundesencuesta.Pojos.Opcion;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;
import beldevik.arm.com.fundesencuesta.R;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Shows one survey question. The question's position comes from the fragment arguments, and the
 * question object is passed in through setPregunta, or read again from Realm when the system
 * recreates the fragment.
 */
public class PreguntaFragment extends Fragment implements OpcionAdapter.OpcionListener {
  /**
   * Argument key for the question's position in the question list.
   */
  private static final String NUMBER_EXTRA = "question_number_extra";

  private PreguntaListener preguntaListener;

  private RecyclerView opcionesRecyclerView;

  private ExpandableRelativeLayout expandableLayout;
  private RelativeLayout buttonLayout;

  private Pregunta pregunta;
  private OpcionAdapter opcionAdapter;
  private int indicePregunta;
  private TextView tTextoPregunta;
  private JCVideoPlayerStandard player;
  private ImageView galery_view;
  /**
   * Kept in a field rather than in the view, so a view rebuilt by onCreateView for the same
   * fragment instance reopens in the last panel state.
   */
  private boolean expandido = true;

  private ArrayList<Image> images;

  Bus bus;

  /**
   * Only the index goes into the arguments. The question object must be supplied with setPregunta,
   * or onCreate reloads it from Realm by this index.
   */
  public static PreguntaFragment newInstance(int number) {
    Bundle bundle = new Bundle();
    bundle.putInt(NUMBER_EXTRA, number);
    PreguntaFragment preguntaFragment = new PreguntaFragment();
    preguntaFragment.setArguments(bundle);
    return preguntaFragment;
  }

  /**
   * Has effect only if called before onCreate, which checks this field for null to decide whether
   * to query Realm.
   */
  public void setPregunta(Pregunta pregunta) {
    this.pregunta = pregunta;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indicePregunta = getArguments().getInt(NUMBER_EXTRA);
    if (pregunta == null) {
      // Recreated by the system: the question at this position comes from Realm again, and its
      // answers go to PreguntasFragment.
      pregunta = Realm.getDefaultInstance().where(Pregunta.class).findAll().get(indicePregunta);
      preguntaListener = (PreguntaListener) getFragmentManager().findFragmentById(R.id.contenedor);
    }
    // The adapter is built from the current question.
    opcionAdapter = new OpcionAdapter(this, pregunta, getContext());
    // Resets the shared "seleccionadas" counter and both ordering counters to zero each time a
    // question fragment is created. getActivity must be available at this point, because it
    // supplies the preferences.
    guardaSeleccion(0);
    setOrdenamientoPregunta(0,0);
  }

  @Override
  public void onResume() {
    // Paired with the unregister in onPause, so OpcionEvent posts reach this fragment only while
    // it is resumed.
    super.onResume();
    Log.e("app", "Fragment on resume");
    ((AppGlobal)getActivity().getApplication()).getBusInstance().register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    Log.e("app", "Fragment on Pause");
    ((AppGlobal)getActivity().getApplication()).getBusInstance().unregister(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_form_answers, container, false);

    tTextoPregunta = view.findViewById(R.id.tv_form_question_title);
    tTextoPregunta.setTypeface(FontsSingleton.getFont(getActivity(), Constants.FUENTE_TEXTO));
    opcionesRecyclerView = view.findViewById(R.id.list_survey_answers);
    player = view.findViewById(R.id.player);
    galery_view = view.findViewById(R.id.galery_view);
    buttonLayout = view.findViewById(R.id.buttonExpand);
    expandableLayout = view.findViewById(R.id.expandableLayout);
    // Uses the same interpolator as createRotateAnimator, so the arrow and the panel move alike.
    expandableLayout.setInterpolator(Utils.createInterpolator(8));
    expandableLayout.setExpanded(expandido);
    expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
      @Override
      public void onPreOpen() {
        createRotateAnimator(buttonLayout, 0f, 180f).start();
        expandido = true;
      }

      @Override
      public void onPreClose() {
        createRotateAnimator(buttonLayout, 180f, 0f).start();
        expandido = false;
      }
    });
    // Sets the arrow to match the starting state without animation: 180 degrees when open, 0 when
    // closed.
    buttonLayout.setRotation(expandido ? 180f : 0f);
    buttonLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Toggling fires onPreOpen or onPreClose, which animate the arrow and update expandido.
        expandableLayout.toggle();
      }
    });

    return view;
  }

  /**
   * Builds a 300 ms animation of the target's rotation property. The caller has to call start on
   * it.
   */
  public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
    animator.setDuration(300);
    animator.setInterpolator(Utils.createInterpolator(8));
    return animator;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ///Set the data using adapter
    opcionAdapter.actualizaPreguntaOpcion(pregunta.getIdPregunta(),pregunta.getOpcionesList());
    tTextoPregunta.setText(pregunta.getPregunta());
    Log.e("recurso", pregunta.getIdPregunta()+" - "+pregunta.getRecurso());

    // The trimmed resource value, compared without case, selects the media. The no-resource
    // constant hides both widgets. The video constant hides the gallery and loads a video path
    // built from the question id. Otherwise, a digits-only value is read as an image count: the
    // player is hidden and a tap opens the slideshow.
    if (pregunta.getRecurso().trim().equalsIgnoreCase(Constants.PREGUNTA_RECURSO_NADA)){
      player.setVisibility(View.GONE);
      galery_view.setVisibility(View.GONE);
    }
    if(pregunta.getRecurso().trim().equalsIgnoreCase(Constants.PREGUNTA_RECURSO_VIDEO)){
      galery_view.setVisibility(View.GONE);
      Log.e("app", "http://media.example/encuestas/1/"+pregunta.getIdPregunta()+"/video.mp4");
      player.setUp("http://media.example/encuestas/1/"+pregunta.getIdPregunta()+"/video.mp4", 0, "");
    }else if (TextUtils.isDigitsOnly(pregunta.getRecurso().trim())) {
      player.setVisibility(View.GONE);
      galery_view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          abreFragmentoImagenes();
        }
      });
    }
    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    opcionesRecyclerView.setLayoutManager(llm);
    opcionesRecyclerView.setAdapter(opcionAdapter);

    // When there is no media, the expand button is hidden as well.
    if (pregunta.getRecurso().trim().equalsIgnoreCase(Constants.PREGUNTA_RECURSO_NADA)){
      buttonLayout.setVisibility(View.GONE);
    }


  }

  /**
   * Builds one image entry for each number from 1 to the count in the resource value. For example,
   * "3" gives paths ending in 1.png, 2.png and 3.png under the question id. It then shows
   * SlideshowDialogFragment starting at image 0.
   */
  private void abreFragmentoImagenes() {
    images = new ArrayList<>();
    for (int i = 1; i <= Integer.parseInt(pregunta.getRecurso().trim()) ; i++){
      Image im = new Image();
      String url_Images = String.format("http://media.example/encuestas/1/%s/%s.png",
              pregunta.getIdPregunta(), i);
      im.setLarge(url_Images);
      images.add(im);
    }

    Bundle bundle = new Bundle();
    bundle.putSerializable("images", images);
    bundle.putInt("position", 0);

    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
    SlideshowDialogFragment newFragment = SlideshowDialogFragment.newInstance();
    newFragment.setArguments(bundle);
    newFragment.show(ft, "slideshow");

  }

  @Override
  public void onOpcionClick(int position, Opcion opcion) {
    if (pregunta!=null) {
      System.out.println("La preguntas es: " + pregunta.getPregunta());
      System.out.println("Tipo de respuesta " + pregunta.getTipo());
    }
    System.out.println("Listener de cuando le da clic a la pregunta.... ");
    System.out.println("Posicion de la opcion seleccionada: "+position);
    System.out.println("Contenido de la opcion es: "+opcion.getTexto()+" calificacion es: "+opcion.getCalificacion()
    + " idOpcion es: " + opcion.getIdOpcion());
    if (preguntaListener != null && !pregunta.isEnviada()) {
      preguntaListener.onPreguntaEvent(indicePregunta, pregunta, opcion);
    }
  }

  /**
   * In the recreation path, this is implemented by the fragment found in R.id.contenedor.
   */
  public interface PreguntaListener {
    void onPreguntaEvent(int preguntaIndex, Pregunta pregunta, Opcion opcion);
  }

  public void setPreguntaListener(PreguntaListener preguntaListener) {
    this.preguntaListener = preguntaListener;
  }

  /**
   * The bus delivers each OpcionEvent to every registered question fragment. The id check makes
   * sure only the fragment showing the same question reloads its options.
   */
  @Subscribe
  public void onAnswerUpdateEvent(OpcionEvent opcionEvent){
    if(pregunta.getIdPregunta() == opcionEvent.getPregunta().getIdPregunta()){
      opcionAdapter.actualizaPreguntaOpcion(pregunta.getIdPregunta(), opcionEvent.getPregunta().getOpcionesList());
    }
  }

  /**
   * Writes num under "seleccionadas" in the private "Otros" preferences file. apply saves
   * asynchronously.
   */
  public void guardaSeleccion(int num){
    SharedPreferences sp = getActivity().getSharedPreferences("Otros",Context.MODE_PRIVATE);
    SharedPreferences.Editor spe = sp.edit();
    spe.putInt("seleccionadas",num);
    spe.apply();
  }

  /**
   * Returns 0 if nothing has been stored yet.
   */
  public int getNumSeleccion(){
    SharedPreferences sp = getActivity().getSharedPreferences("Otros",Context.MODE_PRIVATE);
    return sp.getInt("seleccionadas",0);
  }

  /**
   * Writes both ordering counters to the same "Otros" preferences file.
   */
  public void setOrdenamientoPregunta(int numTotal, int numReal){
    SharedPreferences sp = getActivity().getSharedPreferences("Otros",Context.MODE_PRIVATE);
    SharedPreferences.Editor spe = sp.edit();
    spe.putInt("ordenamientoTotal",numTotal);
    spe.putInt("ordenamientoReal",numReal);
    spe.apply();
  }

}
