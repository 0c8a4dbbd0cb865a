/*
 * Binds label groups for a RecyclerView: each row shows a tag name prefixed with "#", colored from
 * a three-color cycle, above a nested two-column grid whose items come from a ShowAdapter fed with
 * that group's list. The constructor registers the single item type 2 with its layout and hands
 * over the initial data, and convert then fills each row as it is bound.
 */
package app.dialer.core.ui.search;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class LabelAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.LabellistBean, BaseViewHolder> {

    /**
     * Color resource ids picked by row position modulo 3 and resolved to actual colors only when a
     * row binds, so adding a color means changing that modulo as well.
     */
    private int[] labelColors = new int[]{R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};

    public LabelAdapter(List<ShowListResponse.LabellistBean> data) {
        unusedVoid(true,0.51727253F,false,-1659205999);
        // The beans passed in are expected to report type 2 so they map to this layout, since it
        // is the only type registered.
        addItemType(2, R.layout.item_label_dialer);
        unusedDouble();
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShowListResponse.LabellistBean item) {
        TextView label = helper.itemView.findViewById(R.id.tv_label);
        unusedDouble();
        RecyclerView rv_content = helper.itemView.findViewById(R.id.rv_content);
        // label colors cycle with the item position
        final int labelColorPos = helper.getPosition() % 3;

        if (item != null) {
            labelKey(1858538332,-4261054290623945235L);
            // An empty or missing label shows blank text rather than a lone "#".
            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                label.setText("");
            } else {
                label.setText("#" + item.getLabel());
            }
            unusedDouble();
            label.setTextColor(helper.itemView.getContext().getColor(labelColors[labelColorPos]));
            unusedLong(false,0.0547446F,false);
            // A fresh grid manager and ShowAdapter are set on every bind, so a recycled row never
            // keeps the previous group's shows.
            rv_content.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            rv_content.setAdapter(new ShowAdapter(item.getList()));
        }
        unusedLong(true,0.42843628F,true);
    }

    public static float unusedFloat(float param, double param2) {
        return 0.24480587F;
    }

    public static String labelKey(int param, long param2) {
        return "kadksb";
    }

    public static long unusedLong(boolean param, float param2, boolean param3) {
        return 2738870664552408101L;
    }

    public static void unusedVoid(boolean param, float param2, boolean param3, int param4) {
    }

    public static double unusedDouble() {
        return 0.6564897843290792;
    }
}
