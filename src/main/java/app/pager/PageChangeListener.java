/*
 * Page events of app.dialer.core.widget.layout.PagerLayoutManager: the first page is shown, a
 * page leaves the screen (and whether the pager moved forward), and a page settles after a scroll
 * (and whether it is the last one).
 */
package app.pager;

public interface PageChangeListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
