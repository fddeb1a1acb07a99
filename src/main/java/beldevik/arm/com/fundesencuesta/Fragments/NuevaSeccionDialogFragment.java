/*
 * Shows a plain alert whose title is a fixed string resource and whose message is read from the
 * static Constants.NOMBRE_SECCION_ACTUAL at the moment the dialog is built.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import beldevik.arm.com.fundesencuesta.Constants;
import beldevik.arm.com.fundesencuesta.R;

/**
 * Dialogo que presenta el nombre de la sección a la que se acaba de entrar.
 */
public class NuevaSeccionDialogFragment extends DialogFragment {

    public static NuevaSeccionDialogFragment newInstance() {
        return new NuevaSeccionDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has a null listener, so pressing it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.nuevaSeccion)
                .setMessage(Constants.NOMBRE_SECCION_ACTUAL)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
