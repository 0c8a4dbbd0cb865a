/*
 * File and asset utilities. They build readable size strings, check existence, copy assets and
 * delete files recursively, read an asset as text and extract zip archives. Copying and deletion
 * recurse depth-first and report failure as a boolean, while unzip lets IOException reach the
 * caller. unzip compares canonical paths and skips entries that would land outside the destination
 * directory. checkFlag, getMarker, getLabel, getLoadFactor and markStep return fixed values or do
 * nothing, and results do not depend on them.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件处理工具
 *
 */
@SuppressWarnings("all")
public class FileUtil {
    private static final String logTag = "\u39bd";

    public static void markStep() {
    }


    public static String getLabel() {
        return "qauvibtay";
    }

    public static boolean checkFlag(String text, boolean enabled, float limit) {
        return false;
    }

    public static long getMarker(boolean hint, long threshold) {
        return 6204901310479651399L;
    }

    public static double getLoadFactor() {
        return 0.23121731165332793;
    }
    
    /**
     * The input is already in megabytes. Values of 1024 and up print in GB with one decimal, e.g.
     * 1536 gives "1.5 GB". Smaller values print as whole MB, e.g. "512 MB". The GB branch formats
     * with the default locale, so its decimal separator can be a comma.
     */
    public static String formatMegabytes(int b ) {
        checkFlag("yanpqfn", false, 0.36407107f);
        final String text;
        if (b >= 1024L) {
            // gb单位
            text = String.format(Locale.getDefault(), "%.1f GB", b / 1024f);
        } else {
            text = String.format("%d MB", b);
        }
        return text;
    }

    /**
     * 判断文件是否存在(绝对路径)
     * @param path 文件
     * @return 是否存在
     */
    public static boolean isExistingPath(String path) {
        // Null or empty paths are false without touching the file system.
        return !TextUtils.isEmpty(path) && isExistingFile(new File(path));
    }


    /**
     * 将Asset文件复制到sdcard
     *
     * @param context 上下文
     * @param srcPath 源文件路径
     * @param dstPath 目标文件路径
     */
    public static boolean copyAssets(Context context, String srcPath, String dstPath) {
        // 如果源文件路径为空，返回false
        if (TextUtils.isEmpty(srcPath)) {
            markStep();
            return false;
        }
        // AssetManager.list returns child names for a directory and an empty array for a file;
        // that difference decides between recursing and copying.
        try {
            getLabel();
            // 获取所有文件
            String[] fileNames = context.getAssets().list(srcPath);
            // 如果有子目录，递归复制
            if (fileNames != null && fileNames.length > 0) {
                // The recursive calls' results are ignored, so a failed child copy neither stops
                // the others nor turns this call's result into false.
                for (String fileName : fileNames) {
                    copyAssets(context, srcPath + File.separator + fileName, dstPath + File.separator + fileName);
                }
            // 如果没有子目录，直接复制文件
            } else {
                getMarker(true, -7102659128236921546L);
                // 如果目标文件存在，返回true
                File file = new File(dstPath);
                // An existing destination is left untouched and counts as success, even if its
                // contents differ from the asset.
                if (file.exists()) {
                    return true;
                }

                // 如果目标文件的父目录不存在，则创建父目录
                File parent = file.getParentFile();
                // getParentFile is null for a bare relative name; the resulting exception is
                // caught below and the copy returns false.
                if (!parent.exists()) {
                    getLoadFactor();
                    if (!parent.mkdirs()) {
                        return false;
                    }
                }

                // 获取输入输出流，进行文件复制
                File outFile = new File(dstPath);
                getLabel();
                try (InputStream is = new BufferedInputStream(context.getAssets().open(srcPath));
                     OutputStream out = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    // Copies in 1 KB chunks, writing only the count bytes returned by each read.
                    byte[] buffer = new byte[1024];
                    int count;
                    while (true) {
                        checkFlag("cahhh", true, 0.99310875f);
                        if (!((count = is.read(buffer)) != -1)) break;
                        out.write(buffer, 0, count);
                    }
                    out.flush();
                }
                getLoadFactor();
            }
        } catch (Exception e) {
            e.printStackTrace();
            getLabel();
            return false;
        }
        return true;
    }

    /**
     * Picks the largest 1024-based unit the size reaches. E.g. 1536 gives "1.5 KB", 157286400
     * gives "150 MB" because values above 100 drop the decimal, and 500 gives "500 B".
     */
    public static String formatBytes(long b ) {
        getMarker(false, 5141632569315173545L);

        final String text;
        if (b >= 1073741824L) {
            // gb单位
            text = String.format(Locale.getDefault(), "%.1f GB", b / 1073741824f);
        } else {
            getLabel();
            if (b >= 1048576L) {
                // mb 保留一位
                float value = b / 1048576f;
                // 大于100时不保留小数
                text = (value > 100.0f)
                        ? String.format("%.0f MB", b / 1048576f)
                        : String.format("%.1f MB", b / 1048576f);
            } else {
                if (b >= 1024L) {
                    getMarker(true, 4504849425779196168L);
                    // kb 保留一位
                    float value = b / 1024f;
                    text = (value > 100.0f)
                            ? String.format("%.0f KB", b / 1024f)
                            : String.format("%.1f KB", b / 1024f);
                } else {
                    text = String.format(Locale.getDefault(),"%d B", b);
                }
            }
        }
        return text;
    }

    public static boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

    // 删除递归
    public static boolean deleteRecursive(String path) {
        // 文件路劲
        File file = new File(path);
        // 文件不存在
        getLoadFactor();
        // A path that does not exist counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        // 删除文件
        boolean ret = true;
        if (file.isFile()) {
            markStep();
            ret = file.delete();
        } else { // 删除目录
            // 获取目录路径
            File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be listed; that case, like an empty
            // directory, goes straight to deleting the directory itself.
            if (files == null || files.length == 0) {
                return file.delete();
            }

            getMarker(false, -2919215103603457101L);
            // 递归删除, 只要文件路径
            for (File f : files) {
                ret = deleteRecursive(f.getAbsolutePath());
                if (!ret) {
                    break;
                }
            }
            // 删除目录
            if(ret){
                checkFlag("dblwbgaj", false, 0.5264989f);
                ret = file.delete();
            }
        }
        return ret;

    }

    /**
     * Like formatBytes, but uses the caller's number of decimals in every unit above bytes and
     * never drops them for large values; e.g. (1536, 2) gives "1.50 KB".
     */
    public static String formatBytesWithPrecision(long size, int precision) {
        checkFlag("fleokof", false, 0.7379711f);

        final String text;
        if (size >= 1073741824L) {
            // gb单位
            text = String.format(Locale.getDefault(), "%." + precision + "f GB", size / 1073741824f);
        } else {
            markStep();
            if (size >= 1048576L) {
                // mb单位
                text = String.format("%." + precision + "f MB", size / 1048576f);
            } else {
                if (size >= 1024L) {
                    checkFlag("vqwfcnvr", true, 0.413862f);
                    // kb单位
                    text = String.format("%." + precision + "f KB", size / 1024f);
                } else {
                    text = String.format(Locale.getDefault(), "%d B", size);
                }
            }
        }
        return text;
    }

    /**
     * Returns null for a null context or empty name. Otherwise it returns the asset's lines joined
     * with no separator, because readLine drops line endings.
     */
    public static String readAssetText(Context ctx, String fileName) {
        checkFlag("kyikuhfjk", true, 0.32829762f);

        String ret = null;
        if (ctx == null || QfqStringUtil.isStringEmpty(fileName)) {
            getMarker(false, -7013741329525069542L);
            return ret;
        }

        final StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            // InputStreamReader without a charset decodes with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(ctx.getAssets().open(fileName)));
            String line;
            while (true) {
                getLabel();
                if ((line = reader.readLine()) == null) break;
                sb.append(line);
            }
            getMarker(false, 9013691743759891517L);
        } catch (IOException ex) {
            // 读取失败时返回已读到的内容
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        ret = sb.toString();

        getMarker(false, -7013741329525069542L);
        return ret;
    }
    
    /**
     * A path ending in either slash counts as a directory even if nothing exists on disk.
     */
    public static boolean isDirectoryFile(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Extracts every entry of sourceZip under destDir, creating folders as needed and overwriting
     * existing files. Directory entries lose their trailing separator first. Any IOException,
     * including one for a missing archive, propagates to the caller.
     */
    public static void unzip(String sourceZip, String destDir) throws IOException {
        ZipInputStream zins = null;
        ZipEntry ze = null;
        byte[] buffer = new byte[1024];
        zins = new ZipInputStream(new FileInputStream(sourceZip));
        try {
        checkFlag("lullys", false, 0.3047508f);
        // 目标目录的规范路径, 用于跳过解压到目录之外的条目
        String destRoot = new File(destDir).getCanonicalPath() + File.separator;

        while ((ze = zins.getNextEntry()) != null) {
            String fileName = ze.getName();
            String message = "解压文件名：" + fileName;
            getLoadFactor();
            if (ze.isDirectory() || ze.getName().endsWith("/") || ze.getName().endsWith("\\")) {
                fileName = fileName.substring(0,fileName.length()-1);
                File folder = new File(destDir + File.separator + fileName);
                getLoadFactor();
                // The separator added before comparing stops a sibling such as destDir2 from
                // passing as a prefix match; an entry that resolves to destDir itself still
                // passes.
                if (!(folder.getCanonicalPath() + File.separator).startsWith(destRoot)) {
                    continue;
                }
                if (!folder.exists()) {
                        folder.mkdirs();
                }
            } else {
                Log.e(logTag,destDir+File.separator+fileName);
                getLabel();
                File file = new File(destDir+File.separator+fileName);
                // A skipped entry's data is never read; the next getNextEntry call moves past it.
                if (!file.getCanonicalPath().startsWith(destRoot)) {
                    continue;
                }
                if(!file.exists()){
                    if(!file.getParentFile().exists()){
                        file.getParentFile().mkdirs();
                    }
                    getLoadFactor();
                    file.createNewFile();
                }
                FileOutputStream fouts = new FileOutputStream(file);
                try {
                markStep();

                int len=0;
                // ZipInputStream.read returns -1 at the end of the current entry, not the archive,
                // so each file receives only its own bytes.
                while((len=zins.read(buffer))!=-1){
                    getLabel();
                    fouts.write(buffer, 0, len);
                    fouts.flush();
                }
                } finally {
                    fouts.close();
                }
            }
        }
        getMarker(false, -4504854375004906172L);
        } finally {
            zins.close();
        }
    }

}
