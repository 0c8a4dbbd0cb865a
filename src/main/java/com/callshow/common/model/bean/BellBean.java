/*
 * One ringtone of the virtual call's bell list: its raw resource name, its raw resource id and
 * whether it is the chosen one.
 */
package com.callshow.common.model.bean;

import java.io.Serializable;

public class BellBean implements Serializable {
    private String name;
    private int resId;
    private boolean select;

    public BellBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
