/*
 * Stands in for com.hkm.ui.processbutton.iml.ActionProcessButton, which no registry serves. A small
 * stand-in written for this app, not the library's code: the served
 * com.dd.processbutton.iml.ActionProcessButton (com.github.dmytrodanylyk.android-process-button)
 * does the work; setMode, setProgress and the nested Mode enum (ActionProcessButton.Mode.ENDLESS)
 * are inherited from it, and setText / setTypeface from Button.
 */
package com.hkm.ui.processbutton.iml;

import android.content.Context;
import android.util.AttributeSet;

public class ActionProcessButton extends com.dd.processbutton.iml.ActionProcessButton {

    /** The constructor layout inflation uses. */
    public ActionProcessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
