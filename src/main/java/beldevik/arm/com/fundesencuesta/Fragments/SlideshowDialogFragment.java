/*
 * Shows a full-screen pager of images with an "n de total" counter. Before showing it, the caller
 * must put an ArrayList<Image> under "images" and an int under "position" in the arguments.
 * onCreateView reads both, gives the pager an adapter that builds one ImageView per page and loads
 * it with Ion, and jumps to the requested page. The counter is refreshed through muestraContador
 * both at setup and on every page change.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;

import beldevik.arm.com.fundesencuesta.R;

import java.util.ArrayList;

/**
 * Dialogo de pantalla completa que presenta las imágenes de una pregunta, una por página.
 */
public class SlideshowDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and read by the adapter and by muestraContador, so neither may run
     * before the view exists.
     */
    private ArrayList<Image> images;
    private TextView lbl_count;

    public static SlideshowDialogFragment newInstance() {
        return new SlideshowDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen black theme without a title bar; it must be set in onCreate, before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        ViewPager viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        lbl_count = (TextView) v.findViewById(R.id.lbl_count);
        // With no "images" entry this is null, and the pager's first getCount call then throws.
        images = (ArrayList<Image>) getArguments().getSerializable("images");

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView that instantiateItem returns, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                // Ion shows the placeholder while the large address loads and the error drawable
                // if the load fails.
                Ion.with(imageView)
                        .placeholder(R.drawable.circular_rotation)
                        .error(R.drawable.error_center_x)
                        .load(images.get(position).getLarge());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view added in instantiateItem, so pages the pager drops do not pile
                // up in the container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                muestraContador(position);
            }
        });

        int position = getArguments().getInt("position");
        // false skips the scroll animation; the counter is then set directly, because for position
        // 0 the pager is already there and reports no page change.
        viewPager.setCurrentItem(position, false);
        muestraContador(position);
        return v;
    }

    private void muestraContador(int position) {
        // One-based index: position 2 of 5 images reads "3 de 5".
        lbl_count.setText((position + 1) + " de " + images.size());
    }
}
