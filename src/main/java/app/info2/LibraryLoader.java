/*
 * Loads a native library by its short name; NativeLibraryLoader passes it to System.loadLibrary.
 */
package app.info2;

public interface LibraryLoader {

    void loadLibrary(String name);
}
