/*
 * One entry of the bottom navigation as the server sends it (ModuleManager turns each raw map
 * into this class through JSON): the module name that picks its implementation, the page url, the
 * action on selection (1 opens the page as its own screen), extra page settings, and display
 * switches. supportPreloading is -1 when the entry does not say, 1 when the module's fragment
 * should be built ahead of its first selection. tmpPos is the entry's position among the tabs,
 * which the tab bar sets when it shows them.
 */
package vch.qqf.common.dto;

import java.util.Map;

public class QfqModuleConfig {
    private String name;
    private String url;
    private int action;
    private Map<String, Object> ext;
    private boolean darkTheme;
    private boolean protruding;
    private int supportPreloading = -1;
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
