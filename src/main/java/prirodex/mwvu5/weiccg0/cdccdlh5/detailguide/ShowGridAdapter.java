/*
 * Lays out shows two per row: setShows groups the flat list into pairs, and each row's holder
 * shows a cover, title and like count for its left and right show. Tapping a cover opens
 * ShowDetailActivity with the whole flat list, the flat index of the tapped show, and the label
 * and page last set through setLabelAndPage. Tapping a like count sends a toggle to
 * ShowRepository, flips the like flag, moves the count by one locally and rebinds the row. Cover
 * sizes are computed from the screen width when the adapter is created.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.bitmap.RoundedCornerTransform;
import com.bumptech.glide.Glide;
import app.util5.ShowRepository;

import app.dialer.core.model.ShowListResponse;

import util.ActivityNavigator;

import com.bumptech.glide.request.RequestOptions;

public class ShowGridAdapter extends RecyclerView.Adapter {

    /**
     * Flat list in load order; the detail screen gets this list plus an index, and row r maps to
     * indexes 2r and 2r+1 as long as every batch had an even count.
     */
    private List<ShowListResponse.Show> originalShows;
    /**
     * Every inner list holds two shows, except the last row of a batch with an odd count, which
     * holds one.
     */
    private List<List<ShowListResponse.Show>> rows;
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a new holder is bound,
     * so it is set by the time onBindViewHolder uses it.
     */
    private Context context;
    private int labelId = 1;
    private int pageNum = 1;
    private RequestOptions imageOptions;

    /**
     * On a 1080 px wide screen: 1080 × 0.432 = 466.56, then × 261 / 162 = 751.68, truncated to 751
     * px.
     */
    private int itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432f * 261f / 162f);
    /**
     * Half the screen less 26 dp of gaps; at density 3 this is (1080 − 78) / 2 = 501 px.
     */
    private int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26)) / 2;

    public ShowGridAdapter(List<ShowListResponse.Show> shows) {
        this.originalShows = shows;
        rows = new ArrayList<>();
        // Covers are decoded at half the screen width by itemHeight with a RoundedCornerTransform
        // of 8. They use the placeholder both while loading and on error, and skip the memory
        // cache.
        imageOptions = new RequestOptions().override((int) ((float) ScreenUtils.getScreenWidth() / 2f), itemHeight).transform(new RoundedCornerTransform(8)).placeholder(R.drawable.dialer_show_bg_placeholder).error(R.drawable.dialer_show_bg_placeholder).skipMemoryCache(true).dontAnimate();
        // Builds the first rows from the initial list; a null list leaves the rows empty.
        setShows(shows, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_show_sub, parent, false);
        return new ShowGridViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final List<ShowListResponse.Show> showList = rows.get(position);
        ShowGridViewHolder vh = (ShowGridViewHolder) holder;
        ShowListResponse.Show leftShow = showList.get(0);
        // A row with one show hides its right half, which is bound to that same show.
        ShowListResponse.Show rightShow = showList.get(showList.size() - 1);
        ((View) vh.rightImage.getParent()).setVisibility(showList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        Glide.with(context)
                .load(leftShow.getDetailcover())
                .apply(imageOptions).into(vh.leftImage);
        Glide.with(context)
                .load(rightShow.getDetailcover())
                .apply(imageOptions).into(vh.rightImage);
        vh.leftTitle.setText(leftShow.getTitle());
        vh.rightTitle.setText(rightShow.getTitle());
        if (leftShow.getStar() != null) {
            // Counts are shown in units of ten thousand with two decimals, so 15000 becomes "
            // 1.50w"; the leading spaces separate the text from the drawable.
            vh.leftLike.setText("  " + String.format("%.2f", (leftShow.getStar().getCount() / 10000.0)) + "w");
            // love_sel_icon replaces love_nor_icon when isIslike is true. setCompoundDrawables
            // needs explicit bounds, so the drawable is sized to its own minimum size first.
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (leftShow.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            vh.leftLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            vh.leftLike.setText("");
            vh.leftLike.setCompoundDrawables(null, null, null, null);
        }
        if (rightShow.getStar() != null) {
            vh.rightLike.setText("  " + String.format("%.2f", (rightShow.getStar().getCount() / 10000.0)) + "w");
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (rightShow.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            vh.rightLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            vh.rightLike.setText("");
            vh.rightLike.setCompoundDrawables(null, null, null, null);
        }
        // Each lambda captures the position at bind time; a row bound again at a new position gets
        // new listeners.
        vh.leftImage.setOnClickListener(v -> openLeftShow(position, v));
        vh.rightImage.setOnClickListener(v -> openRightShow(position, v));
        vh.leftLike.setOnClickListener(v -> toggleLeftLike(leftShow, position, v));
        vh.rightLike.setOnClickListener(v -> toggleRightLike(rightShow, position, v));
    }

    private void openLeftShow(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) originalShows);
        // Maps the row back to the left show's index in the flat list.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", originalShows.indexOf(rows.get(position).get(0)));
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNum);
        ActivityNavigator.start(context, ShowDetailActivity.class, bundle);
    }

    private void openRightShow(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) originalShows);
        // Maps the row back to the right show's index in the flat list.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", originalShows.indexOf(rows.get(position).get(1)));
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNum);
        ActivityNavigator.start(context, ShowDetailActivity.class, bundle);
    }

    private void toggleLeftLike(ShowListResponse.Show show, int position, View v){
        // The request is sent before the local change. The star is then flipped and the count
        // moved by one in the new direction; for example, a liked show at 100 becomes 99 once
        // unliked.
        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
        if (null == show.getStar()) return;
        show.getStar().setIslike(!show.getStar().isIslike());
        long count = show.getStar().getCount();
        if (null != show.getStar() && show.getStar().isIslike()) {
            show.getStar().setCount(count + 1);
        } else {
            show.getStar().setCount(count - 1);
        }
        // Rebinds the whole row, refreshing the like text and icon on both halves.
        notifyItemChanged(position);
    }

    private void toggleRightLike(ShowListResponse.Show show, int position, View v){
        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
        if (null == show.getStar()) return;
        show.getStar().setIslike(!show.getStar().isIslike());
        long count = show.getStar().getCount();
        if (null != show.getStar() && show.getStar().isIslike()) {
            show.getStar().setCount(count + 1);
        } else {
            show.getStar().setCount(count - 1);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        if (null != rows && rows.size() > 0) {
            return rows.size();
        }
        return 0;
    }

    /**
     * With isLoadingNewData true, the rows and the flat list are replaced; otherwise the new shows
     * are appended to originalShows and their pairs are added after the existing rows.
     */
    public void setShows(List<ShowListResponse.Show> shows, boolean isLoadingNewData) {
        if (null == shows) return;
        if (isLoadingNewData) {
            rows.clear();
            this.originalShows = shows;
        } else {
            if (null != originalShows) originalShows.addAll(shows);
        }

        // 每两个剧集组成一行
        List<ShowListResponse.Show> list = null;
        int count = 0;
        // Pairs are formed within this batch only: with 5 shows, shows 0–3 become 2 rows, and show
        // 4 gets a row of its own.
        for (int i = 0; i < shows.size(); i++) {
            if (count == 0) {
                list = new ArrayList<>();
                list.add(shows.get(i));
                count++;
            } else if (count == 1) {
                list.add(shows.get(i));
                rows.add(list);
                count = 0;
            }
        }
        if (count == 1) {
            rows.add(list);
        }

    }

    /**
     * Only stored for the next cover tap to pass to the detail screen; nothing is reloaded.
     */
    public void setLabelAndPage(int labelId, int pageNum) {
        this.labelId = labelId;
        this.pageNum = pageNum;
    }

    public class ShowGridViewHolder extends RecyclerView.ViewHolder {

        public ImageView leftImage;
        public ImageView rightImage;
        public TextView leftTitle;
        public TextView rightTitle;
        public TextView leftLike;
        public TextView rightLike;

        public ShowGridViewHolder(View itemView) {
            super(itemView);
            leftImage = itemView.findViewById(R.id.lShowBgIv);
            rightImage = itemView.findViewById(R.id.rShowBgIv);
            leftTitle = itemView.findViewById(R.id.lShowTitleTv);
            rightTitle = itemView.findViewById(R.id.rShowTitleTv);
            leftLike = itemView.findViewById(R.id.lShowLikeTv);
            rightLike = itemView.findViewById(R.id.rShowLikeTv);
            // Gives both covers the precomputed width and height, so every row has the same height
            // before its images load.
            ViewGroup.LayoutParams layoutParams = leftImage.getLayoutParams();
            layoutParams.height = itemHeight;
            layoutParams.width = itemWidth;
            leftImage.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutRightParams = rightImage.getLayoutParams();
            layoutRightParams.height = itemHeight;
            layoutRightParams.width = itemWidth;
            rightImage.setLayoutParams(layoutRightParams);
        }
    }

}
