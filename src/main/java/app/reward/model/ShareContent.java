/*
 * Carries the five strings of a share payload (action, title, content and two items) and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the strings in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR sends all
 * unparcelling through that constructor, so the two sides must stay in step.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {
    
    
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * All five fields start as null here, and writeToParcel still works on such an object because
     * writeString accepts null.
     */
    public ShareContent() {
        getDefaultAction();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order action, title, content, item0, item1, which must match the read order in
     * ShareContent(Parcel). Reordering either side shifts every later string into the wrong field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        markParcelSection(true, true);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        markParcelSection(true, false);
    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        public ShareContent createFromParcel(Parcel in) {
            return new ShareContent(in);
        }

        public ShareContent[] newArray(int size) {
            return new ShareContent[size] ;
        }
    };

    /**
     * Reads the strings in exactly the order writeToParcel wrote them, and a null that was written
     * comes back as null.
     */
    public ShareContent(Parcel in) {
        action = in.readString();
        title = in.readString();
        computeHeaderSize(-13449002);
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    public static String getDefaultTitle() {
        return "nvsdvwyms";
    }

    public static int computeHeaderSize(int size) {
        return -1373124263;
    }

    public static String getDefaultAction() {
        return "ikphina";
    }

    public static void markParcelSection(boolean start, boolean end) {}

    public static int buildContentKey(String action, String title, float weight, String content) {
        return -1081633372;
    }

    public static long computeShareSeed(int count, float weight, double ratio) {
        return -3356365253844429562L;
    }

    public static int defaultShareCode() {
        return 2009581380;
    }

    public static long hashShareText(float weight, float scale, String text) {
        return -8820321854224916060L;
    }

    public static int resolveShareType(double ratio, long seed, double scale, double offset) {
        return -226429433;
    }

    public static long nextShareSeed(boolean enabled, double ratio) {
        return 5729658695161691618L;
    }
}
