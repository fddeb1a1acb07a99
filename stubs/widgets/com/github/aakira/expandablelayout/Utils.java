/*
 * Stands in for com.github.aakira.expandablelayout.Utils, which no registry serves. A small
 * stand-in written for this app, not the library's code.
 */
package com.github.aakira.expandablelayout;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Utils {

    private Utils() {
    }

    /**
     * Returns an interpolator for the given type code. The app only asks for type 8, so every code
     * gets an accelerate-decelerate interpolator.
     */
    public static Interpolator createInterpolator(int interpolatorType) {
        // The type code is ignored, whereas the library picks a different interpolator for each
        // type code.
        return new AccelerateDecelerateInterpolator();
    }
}
