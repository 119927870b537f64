/*
 * Creates a directory and any missing parents; a path that already exists, file or folder, is left
 * as it is.
 */
package com.britevan.util.utils;

import java.io.File;

/**
 * File system helpers.
 */
public class FileUtil {
    public static void createFolder(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
