/*
 * Shows calling-style preview images and lets one of them be picked, single-choice style. Each row
 * draws the bean's image resource, or a default drawable when it is 0, and uses a 2dp stroke
 * background when the bean is marked selected. A click on a different row flips that bean and
 * draws its selected background at once. It then flips the previous bean and rebinds the old row
 * with the "更新背景" payload so only its background is redrawn. No listener is notified; the choice
 * lives only in the beans' select flags and selectedPosition.
 */
package com.aldevan.app.ui.call.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.dialer.core.widget.RoundCornerImageView;
import com.callshow.common.model.bean.CallingStyleBean;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {

    /**
     * Index of the currently selected row, given by the caller. The next click on another row
     * reads the bean at this index, so it must lie inside styles.
     */
    private int                    selectedPosition;
    private WeakReference<Context> contextRef;
    private List<CallingStyleBean> styles;

    public StyleAdapter(List<CallingStyleBean> items, Context context, int selected) {
        this.styles = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selected;
    }

    @NonNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_virtual_calling_style, parent, false);
        return new StyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position) {
        if (styles == null) {
            return;
        }
        CallingStyleBean data = styles.get(position);
        // A resource id of 0 means none, so the default style_01 image is shown. The same fallback
        // is used when the context has been cleared.
        if (data.getResourceId() != 0 && contextRef != null && contextRef.get() != null) {
            holder.styleImage.setImageResource(data.getResourceId());
        } else {
            holder.styleImage.setImageResource(R.drawable.style_01);
        }
        // Without a live context the background is left as the reused view already had it.
        if (contextRef != null && contextRef.get() != null) {
            if (data.isSelect()) {
                holder.parentLayout.setBackground(contextRef.get()
                                                            .getResources()
                                                            .getDrawable(R.drawable.storke_2dp_3a8fff_bg));
            } else {
                holder.parentLayout.setBackground(contextRef.get()
                                                            .getResources()
                                                            .getDrawable(R.drawable.storke_1dp_dedce9_bg));
            }
        }
        holder.itemView.setOnClickListener(v -> {
            // Clicking the already selected row only shows a toast asking for at least one choice;
            // nothing changes, so one row stays selected.
            if (selectedPosition == position) {
                ToastUtils.showShort("至少选择一项");
            } else {
                // The new bean's flag is inverted rather than set true, while its background is
                // set to the selected stroke directly, without rebinding this row.
                data.setSelect(!data.isSelect());
                holder.parentLayout.setBackground(contextRef.get()
                                                            .getResources()
                                                            .getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                if (selectedPosition != position) {
                    // Example: selected 1, click row 3: bean 3 flips and gets the 2dp stroke, bean
                    // 1 flips, row 1 is rebound with "更新背景" and redrawn from its flag, and
                    // selectedPosition becomes 3.
                    CallingStyleBean last = styles.get(selectedPosition);
                    last.setSelect(!last.isSelect());
                    notifyItemChanged(selectedPosition, "更新背景");
                }
                selectedPosition = position;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull StyleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads fall through to the full bind via the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // 局部刷新，只更新背景
        CallingStyleBean data = styles.get(position);
        // Only "更新背景" is handled: it redraws the stroke from the bean's current flag and leaves
        // the image and click listener untouched.
        for (int index = 0; index < payloads.size(); index++) {
            if (payloads.get(index) instanceof String && ((String) payloads.get(index)).equals("更新背景")) {
                if (contextRef != null && contextRef.get() != null) {
                    if (data.isSelect()) {
                        holder.parentLayout.setBackground(contextRef.get()
                                                                    .getResources()
                                                                    .getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                    } else {
                        holder.parentLayout.setBackground(contextRef.get()
                                                                    .getResources()
                                                                    .getDrawable(R.drawable.storke_1dp_dedce9_bg));
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout      parentLayout;
        private RoundCornerImageView styleImage;

        public StyleViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }
    }
}
