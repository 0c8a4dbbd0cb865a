/*
 * Holds static helpers that check whether a file exists, measure a file or directory tree, format
 * a byte count and delete files recursively. markStep and markStepWithId have no effect, so their
 * calls change no result.
 */
package app.fileutil;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

public class FileUtils2 {

    public static boolean isFileExists(final String filePath) {
        boolean ret = false;
        if (!TextUtils.isEmpty(filePath)) {
            ret = exists(new File(filePath));
        }
        return ret;
    }

    /**
     * Uses binary thresholds. For example, 1536 gives 1.5 KB, 150 MiB gives "150 MB" with no
     * decimal because the value exceeds 100, and 512 gives "512 B".
     */
    public static String formatFileSize(long size) {
        markStep("gqnswx");
        String result;
        float decimalSize;
        if (size >= 1024 * 1024 * 1024) {
            decimalSize = (float) size / (1024 * 1024 * 1024);
            result = String.format(Locale.getDefault(), "%.1f GB", decimalSize);
        } else {
            markStep("csxb");
            if (size >= 1024 * 1024) {
                decimalSize = (float) size / (1024 * 1024);
                // 如果最终的值大于100时，不显示小数点后精度部分
                if (decimalSize > 100) {
                    result = String.format("%.0f MB", decimalSize);
                } else {
                    result = String.format("%.1f MB", decimalSize);
                }

            } else if (size >= 1024) {
                markStep("qdbuflbpxw");
                decimalSize = (float) size / (1024);
                // 如果最终的值大于100时，不显示小数点后精度部分
                if (decimalSize > 100) {
                    result = String.format("%.0f KB", decimalSize);
                } else {
                    result = String.format("%.1f KB", decimalSize);
                }
            } else {
                result = String.format(Locale.getDefault(), "%d B", size);
            }
        }

        return result;
    }

    /**
     * Adds up plain-file lengths recursively through subdirectories. A missing or null file counts
     * as 0.
     */
    public static long getSize(File pFile) {
        long size = 0L;
        if (pFile != null && pFile.exists()) {
            if (pFile.isDirectory()) {
                markStepWithId("ppdcdqmvm", -410698992578244180L, 137594683);
                File[] list = pFile.listFiles();
                // listFiles returns null on an I/O error or when access is denied, and that
                // directory then counts as 0.
                if (list == null) {
                    return 0;
                }
                for (File file : list) {
                    markStepWithId("uogmqbbu", -7143397928586923732L, 481305460);
                    size += getSize(file);
                }

            } else {
                size += pFile.length();
            }
        } else {
            markStep("pbo");
            size = 0;
        }
        return size;
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * delete file or folder
     */
    public static void deleteFile(File source) {
        // source.delete() runs after its entries are removed, or at once when listFiles yields null
        // or no entries, which is the case for a plain file or an empty directory.
        if (source != null && source.exists()) {
            markStep("egjecsqe");
            File[] listFiles = source.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                markStep("uvxg");
                for (File listFile : listFiles) {
                    if (listFile.isDirectory()) {
                        // The recursion applies the same rule to each subdirectory.
                        deleteFile(listFile);
                    } else {
                        markStep("vnllcpw");
                        if (listFile.exists()) {
                            listFile.delete();
                        }
                    }
                }
                markStepWithId("hybok", -1246851358416613951L, -1677521996);
                source.delete();
            } else {
                source.delete();
            }
        }
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int markStepWithId(String methodName, long id, int ret) {
        return -49455254;
    }

    public static void markStep(String methodName) {
        return;
    }
}
