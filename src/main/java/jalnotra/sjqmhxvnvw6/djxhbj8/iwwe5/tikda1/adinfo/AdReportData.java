/*
 * Holds a list of ad report entries, each a plain set of string identifiers with getters and
 * setters; the list is created by its getter on first use so callers can append without a null
 * check.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportData implements Serializable {
    public List<ReportInfo> adList;
    /**
     * Returns the same list instance on every call once created, so additions through it persist;
     * setAdList can still store null, and the next get then replaces it with a new empty list.
     */
    public List<ReportInfo> getAdList() {   //如果adList==null则返回新的列表
        if(adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }
    /**
     * All five fields start null and nothing here validates them.
     */
    public static class ReportInfo implements Serializable{
        private String code;
        private String adId;
        private String actionId;
        private String className;
        private String taskId;
        public String getActionId() {
            return actionId;
        }
        public String getAdId() {
            return adId;
        }
        public String getClassName() {
            return className;
        }
        public String getCode() {
            return code;
        }
        public String getTaskId() {
            return taskId;
        }
        public void setActionId(String actionId) {
            this.actionId = actionId;
        }
        public void setAdId(String adId) {
            this.adId = adId;
        }
        public void setClassName(String className) {
            this.className = className;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
