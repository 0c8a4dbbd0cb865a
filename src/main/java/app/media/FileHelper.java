/*
 * Thin instance wrappers over java.io.File that build a File from a path, test whether it exists
 * and read its length.
 */
package app.media;

import java.io.File;

public class FileHelper {

    public boolean fileExists(File target) {
        return target.exists();
    }

    public long getFileSize(File target) {
        return target.length();
    }

    public File toFile(String target) {
        return new File(target);
    }
}
