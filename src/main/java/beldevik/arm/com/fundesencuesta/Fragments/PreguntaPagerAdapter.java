/*
 * Supplies one PreguntaFragment per question to a pager. The question list starts empty and is
 * replaced as a whole by actualizaPreguntaOpcion, which notifies the pager. getItem gives each new
 * fragment its position, its question and the shared listener, and page titles count from 1.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import beldevik.arm.com.fundesencuesta.Generic.AdapterListener;
import beldevik.arm.com.fundesencuesta.Generic.SmartFragmentStatePagerAdapter;
import beldevik.arm.com.fundesencuesta.Pojos.Pregunta;

import java.util.ArrayList;
import java.util.List;

public class PreguntaPagerAdapter extends SmartFragmentStatePagerAdapter implements AdapterListener<Pregunta> {

  private List<Pregunta> preguntas;
  private PreguntaFragment.PreguntaListener preguntaListener;

  public PreguntaPagerAdapter(FragmentManager fragmentManager,
      PreguntaFragment.PreguntaListener preguntaListener) {
    super(fragmentManager);
    this.preguntaListener = preguntaListener;
    this.preguntas = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return preguntas == null ? 0 : preguntas.size();
  }

  @Override
  public Fragment getItem(int position) {
    // The position is stored in the fragment arguments, so a recreated fragment can reload the
    // same question from Realm.
    PreguntaFragment preguntaFragment = PreguntaFragment.newInstance(position);
    preguntaFragment.setPregunta(preguntas.get(position));
    if (preguntaListener != null) {
      preguntaFragment.setPreguntaListener(preguntaListener);
    }
    return preguntaFragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Converts to a 1-based title: position 0 is titled "1".
    return "" + (position + 1);
  }

  @Override
  public void onItemClick(int position) {

  }

  @Override
  public void actualizaPreguntaOpcion(int idPregunta, List<Pregunta> dataList) {
    // Replaces the whole list with dataList, whatever idPregunta is, then asks the pager to
    // refresh.
    preguntas.clear();
    preguntas.addAll(dataList);
    notifyDataSetChanged();
  }

}
