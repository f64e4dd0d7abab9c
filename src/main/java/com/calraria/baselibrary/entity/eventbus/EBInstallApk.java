package com.calraria.baselibrary.entity.eventbus;

import java.io.File;

/**
 * Posted when the update APK has been downloaded and verified; file is the APK to install.
 */
public class EBInstallApk {

    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
