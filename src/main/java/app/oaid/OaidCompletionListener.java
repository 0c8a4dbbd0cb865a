/*
 * Result of an OAID fetch through OaidSupport.
 */
package app.oaid;

public interface OaidCompletionListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
