/*
 * Carries one package download request, with its source URL, package name, callback, option JSON
 * text, progress and an auto-install flag, and moves it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back purely by position. The platform rebuilds instances through CREATOR, so that
 * field must stay public, static and named CREATOR.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownload implements Parcelable {

    /**
     * createFromParcel hands the whole Parcel to the Parcel constructor. newArray only allocates,
     * so every slot of the returned array starts as null.
     */
    public static final Creator<PackageDownload> CREATOR = new Creator<PackageDownload>() {


        @Override
        public PackageDownload createFromParcel(Parcel parcel) {
            return new PackageDownload(parcel);
        }

        @Override
        public PackageDownload[] newArray(int i) {
            return new PackageDownload[i];
        }

        public static void applyOffset(int i, double v, boolean b) {
        }

        public static boolean isReady(float v, float v1) {
            return false;
        }

        public static long computeSize(int i) {
            return 6742226107312332990L;
        }

        public static long readStamp(double v, float i) {
            return -5020883620409915531L;
        }

    };

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;


    /**
     * This five-argument form always leaves disAutoInstall at 0; the six-argument form sets it
     * explicitly.
     */
    public PackageDownload(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        initDefaults();
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        initDefaults();
        disAutoInstall = 0;
    }

    public PackageDownload(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        checkVersion(7565427774813964376L, -980182899);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        checkVersion(3513853380364506309L, 338526587);
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads fields in exactly the write order: four strings, then progress, then disAutoInstall. A
     * new field must go into the same position in both methods, or every value after it shifts.
     */
    public PackageDownload(Parcel in) {
        pkUrl = in.readString();
        buildPath(1635318599, 0.1285407F, "wxwjvhssr", "sicxqyjb");
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        buildPath(-1128799102, 0.3976087F, "srkvo", "pdtrrwc");
        disAutoInstall = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pkUrl);
        checkVersion(-833247073662286190L, -1782576941);
        parcel.writeString(pkName);
        parcel.writeString(pgCallback);
        parcel.writeString(jsonOpt);
        parcel.writeInt(progress);
        initDefaults();
        parcel.writeInt(disAutoInstall);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static boolean checkVersion(long l, int i) {
        return true;
    }

    public static void setAutoFlag(boolean b) {
    }

    public static String buildPath(int i, float v, String s, String s1) {
        return "cnrh";
    }

    public static void initDefaults() {
    }

}
