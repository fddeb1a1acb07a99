/*
 * Loads each Typeface from the app's assets once per file name and hands back the same cached
 * object on every later call with that name.
 */
package beldevik.arm.com.fundesencuesta.Fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontsSingleton {

    /**
     * Static, so one map is shared by every caller for the life of the process, keyed by asset
     * path.
     */
    private static Map<String, Typeface> fontMap = new HashMap<>();

    public static Typeface getFont(Context context, String fontName) {
        Typeface tf;
        if (fontMap.containsKey(fontName)) {
            tf = fontMap.get(fontName);
        } else {
            tf = Typeface.createFromAsset(context.getAssets(), fontName);
            fontMap.put(fontName, tf);
        }
        return tf;
    }


}
