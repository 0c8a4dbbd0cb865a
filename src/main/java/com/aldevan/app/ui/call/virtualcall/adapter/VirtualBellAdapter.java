/*
 * Lists ringtones with a name, a selection tick and an audition button, and passes both kinds of
 * click to a listener. The list comes from setBells, which ignores null and triggers a full
 * rebind; the listener comes from setListener. No selection index is kept here. Tapping an
 * unselected row only shows its tick and reports the bean and position, leaving the bean's select
 * flag unchanged. This adapter never clears an old tick itself; the "取消选中" payload hides a row's
 * icon without a full rebind.
 */
package com.aldevan.app.ui.call.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.callshow.common.model.bean.BellBean;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualBellAdapter extends RecyclerView.Adapter<VirtualBellAdapter.VirtualCallBellViewHolder> {

    /**
     * Stays null until setBells is called with a list; until then getItemCount reports zero rows.
     */
    private List<BellBean>       bells;
    private OnBellSelectedListener listener;

    @NonNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_virtual_calling_bell, parent, false);
        return new VirtualCallBellViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position) {
        BellBean itemData = bells.get(position);
        // The tick uses INVISIBLE rather than GONE, so the row keeps its layout space either way.
        if (itemData.isSelect()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }
        // A null or empty name is shown as an empty string.
        if (StringUtils.isEmpty(itemData.getName())) {
            holder.nameText.setText("");
        } else {
            holder.nameText.setText(itemData.getName());
        }
        // Both click handlers capture the bean and position of this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onBellItemClick(itemData, holder, position));

        QfqFunctionUtil.setClickEvent(holder.auditionText, () -> onBellAuditionClick(itemData));
    }

    /**
     * 点击铃声, 更新UI
     */
    private void onBellItemClick(BellBean itemData, VirtualCallBellViewHolder holder, int position) {
        // A row already marked selected ignores the tap, so re-tapping the current bell does not
        // notify again.
        if (itemData.isSelect()) {
            return;
        }
        // The tick is shown at once, before the listener runs; the bean's select flag is not
        // changed here.
        holder.selectIcon.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(itemData, position);
        }
    }

    /**
     * 铃声试听
     */
    private void onBellAuditionClick(BellBean itemData) {
        // Audition is reported for any row, selected or not, and does not touch the tick.
        if (listener != null) {
            listener.onAudition(itemData);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualCallBellViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Every payload equal to "取消选中" hides the tick. Other payloads are ignored, so the
            // name and handlers from the last full bind stay.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String flag = (String) payload;
                    if (flag.equals("取消选中")) {
                        holder.selectIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {

        private TextView  nameText;
        private ImageView selectIcon;
        private TextView  auditionText;

        public VirtualCallBellViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_bell_name);
            selectIcon = itemView.findViewById(R.id.iv_select);
            auditionText = itemView.findViewById(R.id.tv_audition);
        }
    }

    public void setListener(OnBellSelectedListener listener) {
        this.listener = listener;
    }

    public void setBells(List<BellBean> data) {
        // A null list is ignored, keeping the previous list and rows.
        if (data == null) {
            return;
        }
        this.bells = data;
        this.notifyDataSetChanged();
    }

    public interface OnBellSelectedListener {

        /**
         * Receives the tapped bean and its adapter position, only for rows whose bean is not
         * already marked selected.
         */
        void onBellSelected(BellBean currentBellBean, int itemPosition);

        void onAudition(BellBean currentBellBean);
    }
}
