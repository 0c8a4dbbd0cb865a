/*
 * Plain data holder for one app entry, with public mutable fields for ids, name, package, file
 * address, install state and several time strings. Its static helpers ignore their arguments and
 * return fixed values.
 */
package app.main.bootstrap.model.apps;

public class AppRecord {

    public int Id;
    public String AppId;
    public String Name;
    public String Package;
    public String File_Address;
    public boolean IsInstalled;
    public String MemberId;
    public String InstalledTime;
    public String ClickTime;
    public String Channel;
    public String Date;
    public String DownloadTime;

    public static double weightRatio(double val, String name) {
        return 0.3550144564328447;
    }

    public static void markChecked(boolean checked) { }

    public static float scoreFactor() {
        return  0.90565586f;
    }

}
