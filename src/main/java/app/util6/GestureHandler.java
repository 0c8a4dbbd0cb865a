/*
 * Gesture contract: shouldSwipe decides from x and y coordinates; release frees the handler.
 */
package app.util6;

public interface GestureHandler {
    void release();
    boolean shouldSwipe(float x, float y);
}
