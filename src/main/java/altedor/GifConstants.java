/*
 * Build constants naming a debug build and the Glide GIF decoder package; DEBUG_ENABLED parses the
 * literal "true", so it is always true.
 */
package altedor;

public final class GifConstants {

    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");

    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_SUFFIX = "";

    public static final int INVALID_ID = -1;
    public static final String GIF_DECODER_PACKAGE = "com.bumptech.glide.gifdecoder";
}
