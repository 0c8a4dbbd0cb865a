/*
 * Shows countdown options as checkbox rows and keeps a single choice among them. The adapter holds
 * the list and the index of the selected row. A click on another row records that row's check
 * state and flips the previously selected bean. It then rebinds the old row with the "更新按钮"
 * payload so only its checkbox redraws, and reports the new position and seconds to the listener.
 * The context is held weakly and is used only to format the seconds label.
 */
package com.aldevan.app.ui.call.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.callshow.common.model.bean.CountdownBean;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {

    /**
     * Index of the row treated as current, taken from the constructor. The next click on another
     * row reads the bean at this index, so it must be a valid index into items.
     */
    private int                      selectedPosition;
    private List<CountdownBean>      items;
    // 接口
    private OnSecondsSelectedListener listener;
    /**
     * Held weakly so the adapter does not keep the context alive; once it is cleared, the label
     * text is left as it was.
     */
    private WeakReference<Context>   contextRef;

    public StartTimeAdapter(List<CountdownBean> items, Context context, int selected, OnSecondsSelectedListener l) {
        this.selectedPosition = 0;
        this.items = items;
        this.contextRef = new WeakReference<>(context);
        this.selectedPosition = selected;
        this.listener = l;
    }

    @NonNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_virtual_calling_start_time, parent, false);
        return new StartTimeItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // 局部刷新，只更新选中状态
        CountdownBean entity = items.get(position);
        // Only the "更新按钮" string payload is acted on: it copies the bean's check flag onto the
        // checkbox and keeps the text and click listener from the last full bind.
        for (int index = 0; index < payloads.size(); index++) {
            if (payloads.get(index) instanceof String) {
                if (payloads.get(index).equals("更新按钮")) {
                    holder.selectBox.setChecked(entity.isCheck());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StartTimeItemHolder holder, int position) {
        if (items == null) {
            return;
        }
        CountdownBean data = items.get(position);
        if (contextRef != null && contextRef.get() != null) {
            holder.contentText.setText(String.format(contextRef.get().getResources()
                                                               .getString(R.string.format_seconds), data.getSeconds()));
        }
        holder.selectBox.setChecked(data.isCheck());
        // The lambda captures this bind's position and bean, and a CheckBox has already toggled
        // itself by the time its click listener runs.
        holder.selectBox.setOnClickListener(v -> {
            // 如果不是非点击选中项，则取消上一个 点击的选中项
            // 更新 Selected Position
            if (selectedPosition == position) {
                ToastUtils.showShort("至少选择一项");
                // Clicking the selected row again would uncheck it, so the toggle just made is
                // undone and a toast asks for at least one choice.
                holder.selectBox.setChecked(!holder.selectBox.isChecked());
                return;
            } else {
                // 记录当前项的选中状态
                data.setCheck(holder.selectBox.isChecked());
                if (selectedPosition != position) { // 这个判断表示切换不是点的同一项
                    // The previous bean's flag is inverted rather than set. Example: selected 0,
                    // click row 2: bean 2 becomes checked, bean 0 flips, row 0 gets "更新按钮",
                    // selectedPosition becomes 2, and the listener gets 2 and bean 2's seconds.
                    CountdownBean lastData = items.get(selectedPosition);
                    lastData.setCheck(!lastData.isCheck());
                    notifyItemChanged(selectedPosition, "更新按钮");
                }
                selectedPosition = position;
                if (listener != null) {
                    listener.onSecondsSelected(position, data.getSeconds());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class StartTimeItemHolder extends RecyclerView.ViewHolder {

        private TextView contentText;
        private CheckBox selectBox;

        public StartTimeItemHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            selectBox = itemView.findViewById(R.id.cb_select);
        }
    }

    public interface OnSecondsSelectedListener {

        /**
         * Called only after the selection moves to a different row, with that row's index and
         * seconds.
         */
        void onSecondsSelected(int position, int seconds);
    }
}
