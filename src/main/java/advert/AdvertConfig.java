/*
 * An ad slot that the page asks for through loadAdvertViewInPos / closeAdvertViewInPos: the slot
 * (posId: banner or feed), the page's raw ad JSON, and manual when the page closes the slot. The
 * host places the ad view, writes its laid-out size here and hands toString() (this as JSON)
 * back to the page in loadAdvertViewInPosOnBack.
 */
package advert;

import vch.qqf.common.utils.QfqStringUtil;

public class AdvertConfig {

    public String posId;
    public String rawJson;
    public boolean manual;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return QfqStringUtil.toJson(this);
    }
}
