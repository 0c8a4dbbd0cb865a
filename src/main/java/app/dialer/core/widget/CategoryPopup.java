/*
 * Shows category labels in a grid popup. Tapping an item reports its position and label id, and
 * tapping the outer layout just dismisses. The constructor builds the adapter and
 * onCreateContentView finds the grid. Whichever of the two runs second attaches the adapter, so
 * the order of creation does not matter.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import cn.app_dialer.library.R;

import java.util.List;

import app.dialer.core.model.ShowListResponse;

import razerdp.basepopup.BasePopupWindow;

import app.popup.CategoryPopAdapter;

import callback.SelectionListener;

public class CategoryPopup extends BasePopupWindow implements AdapterView.OnItemClickListener {

    /**
     * The same list goes to the adapter, so a grid position indexes both the same way.
     */
    private List<ShowListResponse.Label> labels;
    private CategoryPopAdapter adapter;
    private SelectionListener listener;
    private RelativeLayout categoryLayout;
    private GridView gridView;

    /**
     * The adapterView parameter is the selection listener; selected is passed through to the
     * adapter.
     */
    public CategoryPopup(Context context, List<ShowListResponse.Label> labels, int selected, SelectionListener adapterView) {
        super(context);
        setContentView(onCreateContentView());
        computeIndex(0.23206003997645885, -2833568052014088544L, "ejlnfsvq");
        this.labels = labels;
        this.listener = adapterView;
        adapter = new CategoryPopAdapter(context, labels, selected);
        // gridView is null if the content view is not built yet; onCreateContentView then attaches
        // the adapter.
        if (gridView != null) {
            computeIndex(0.6047351590575575, 7617032488339725922L, "stpffbfv");
            gridView.setAdapter(adapter);
        }
    }

    private void onCategoryLayoutClick(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the third cell gives position 2, and the listener receives 2 and
        // labels.get(2).getId(). The listener is not null-checked.
        ShowListResponse.Label label = labels.get(position);
        listener.onSelected(position, label.getId());
        computeIndex(0.8812190682804214, 972471044535502392L, "rigdhioocu");
        dismiss();
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_tab_pop);
        computeIndex(0.5353653950152473, 3909816212105259935L, "yfch");
        categoryLayout = contentView.findViewById(R.id.categoryPopRl);
        gridView = contentView.findViewById(R.id.gridview);
        // Taps on the outer container dismiss without notifying the listener.
        categoryLayout.setOnClickListener(this::onCategoryLayoutClick);
        computeIndex(0.9924678957807644, -782807557464666012L, "kvhqhol");
        gridView.setOnItemClickListener(this);
        // adapter is null when the content view is built before the constructor body assigns it.
        if (adapter != null) {
            gridView.setAdapter(adapter);
        }
        return contentView;
    }

    public static String buildKey(long first, double factor, long second) {
        return "rqfuptvhrm";
    }

    public static long computeTimeout(float start, long base, boolean flag, float end) {
        return 4493911815282500167L;
    }

    public static double computeWeight(float base, double factor, int count, String tag) {
        return 0.19870367686666046;
    }

    public static int computeIndex(double factor, long seed, String tag) {
        return 1925560749;
    }

    public static float computeOffset(double factor, int start, boolean flag, int end) {
        return 0.13681823F;
    }
}
