/*
 * Shows the options of one question as cards in a RecyclerView and reports taps to an
 * OpcionListener. New data arrives through actualizaPreguntaOpcion, which replaces the list and
 * rebinds every row. Binding loads the option's image, picks text or image display from the
 * question, shows a check mark or an order number for selected options, and fills the row's "otro"
 * spinner. Taps go from the holder's click listener to onItemClick, which moves the one visible
 * spinner and then calls the listener. onItemClick and onBindViewHolder share posicionOtrosVisible
 * and otrosVisible, and onItemClick needs lista, set when the adapter is attached.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.nineoldandroids.animation.Animator;

import beldevik.arm.com.fundesencuesta.AppGlobal;
import beldevik.arm.com.fundesencuesta.Constants;
import beldevik.arm.com.fundesencuesta.Fonts.FontsSingleton;
import beldevik.arm.com.fundesencuesta.Generic.AdapterListener;
import beldevik.arm.com.fundesencuesta.Generic.CardViewConToolTip;
import beldevik.arm.com.fundesencuesta.Pojos.Opcion;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;
import beldevik.arm.com.fundesencuesta.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the options of one question. Binding a selected row also writes "salto", and "otrovalor"
 * if it has an "otro" list, to the "Otros" preferences, so the last selected row bound decides the
 * stored values.
 */
public class OpcionAdapter extends RecyclerView.Adapter<OpcionAdapter.OpcionViewHolder>
        implements AdapterListener<Opcion> {

    /**
     * Stays 0 until actualizaPreguntaOpcion sets it, and is only used to build image addresses.
     */
    private Integer idPregunta = 0;
    /**
     * Row positions index this list, which actualizaPreguntaOpcion refills in place.
     */
    private List<Opcion> opciones = new ArrayList<>();
    private OpcionListener opcionListener;
    /**
     * otrosVisible holds the spinner shown for the last click, posicionOtrosVisible its row;
     * ultimoCheck the check image of the last bound row.
     */
    Spinner otrosVisible;
    int posicionOtrosVisible = RecyclerView.NO_POSITION;
    ImageView ultimoCheck;
    /**
     * Used for the "Otros" preferences and to build the spinner adapters.
     */
    private Context context;
    /**
     * Set on attach, so onItemClick can find the clicked row's holder.
     */
    private RecyclerView lista;

    /**
     * Its recurso and tipo decide whether rows show text or an image.
     */
    private Pregunta pregunta;

    /**
     * Receives each tap after the spinner visibility has been updated.
     */
    public interface OpcionListener {

        void onOpcionClick(int position, Opcion opcion);
    }

    /*RECIBE EL OBJETO CONTEXT PARA QUE PUEDA INSTANCIAR EL SHARED PREFERENCES*/
    public OpcionAdapter(OpcionListener opcionListener, Pregunta pregunta, final Context context) {
        this.opcionListener = opcionListener;
        this.pregunta = pregunta;
        this.context = context;
    }
    /**
     * Fills the two %s slots of the template with idPregunta and then idOpcion, so question 5,
     * option 2 requests the file 2.png under folder 5. Ion shows the placeholder while loading and
     * the error drawable if the download fails.
     */
    private static void cargaImagen(final Integer idPregunta, int idOpcion, final ImageView ivAnswer) {

        String url_encuesta = "http://files.example/proyectos/encuestas/1/%s/%s.png";


        String foto = String.format(url_encuesta, idPregunta, idOpcion);
        Log.e("app", "descargando  imagen = " + foto);

        Ion.with(ivAnswer.getContext())
                .load(foto)
                .withBitmap()
                .placeholder(R.drawable.circular_rotation)
                .error(R.drawable.error_center_x)
                .animateLoad(R.anim.circular_anim)
                .intoImageView(ivAnswer);
    }

    /**
     * Each new card is registered on the application bus, and its holder sends clicks back to this
     * adapter.
     */
    @Override
    public OpcionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CardViewConToolTip cardView = (CardViewConToolTip) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_answer, parent, false);

        //registramos el CardView en el bus
        ((AppGlobal) cardView.getContext().getApplicationContext()).getBusInstance().register(cardView);

        return new OpcionViewHolder(this, cardView);
    }

    /**
     * Binding runs the image load, the text or image choice, the selection marks, the spinner
     * setup and then the stored "otro" value, in that order.
     */
    @Override
    public void onBindViewHolder(final OpcionViewHolder holder, int position) {
        final Opcion opcion = opciones.get(position);
        cargaImagen(idPregunta, opcion.getIdOpcion(), holder.ivAnswer);
        holder.tvAnswerIndex.setText(opcion.getIdOpcion() + ")");
        holder.tvAnswerIndex.setTypeface(FontsSingleton.getFont(holder.tvAnswerIndex.getContext(), Constants.FUENTE_TEXTO));

        //el campo RECURSO de la pregunta decide si la respuesta se muestra como texto o imagen
        if(!TextUtils.isDigitsOnly(pregunta.getRecurso().trim())){
            if (pregunta.getTipo().equals(Constants.PREGUNTA_TIPO_EXAMEN)) {
                holder.ivAnswer.setVisibility(View.GONE);
                holder.tv_question_answer_text.setVisibility(View.VISIBLE);
                Log.e("examen", opcion.getTexto());
                holder.tv_question_answer_text.setText(opcion.getTexto());
            } else {
                holder.ivAnswer.setVisibility(View.VISIBLE);
                holder.tv_question_answer_text.setVisibility(View.GONE);
                holder.tvToolTip.setText(opcion.getTexto());
            }
        }else
        if (pregunta.getTipo().trim().equalsIgnoreCase(Constants.PREGUNTA_TIPO_EXAMEN)) {
            System.out.println("Entro A equalsIgnoreCase X");
            holder.ivAnswer.setVisibility(View.GONE);
            holder.tv_question_answer_text.setVisibility(View.VISIBLE);
            Log.e("examen", opcion.getTexto());
            holder.tv_question_answer_text.setText(opcion.getTexto());
        }

        // A selected option with calificacion above 0 shows that number in place of the check
        // mark. For example, 3 shows "3" and hides the check.
        if (opcion.isSelected()) {
            if(opcion.getCalificacion()>0){
                holder.numeroOrden.setVisibility(View.VISIBLE);
                holder.numeroOrden.setText(opcion.getCalificacion()+"");
                holder.ivAnswerCheck.setVisibility(View.INVISIBLE);
            }else {
                holder.ivAnswerCheck.setVisibility(View.VISIBLE);
            }
            // A null or non-positive salto is stored as 0, so salto 7 stores 7 and salto -1 stores
            // 0.
            if(opcion.getSalto()!=null && opcion.getSalto()>0){
                setSaltoPregunta(opcion.getSalto());
            }else{
                setSaltoPregunta(0);
            }


            YoYo.with(Techniques.ZoomIn)
                    .duration(250)
                    .playOn(holder.ivAnswerCheck);
        } else {
           // The marks are hidden only when the 250 ms fade ends, so they stay on screen until the
           // animation finishes.
           YoYo.with(Techniques.FadeOut)
                    .duration(250)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            holder.numeroOrden.setVisibility(View.INVISIBLE);
                            holder.ivAnswerCheck.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .playOn(holder.ivAnswerCheck);
        }

        // The spinner shows on the row of the last click only, whichever holder binds it.
        holder.otros.setVisibility(position == posicionOtrosVisible ? View.VISIBLE : View.GONE);
        if (position == posicionOtrosVisible) {
            otrosVisible = holder.otros;
        }

        // Only a selected option stores the value of its "otro" list; a rebind shows again the item
        // picked before.
        if (opcion.getOtro() != null) {
            /*Esto sirve para tener las listas en el String*/
            final String[] ops = (opcion.getOtro().split(","));
            int elegido = Arrays.asList(ops).indexOf(
                    context.getSharedPreferences("Otros", Context.MODE_PRIVATE).getString("otrovalor", ""));

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_spinner_item, ops);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            holder.otros.setAdapter(adapter);
            holder.otros.setSelection(Math.max(elegido, 0));
            // Because ops backs the adapter, i indexes ops directly. Picks made on an unselected
            // option are not stored.
            holder.otros.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (opcion.isSelected()) {
                        setOtroValorRespuesta(ops[i]);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // A selected option stores the item shown now without waiting for a spinner callback,
            // so the preference matches what is on screen after each bind.
            if (opcion.isSelected()) {
                setOtroValorRespuesta((String) holder.otros.getSelectedItem());
            }
        }

        ultimoCheck = holder.ivAnswerCheck;
    }

    @Override
    public int getItemCount() {
        return opciones.size();
    }

    /**
     * Kept only so onItemClick can look up the view holder of a position.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        lista = recyclerView;
    }

    /**
     * The items are copied into this adapter's own list, so later changes to the structure of data
     * do not affect the rows until the next call.
     */
    @Override
    public void actualizaPreguntaOpcion(int idPregunta, List<Opcion> data) {
        this.idPregunta = idPregunta;
        opciones.clear();
        opciones.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // Hides the spinner shown before and shows the clicked row's if its option has an "otro"
        // list.
        if(otrosVisible!=null) {
            otrosVisible.setVisibility(View.GONE);
        }
        // Resetting first means a tap on an option without an "otro" list leaves no row with a
        // visible spinner.
        posicionOtrosVisible = RecyclerView.NO_POSITION;
        if (opciones.get(position).getOtro() != null) {
            posicionOtrosVisible = position;
            otrosVisible = ((OpcionViewHolder) lista.findViewHolderForAdapterPosition(position)).otros;
            otrosVisible.setVisibility(View.VISIBLE);
        }
        // Called last, so the listener sees the spinner state already updated for this tap.
        opcionListener.onOpcionClick(position, opciones.get(position));
    }

    /**
     * Caches the views of one card. The index font is set here once and again on every bind.
     */
    public static class OpcionViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAnswer;
        TextView tv_question_answer_text;
        TextView tvAnswerIndex;
        ImageView ivAnswerCheck;
        TextView tvToolTip;
        Spinner otros;
        TextView numeroOrden;

        public OpcionViewHolder(final AdapterListener<Opcion> listener, View itemView) {
            super(itemView);

            ivAnswer = (ImageView) itemView.findViewById(R.id.tv_question_answer);
            tv_question_answer_text = (TextView) itemView.findViewById(R.id.tv_question_answer_text);
            tvAnswerIndex = (TextView) itemView.findViewById(R.id.tv_question_answer_index);
            tvAnswerIndex.setTypeface(FontsSingleton.getFont(ivAnswer.getContext(), Constants.FUENTE_TEXTO));
            ivAnswerCheck = (ImageView) itemView.findViewById(R.id.iv_answer_check);

            tvToolTip = (TextView) itemView.findViewById(R.id.tvToolTip);
            // Made visible once here; binding only changes its text, and only in image mode.
            tvToolTip.setVisibility(View.VISIBLE);

            otros = (Spinner) itemView.findViewById(R.id.spinnerOtros);
            numeroOrden=(TextView)itemView.findViewById(R.id.iv_txt_answer_check);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives NO_POSITION (-1) while the row is being removed or
                    // rebound: such a tap is dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getAdapterPosition());
                    }

                }
            });
        }


    }

    /**
     * commit writes to disk before returning. The "Otros" file also holds salto, and the PDF
     * dialog's path and flag under other keys.
     */
    public void setOtroValorRespuesta(String val){
        SharedPreferences sp = context.getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("otrovalor", val);
        spe.commit();
    }
    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public void setSaltoPregunta(int salto){
        SharedPreferences sp = context.getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putInt("salto", salto);
        spe.apply();
    }


}
