package com.pelmetro.fangmasterlandlord.app;

import java.io.File;

/**
 * The host's part under Robolectric: a device fills in where the app's native libraries and APK lie, which
 * Fresco's loader reads at start; Robolectric leaves them empty. Everything else is the app's own start.
 */
public class RobolectricHostApplication extends FangLDApplication {
    @Override
    public void onCreate() {
        File lib = new File(getCacheDir(), "lib");
        lib.mkdirs();
        getApplicationInfo().nativeLibraryDir = lib.getPath();
        if (getApplicationInfo().sourceDir == null) {
            getApplicationInfo().sourceDir = new File(getCacheDir(), "base.apk").getPath();
        }
        super.onCreate();
    }
}
