/*
 * Serializable holder for one image address, so a list of them can travel in a Bundle.
 */
package beldevik.arm.com.fundesencuesta.Fragments;

import java.io.Serializable;

public class Image implements Serializable {
    private String large;

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }
}
