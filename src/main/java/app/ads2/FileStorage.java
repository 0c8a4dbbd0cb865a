/*
 * Reads and writes small text files in a folder on the shared external storage, so a value kept
 * there (AdUtils' unique id in system.dat) outlives a clearing of the app's own data. Callers check
 * the storage permission first.
 */
package app.ads2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileStorage {

    private final File dir;

    public FileStorage(Context context) {
        dir = new File(Environment.getExternalStorageDirectory(), ".qfq");
    }

    /**
     * The file's text, or null when it is missing or unreadable.
     */
    public String readFile(String name) {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public boolean writeFile(String name, String text) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
