/*
 * Stands in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar, which no registry serves.
 * A small stand-in written for this app, not the library's code: Android's own SeekBar does the
 * work (setMax, setMin (API 26+), setProgress and getProgress are inherited from it).
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

    /** The constructor layout inflation uses. */
    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
