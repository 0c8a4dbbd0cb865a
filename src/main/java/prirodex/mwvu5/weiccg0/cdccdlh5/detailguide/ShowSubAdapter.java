/*
 * Binds a list of show items into fixed-height grid cells, each with a cover image, a title, a
 * like icon and a like count shown in units of ten thousand. The constructor computes one cell
 * height and one set of image options from the screen width, and every bind reuses them. Tapping a
 * cell opens ShowDetailActivity with the whole list, the tapped position, and the label and page
 * set through setLabelAndPage. Tapping the like icon or count goes through toggleLike, which
 * reports to ShowRepository, updates the item's star locally and triggers a payload refresh that
 * redraws only the icon and count. updateShows replaces or appends to the list.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

import app.util5.ShowRepository;

import util.ActivityNavigator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.bitmap.RoundedCornerTransform;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubAdapter extends RecyclerView.Adapter<ShowSubAdapter.ShowSubViewHolder2> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind runs; it is then
     * reused for image loading and for starting the detail screen.
     */
    private Context context;
    private List<ShowListResponse.Show> shows;
    private int itemHeight;
    private RequestOptions imageOptions;
    /**
     * Both default to 1 and are passed unchanged into the detail screen's bundle.
     */
    private int labelId = 1;
    private int pageNumber = 1;

    public ShowSubAdapter(List<ShowListResponse.Show> shows) {
        // cell is 43.2% of the screen width with a 162:261 cover aspect
        int per_cell_ratio = (int) (ScreenUtils.getScreenWidth() * 0.432F * 261.0F / 162.0F);
        // On a 1080-pixel-wide screen: 1080 × 0.432 = 466.56, × 261 / 162 = 751.68, truncated to
        // 751 pixels; images are then requested at 540 × 751.
        itemHeight = per_cell_ratio;
        this.shows = shows;

        RequestOptions options = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2.0F), per_cell_ratio)
                .transform(new CenterCrop(), new RoundedCornerTransform(8));
        int placeholder = R.drawable.dialer_show_bg_placeholder;
        // Built once and shared by every bind; the same placeholder drawable is shown while
        // loading and on error, and images are center-cropped.
        imageOptions = options.placeholder(placeholder).error(placeholder);
    }

    public void setLabelAndPage(int labelId, int pageNumber) {
        this.labelId = labelId;
        this.pageNumber = pageNumber;
    }

    @NonNull
    @NotNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_show_sub2, parent, false);
        return new ShowSubViewHolder2(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind, which super forwards to the two-argument
        // onBindViewHolder.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        if (shows != null & shows.size() > 0) {
            ShowListResponse.Show show = shows.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    // Only the string that toggleLike sends is handled; any other payload is
                    // ignored and the cell stays as it was.
                    if (((String) payload).equals("点赞刷新") && show != null && show.getStar() != null) {
                        if (show.getStar().isIslike()) {
                            Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
                        } else {
                            Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                        }
                        // The count is divided by 10000 and shown with two decimals plus "w":
                        // 12345 becomes "1.23w" and 9999 becomes "1.00w".
                        holder.likeCountView.setText(String.format("%.2f", (show.getStar().getCount() / 10000.0)) + "w");
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position) {
        RecyclerView.LayoutParams itemViewLayoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The height is set again on every bind because a recycled item view keeps whatever layout
        // params it had before.
        itemViewLayoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(itemViewLayoutParams);

        if (shows == null) {
            return;
        }
        ShowListResponse.Show show = shows.get(position);
        if (show == null) {
            return;
        }

        if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
            Glide.with(context)
                    .load(show.getDetailcover())
                    .apply(imageOptions)
                    .into(holder.coverView);
        } else {
            Glide.with(context).clear(holder.coverView);
            holder.coverView.setImageResource(R.drawable.dialer_show_bg_placeholder);
        }

        if (QfqStringUtil.isStringEmpty(show.getTitle())) {
            holder.titleView.setText("");
        } else {
            holder.titleView.setText(show.getTitle() + "");
        }

        if (show.getStar() != null) {
            holder.likeCountView.setText(String.format("%.2f", (show.getStar().getCount() / 10000.0)) + "w");

            if (show.getStar().isIslike()) {
                Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
            } else {
                Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
            }
        } else {
            // Without star data the count shows "0" with the unliked icon, and taps still reach
            // toggleLike.
            holder.likeCountView.setText("0");
            Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
        }

        // Each listener captures this bind's position and show, and those are what openDetail and
        // toggleLike act on.
        holder.itemView.setOnClickListener(view -> {
            openDetail(position, view);

        });
        holder.likeIcon.setOnClickListener(view -> {
            onLikeButtonClick(show, position, view);

        });
        holder.likeCountView.setOnClickListener(view -> {
            onLikeCountClick(show, position, view);

        });
    }


    private void openDetail(int position, View view) {
        Bundle bundle = new Bundle();
        // The cast needs the list to be Serializable, which the ArrayList created by updateShows
        // is; the detail screen gets the whole list plus the tapped index rather than a single
        // item.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        ActivityNavigator.start(context, ShowDetailActivity.class, bundle);

    }

    private void onLikeButtonClick(ShowListResponse.Show show, int position, View view) {
        toggleLike(show, position);

    }

    private void onLikeCountClick(ShowListResponse.Show show, int position, View view) {
        toggleLike(show, position);

    }

    @Override
    public int getItemCount() {
        return shows == null ? 0 : shows.size();
    }

    public void toggleLike(ShowListResponse.Show show, int position) {
        // The repository is told on every tap, even when the item has no star data and nothing on
        // screen changes.
        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
        if (show.getStar() != null) {
            // The flag flips before the count is adjusted, so a tap that likes adds one and a tap
            // that unlikes subtracts one: a count of 120 unliked becomes 121 liked, and a second
            // tap returns it to 120.
            show.getStar().setIslike(!show.getStar().isIslike());
            long currentCount = show.getStar().getCount();
            if (show.getStar() != null && show.getStar().isIslike()) {
                show.getStar().setCount(currentCount + 1);
            } else {
                show.getStar().setCount(currentCount - 1);
            }
            // Passing this payload makes RecyclerView call the three-argument bind, so only the
            // icon and count are redrawn and the cover is not reloaded.
            notifyItemChanged(position, "点赞刷新");
        }
    }


    public void updateShows(List<ShowListResponse.Show> shows, boolean clear) {
        if (this.shows == null) {
            this.shows = new ArrayList<ShowListResponse.Show>();
        }
        // Clearing notifies at once, and appended items are notified once they are in the list.
        if (clear) {
            this.shows.clear();
            ShowSubAdapter.this.notifyDataSetChanged();
        }
        if (shows != null && !shows.isEmpty()) {
            this.shows.addAll(shows);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds each cell's views, looked up once per inflated item.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public ImageView likeIcon;
        public TextView titleView;
        public TextView likeCountView;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleView = itemView.findViewById(R.id.tv_show_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }

}
