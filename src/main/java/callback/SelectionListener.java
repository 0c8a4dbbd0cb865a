/*
 * Receives the label chosen in the call-show category popup: its grid position and its label id.
 */
package callback;

public interface SelectionListener {
    void onSelected(int position, int labelId);
}
