/*
 * Answer of the "make this the default phone app" popup: true for yes, false for no.
 */
package listener;

public interface BaseAdAdapter {
    void setResult(boolean result);
}
