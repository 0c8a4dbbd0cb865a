/*
 * Configuration listener that a danmaku view hands to its renderer (CanvasRenderer.setListener).
 */
package renderevents;

public interface RenderListener {
}
