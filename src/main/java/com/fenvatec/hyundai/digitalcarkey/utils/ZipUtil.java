/*
 * Extracts every entry of a zip file under a target folder, answering true when all were written
 * and false on an I/O error or on an entry whose path leaves the folder.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    static {
        System.loadLibrary("mfjava");
    }

    public static final String LOG_TAG = "";

    public static boolean unzip(File zipFile, File targetDir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            // The trailing separator makes a sibling such as out2 fail the prefix check for target
            // out, which a bare prefix would pass.
            String root = targetDir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                File file = new File(targetDir, entry.getName());
                // An entry may not leave the target folder.
                if (!file.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // read returns -1 at the end of the current entry, ending the copy for that
                    // entry.
                    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
