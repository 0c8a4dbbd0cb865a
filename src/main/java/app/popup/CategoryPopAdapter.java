/*
 * Grid cells of the call-show category popup: one text cell per label, the label whose id is the
 * selected one drawn in the accent colour.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.dialer.core.model.ShowListResponse;

import cn.app_dialer.library.R;

public class CategoryPopAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShowListResponse.Label> labels;
    private final int selectedId;

    public CategoryPopAdapter(Context context, List<ShowListResponse.Label> labels, int selectedId) {
        this.context = context;
        this.labels = labels;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ShowListResponse.Label getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return labels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        cell.setGravity(Gravity.CENTER);
        ShowListResponse.Label label = getItem(position);
        cell.setText(label.getText());
        cell.setTextColor(label.getId() == selectedId ? context.getResources().getColor(R.color.ff3e8af9) : Color.BLACK);
        return cell;
    }
}
