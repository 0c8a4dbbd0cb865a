/*
 * What the Activity service needs to open one of the app's web pages: its url, the colour of its
 * title bar and whether the bar is shown.
 */
package startup;

public class InitOptions {
    private String url;
    private String titleColor;
    private boolean showNav = true;

    public InitOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public InitOptions withUrl(String url) {
        return setUrl(url);
    }

    public InitOptions setTitleColor(String titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public InitOptions setShowNav(boolean showNav) {
        this.showNav = showNav;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public boolean isShowNav() {
        return showNav;
    }
}
