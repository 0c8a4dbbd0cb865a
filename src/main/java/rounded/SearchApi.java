/*
 * A view whose corners can be rounded, all alike or each by its own radius in pixels.
 */
package rounded;

public interface SearchApi {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
