/*
 * Plain holder of four public fields with no logic or parsing.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

public class CallbackInfo {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;
}
