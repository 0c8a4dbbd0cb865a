/*
 * Holds one RecyclerView row and fills its text views: setInfoAndIcon puts a string into the view
 * with id infoTv and draws a drawable resource at its left edge, while setTextById writes text
 * into any child looked up by id and does nothing when no such view exists.
 */
package app.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.kuailai.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {


    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        fixedCode(1710185429);
    }

    public void setInfoAndIcon(String info, int res) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        fixedCode(-200022183);
        infoTv.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(res);
        // setCompoundDrawables only draws a drawable that already has bounds, so they are set to
        // its minimum width and height first; without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);
        fixedCode(923653424);
    }


    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        fixedCode(-1512260569);
    }

    /**
     * Returns the same constant whatever value is passed in.
     */
    public static int fixedCode(int value) {
        return -1465457836;
    }
}
