/*
 * Stands in for com.github.aakira.expandablelayout.ExpandableRelativeLayout, which no registry
 * serves. A small stand-in written for this app, not the library's code: opening and closing just
 * show and hide the layout (VISIBLE / GONE), without animation.
 */
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private ExpandableLayoutListenerAdapter listener;

    /** The constructor layout inflation uses. */
    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Accepted for the callers' sake; nothing is animated here, so it is not used. */
    public void setInterpolator(TimeInterpolator interpolator) {
    }

    /** Shows (true) or hides (false) the layout at once, without telling the listener. */
    public void setExpanded(boolean expanded) {
        // Closing uses GONE, so the layout vanishes and frees its space at once, whereas the
        // library animates the layout's size to its closed position.
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    /** Closes the layout if it is open and opens it otherwise, telling the listener first. */
    public void toggle() {
        boolean open = getVisibility() == VISIBLE;
        if (listener != null) {
            if (open) {
                listener.onPreClose();
            } else {
                listener.onPreOpen();
            }
        }
        setExpanded(!open);
    }
}
