/*
 * Shows the PDF report in a full-screen dialog, with buttons to copy it to external storage and to
 * share it. The file shown and shared is the external copy whose path an earlier save recorded in
 * the "Otros" preferences, or else the internal report file. Saving copies the file, then records
 * its path and an isGuardado flag. The save button is hidden only when the view is next created.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import beldevik.arm.com.fundesencuesta.Constants;
import beldevik.arm.com.fundesencuesta.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFDialogFragment extends DialogFragment {

    private String TAG = PDFDialogFragment.class.getSimpleName();
    private PDFView pdfView;
    private TextView lbl_count;
    private ImageView savePDF;
    private ImageView sharePDF;


    /**
     * Takes no arguments; the file to show comes from preferences and the internal files
     * directory.
     */
    public static PDFDialogFragment newInstance() {
        return new PDFDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pdf_slider, container, false);

        pdfView = (PDFView) v.findViewById(R.id.pdfView);
        lbl_count = (TextView) v.findViewById(R.id.lbl_count);
        lbl_count.setText("");
        savePDF = (ImageView)v.findViewById(R.id.img_save_pdf);
        savePDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guardaPDF();
            }
        });
        sharePDF=(ImageView)v.findViewById(R.id.img_share_pdf);
        sharePDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comparteArchivo();
            }
        });
        Log.e("app", "abirendo " + getActivity().getFilesDir() + Constants.NOMBRE_PDF_FILE);
        // getRutaArchivo returns "" when no path has been recorded. A recorded path opens that
        // external copy; otherwise the internal file is opened.
        if(getRutaArchivo().length() > 0){
            pdfView.fromFile(getArchivoPDF())
               .load();
        }else{
           pdfView.fromFile(new File(getActivity().getFilesDir(), Constants.NOMBRE_PDF_FILE))
                    .load();
        }
        verifica();


        return v;
    }

    /**
     * Only called from onCreateView, so a save made while the dialog is open leaves the button
     * visible until the view is created again.
     */
    public void verifica(){
        if(isGuardado()){
        savePDF.setVisibility(View.GONE);
        }
    }

    /**
     * The full-screen theme is set in onCreate, before the dialog is built, so it takes effect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    }

    /**
     * Copies the internal report to the external storage root as encuestaBeldevik.pdf and overwrites
     * any earlier copy.
     */
    private void guardaPDF(){
        File original=new File(getActivity().getFilesDir(), Constants.NOMBRE_PDF_FILE);
        File dir= Environment.getExternalStorageDirectory();
        File fileSave=new File(dir,"encuestaBeldevik.pdf");

        try {
            // The success toast appears only after the copy and the path record both finish. An
            // IOException from opening, reading or writing shows the error toast and records
            // nothing.
            copy(original,fileSave);
            Toast.makeText(getContext(),"Guardando archivo en la carpeta raíz del dispositivo",Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(),"Error al guardar el archivo, inténtelo más tarde",Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Copies in 1024-byte chunks, so a 2500-byte file is written as 1024, 1024 and 452 bytes. The
     * nested finally blocks close the output and then the input even when a step throws. The path
     * is recorded only when both streams close without an exception.
     */
    public void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        guardaRutaPdf(dst.getAbsolutePath());
    }
    /**
     * Stores the absolute path together with the flag that hides the save button.
     */
    public void guardaRutaPdf(String ruta){

        SharedPreferences sp = getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("rutaArchivoPDF",ruta );
        spe.putBoolean("isGuardado",true);
        spe.apply();

    }

    public String getRutaArchivo(){
        SharedPreferences sp=getActivity().getSharedPreferences("Otros",Context.MODE_PRIVATE);
        System.out.println("Ruta del archivo es: ");
        return sp.getString("rutaArchivoPDF","");
    }
    /**
     * Defaults to false until a copy succeeds.
     */
    public boolean isGuardado(){
        SharedPreferences sp=getActivity().getSharedPreferences("Otros", Context.MODE_PRIVATE);
        return   sp.getBoolean("isGuardado",false);
    }


    /**
     * Shares the file the dialog shows, the external copy at the recorded path or else the internal
     * reporte.pdf, through a content Uri of the app's FileProvider.
     */
    private void  comparteArchivo(){
      File mfile=getRutaArchivo().length() > 0 ? getArchivoPDF() : new File(getActivity().getFilesDir(), Constants.NOMBRE_PDF_FILE);
        Intent share =new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        // The content Uri uses the package name plus ".archivos" as authority. The read-permission
        // flag lets the receiving app open it without storage permission.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".archivos", mfile));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share,"Compartir..."));

    }

    /**
     * Builds a File from the recorded path without checking that the file still exists.
     */
    private  File getArchivoPDF(){
        return  new File(getRutaArchivo());
    }

}
