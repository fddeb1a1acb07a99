/*
 * Checks the media area of a question page. R.id.player is the video player and R.id.galery_view
 * the gallery, and R.id.buttonExpand toggles the panel R.id.expandableLayout that holds them. A
 * page whose question has no resource hides all three. A video question fills the player's url,
 * and tapping a gallery adds a SlideshowDialogFragment under the tag "slideshow" with its images
 * as a Serializable list argument.
 */
package beldevik.arm.com.fundesencuesta;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import beldevik.arm.com.fundesencuesta.Fragments.Image;
import beldevik.arm.com.fundesencuesta.Fragments.SlideshowDialogFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

import org.junit.Test;

/** A question's video or gallery, and the panel that holds them. */
public class MediosPreguntaTest extends PruebaEncuesta {

    @Test
    public void sinRecursoNoHayMediosYElVideoLlevaSuUrl() {
        MainActivity a = abreEncuesta();
        View pagina = paginaActual(a); // recurso N
        // With no resource, the player, the gallery and the expand button are all hidden.
        assertEquals(View.GONE, pagina.findViewById(R.id.player).getVisibility());
        assertEquals(View.GONE, pagina.findViewById(R.id.galery_view).getVisibility());
        assertEquals(View.GONE, pagina.findViewById(R.id.buttonExpand).getVisibility());

        pagina = muestraPregunta(a, 2); // recurso V
        JCVideoPlayerStandard video = pagina.findViewById(R.id.player);
        // The player's public url field is compared directly.
        assertEquals("http://media.example/encuestas/1/3/video.mp4", video.url);
        assertEquals(View.VISIBLE, video.getVisibility());
        // A video question shows only the player, not the gallery.
        assertEquals(View.GONE, pagina.findViewById(R.id.galery_view).getVisibility());

        View panel = pagina.findViewById(R.id.expandableLayout);
        View boton = pagina.findViewById(R.id.buttonExpand);
        // The panel starts expanded; each press of the button flips it.
        assertEquals(View.VISIBLE, panel.getVisibility());
        boton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        boton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void laGaleriaAbreSusImagenes() {
        MainActivity a = abreEncuesta();
        View pagina = muestraPregunta(a, 3); // recurso 2
        // A gallery question hides the player.
        assertEquals(View.GONE, pagina.findViewById(R.id.player).getVisibility());
        pagina.findViewById(R.id.galery_view).performClick();
        // The dialog fragment is added on a later looper turn, so wait for the tag.
        espera(() -> a.getSupportFragmentManager().findFragmentByTag("slideshow") != null);
        SlideshowDialogFragment galeria =
                (SlideshowDialogFragment) a.getSupportFragmentManager().findFragmentByTag("slideshow");
        // The images travel in the fragment's arguments under "images".
        List<Image> imagenes = (List<Image>) galeria.getArguments().getSerializable("images");
        assertEquals(2, imagenes.size());
        assertEquals("http://media.example/encuestas/1/4/1.png", imagenes.get(0).getLarge());
        assertEquals("http://media.example/encuestas/1/4/2.png", imagenes.get(1).getLarge());

        ViewPager paginas = galeria.getView().findViewById(R.id.viewpager);
        TextView cuenta = galeria.getView().findViewById(R.id.lbl_count);
        assertEquals(2, paginas.getAdapter().getCount());
        // The counter reads "current de total" and changes as soon as the page is set, with no
        // wait needed.
        assertEquals("1 de 2", cuenta.getText().toString());
        paginas.setCurrentItem(1);
        assertEquals("2 de 2", cuenta.getText().toString());
    }
}
