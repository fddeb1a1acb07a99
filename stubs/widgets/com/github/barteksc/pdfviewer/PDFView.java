/*
 * Stands in for com.github.barteksc.pdfviewer.PDFView, which no registry serves. A small stand-in
 * written for this app, not the library's code: a plain view that renders nothing, so the screen
 * that shows a PDF can run.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    /** The constructor layout inflation uses. */
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts loading the given file; call load() on the result. */
    public Configurator fromFile(File file) {
        // The file is never read, whereas the library opens and renders the file when load() is
        // called.
        return new Configurator();
    }

    /** What fromFile returns. */
    public class Configurator {

        /** Renders nothing. */
        public void load() {
        }
    }
}
