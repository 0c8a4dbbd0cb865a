/*
 * Implements LibraryLoader by passing the name straight to System.loadLibrary.
 */
package app.log2;

import app.info2.LibraryLoader;

public class NativeLibraryLoader implements LibraryLoader {
    @Override
    public void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
