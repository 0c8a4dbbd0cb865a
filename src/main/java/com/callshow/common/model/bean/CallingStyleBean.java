/*
 * One style of the virtual call screen: its id, its name, the drawable shown behind the call and
 * whether it is the chosen one. Passed back to the caller as a Serializable extra.
 */
package com.callshow.common.model.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {
    private int id;
    private String name;
    private int resourceId;
    private boolean select;

    public CallingStyleBean(int id, String name, int resourceId, boolean select) {
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
