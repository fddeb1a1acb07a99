// In-memory stand-in for Realm 1.x's API (written for this app; not Realm's code).
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Names the store: its path is the context's files dir plus "/default.realm".
 */
public final class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    public static class Builder {

        private final String path;

        public Builder(Context context) {
            path = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(path);
        }
    }
}
