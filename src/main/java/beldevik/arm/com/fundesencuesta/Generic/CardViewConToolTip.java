/*
 * A CardView that reacts to Integer events on the Otto bus by showing or hiding its tvToolTip
 * child.
 */
package beldevik.arm.com.fundesencuesta.Generic;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.squareup.otto.Subscribe;

import beldevik.arm.com.fundesencuesta.R;

/**
 * Tarjeta de una opción; registrada en el bus, muestra u oculta su texto de ayuda según
 * Constants.MOSTRAR_TOOLTIP.
 */
public class CardViewConToolTip extends CardView {

    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public CardViewConToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Subscribe
    public void onMostrarToolTip(Integer mostrarToolTip) {
        // Only 1 shows the tip, and any other value hides it; events arrive only once this view
        // has been registered on the bus.
        findViewById(R.id.tvToolTip).setVisibility(mostrarToolTip == 1 ? VISIBLE : GONE);
    }
}
