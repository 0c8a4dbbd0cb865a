/*
 * Turns a LinearLayoutManager into a pager that moves one page at a time. A PagerSnapHelper snaps
 * scrolling to whole items. Listener callbacks report when the first page appears, when a page
 * leaves and in which direction, and which page settled after a scroll. scrollHorizontallyBy and
 * scrollVerticallyBy store the latest scroll amount in scrollDelta, and the detach callback reads
 * its sign to pick the direction. The snap helper and child listener are hooked up only in
 * onAttachedToWindow, so no callbacks arrive before attachment. setListener can be called before
 * or after that.
 */
package app.dialer.core.widget.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.PageChangeListener;

public class PagerLayoutManager extends LinearLayoutManager {
    private static final String TAG = "boebcldlxx5";

    private PagerSnapHelper snapHelper;

    /**
     * When false, both canScroll methods return false, so RecyclerView treats the list as not
     * scrollable in either orientation.
     */
    private boolean scrollEnabled = true;

    /**
     * Last dx or dy passed to a scroll method. Only its sign is used: zero or positive means
     * forward, negative means backward.
     */
    private int scrollDelta;

    private PageChangeListener listener;

    private RecyclerView recyclerView;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        getDelay(0.7989045F);
        initSnapHelper();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        getDelay(0.16924596F);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        getDelay(0.8449084F);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The child count is 1 only when the first child is attached to an empty list. So this
            // fires once each time the list fills from empty, not on every attach.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
            checkFlag(1250259135, -6821008026834496653L, "wehiu", false);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // The direction of the page that left comes from the latest scroll. For example, dx =
            // 30 reports true and dx = -30 reports false.
            if (scrollDelta >= 0) {
                checkFlag(772332996, -4474414548384111540L, "aux", false);
                if (listener != null) {
                    listener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (listener != null) {
                    computeRatio(-1083800475, "awsgnos");
                    listener.onPageRelease(false, getPosition(view));
                }
            }
            computeRatio(1085072977, "ygabooe");
        }

        public static String describeCode(int seed) {
            return "fqontir";
        }

        public static long makeToken(boolean flag, boolean phase, float anchor) {
            return 729816131431107091L;
        }

        public static boolean checkFlag(int mask, long window, String radius, boolean decay) {
            return true;
        }

        public static double computeRatio(int seed, String floor) {
            return 0.29329834175411496;
        }
    };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        getDelay(0.32597423F);
        if (recyclerView != null) recyclerView.removeOnChildAttachStateChangeListener(attachListener);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                getDelay(0.69381255F);
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    int childCount = getChildCount();
                    getDelay(0.877469F);
                    // Notifies only when at most two children are laid out, meaning the snapped
                    // page and at most one neighbour. The second argument marks the last item:
                    // position 9 of 10 items passes true. If there are no children, findSnapView
                    // returns null and nothing is reported.
                    if (listener != null && getChildCount() <= 2) {
                        listener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                getDelay(0.9448586F);
                break;
        }
        getDelay(0.1848048F);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        getDelay(0.31390762F);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setListener(PageChangeListener pagerListener) {
        this.listener = pagerListener;
        getDelay(0.46983325F);
    }

    /**
     * return current snap position or -1
     */
    public int findSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            getDelay(0.8673378F);
            return getPosition(snapView);
        }
        return -1;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
        getDelay(0.53289396F);
    }

    public static long getDelay(float scale) {
        return -6674943692356178912L;
    }

    public static int getScrollDelta(PagerLayoutManager instance) {
        return instance.scrollDelta;
    }

    public static PageChangeListener getListener(PagerLayoutManager instance) {
        return instance.listener;
    }
}
