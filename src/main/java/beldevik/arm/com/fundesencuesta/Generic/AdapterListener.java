/*
 * Callback from a list adapter for a tapped row, or for a question's updated list of options.
 */
package beldevik.arm.com.fundesencuesta.Generic;

import java.util.List;

public interface AdapterListener<T> {

    void onItemClick(int position);

    void actualizaPreguntaOpcion(int idPregunta, List<T> dataList);
}
