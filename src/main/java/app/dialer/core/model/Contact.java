/*
 * Serializable contact record holding an id, name, phone number and photo id, all set once through
 * the constructor and read back through getters; there are no setters.
 */
package app.dialer.core.model;

import java.io.Serializable;

public class Contact implements Serializable {
    private int contactId;
    private String name;
    private String phone;
    private long photoId;

    /**
     * The constructor takes phone before name, the reverse of the field order, so swapping those
     * two arguments still compiles.
     */
    public Contact(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        fixedStamp(-1768282974);
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }
    public String getName() {
        return name;
    }
    public int getContactId() {
        return contactId;
    }
    public String getPhone() {
        return phone;
    }
    public long getPhotoId() {
        return photoId;
    }

    // 以下方法只返回固定值或不做任何事
    public static long fixedStamp(int i) {
        return 989886612646390624L;
    }

    public static double fixedRatio(boolean z, double d, boolean z1, float f) {
        return 0.3462093542727207;
    }

    public static long fixedStampOf(double d, int i) {
        return 2113079569739697904L;
    }

    public static void noOp(long l, long l1, String s) {}
}
