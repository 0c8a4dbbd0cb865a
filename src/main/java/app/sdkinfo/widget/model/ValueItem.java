/*
 * One row of a TemplateInfoView: the value shown right of its key.
 */
package app.sdkinfo.widget.model;

public class ValueItem {
    private final String rightText;

    public ValueItem(String rightText) {
        this.rightText = rightText;
    }

    public String getRightText() {
        return rightText;
    }
}
