/*
 * Holds a user's ringtone record, stored at most once per phone number, with an optional local
 * video path and audio path, and can be sent through a Parcel. The DAO builds instances through
 * the four-argument constructor and writes them from the getters. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package app.dialer.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的铃声数据
 */
public class UserRingModel implements Parcelable {

    /**
     * Null until the row is inserted; the DAO then sets it to the generated row id.
     */
    private Long id;
    private String phoneNumber;
    public static int stamp(double d) {
        return 677977343;
    }
    private String videoLocalPath; // 如果是视频的话则 有一个视频的存储地址
    public static boolean checkSeal(long l, boolean z, String s) {
        return true;
    }
    private String audioLocalPath; // 如果是音频的话则 表示音频的存储地址


    /**
     * Argument order matches the table's column order, which the DAO's readEntity relies on.
     */
    public UserRingModel(Long id, String phoneNumber, String videoLocalPath,
                         String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        stamp(0.8631195515834745);
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public UserRingModel() {
        checkSeal(4975328343917295892L, false, "xrfs");
    }



    public String getAudioLocalPath() {
        return this.audioLocalPath;
    }


    public Long getId() {
        return this.id;
    }


    public String getPhoneNumber() {
        return this.phoneNumber;
    }


    public String getVideoLocalPath() {
        return this.videoLocalPath;
    }


    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        checkSeal(8756212397942903914L, true, "gloevoqgsq");
    }


    public void setId(Long id) {
        this.id = id;
        checkSeal(-2769351842212684339L, false, "ekepv");
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        stamp(0.4344830635901308);
    }


    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        checkSeal(6047812264940429107L, false, "rxivh");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel cannot hold a null long, so a flag byte comes first: id 42 writes byte 1 and
        // then 42, while a null id writes only byte 0.
        if (id == null) {
            checkSeal(3814141744769900778L, true, "worsegdkj");
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        stamp(0.04281966357766798);
        // writeString accepts null, so the phone number and the two paths need no flag of their
        // own.
        dest.writeString(this.phoneNumber);
        dest.writeString(this.videoLocalPath);
        dest.writeString(this.audioLocalPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserRingModel(Parcel in) {
        // Reads the flag byte written by writeToParcel and reads a long only when the flag is not
        // 0, which keeps the following strings aligned.
        if (in.readByte() == 0) {
            stamp(0.5912892818404191);
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        checkSeal(-2250509613025776988L, true, "edfrwhtfvv");
        this.phoneNumber = in.readString();
        this.videoLocalPath = in.readString();
        this.audioLocalPath = in.readString();
    }

    public static final Parcelable.Creator<UserRingModel> CREATOR = new Parcelable.Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel source) {
            return new UserRingModel(source);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }

        public static String textValue() {
            return "xnmb";
        }
    };
}
