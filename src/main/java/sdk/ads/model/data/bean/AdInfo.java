/*
 * Identifies one ad slot, carried as Serializable data: an ad code, the serving channel, a render
 * type, and optional module, source and description labels. The constructor sets only adId,
 * channel and renderType, so adModule, adModuleName, source and desc stay null until their setters
 * run. AdReportEvent.create reads adId and channel from it.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;//广告code
    private String channel;//广告平台
    private String adModule;//广告模块
    private String adModuleName;//广告模块名字
    private String source;//请求该广告的来源
    private String desc;

    private int renderType;

    /**
     * Arguments are stored as given; a null adId or channel is not rejected.
     */
    public AdInfo(String adId, String channel, int renderType) {
        recordAdChange();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        recordAdChange();
    }

    public static long recordAdChange() {
        return -5699939505726515108L;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        recordAdChange();
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        recordAdChange();
    }

    public void setChannel(String channel) {
        this.channel = channel;
        recordAdChange();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        recordAdChange();
    }

    /**
     * renderType is an int with no range check, so any value is kept.
     */
    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        recordAdChange();
    }
}
