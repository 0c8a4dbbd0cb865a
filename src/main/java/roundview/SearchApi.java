/*
 * A view whose corners can be rounded by a radius in pixels.
 */
package roundview;

public interface SearchApi {
    void setCornerRadius(float radius);
}
