/*
 * Abstract FragmentStatePagerAdapter that adds only a constructor; subclasses still supply getItem
 * and getCount.
 */
package beldevik.arm.com.fundesencuesta.Generic;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
