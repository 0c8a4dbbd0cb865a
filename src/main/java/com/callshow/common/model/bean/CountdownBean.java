/*
 * One delay choice of the virtual call: the seconds before the call starts and whether it is the
 * checked one.
 */
package com.callshow.common.model.bean;

import java.io.Serializable;

public class CountdownBean implements Serializable {
    private int seconds;
    private boolean check;

    public CountdownBean(int seconds, boolean check) {
        this.seconds = seconds;
        this.check = check;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
