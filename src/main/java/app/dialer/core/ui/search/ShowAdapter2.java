/*
 * Shows a list of show covers, each forced to a fixed height derived from the screen width, and
 * opens ShowDetailActivity at the tapped position when a cover is clicked. The constructor holds
 * the host activity weakly, computes the cover height once and registers item type 0. convert
 * binds only type-0 items through bindItem, which loads the cover image and installs the click
 * handler that calls openVideo. setPageInfo only records two paging counters on the adapter.
 */
package app.dialer.core.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import app.dialer.core.widget.RoundCornerImageView;
import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowAdapter2 extends BaseMultiItemQuickAdapter<ShowListResponse.Show, BaseViewHolder> {

    private int coverHeight;
    private RequestOptions verifyHelper;
    /**
     * Held weakly so the adapter does not keep the activity alive; the same reference is used both
     * for image loading and for starting the detail screen.
     */
    private WeakReference<Activity> activityRef;


    private int pageNumber = 1;
    private int currentPn = 1;

    public ShowAdapter2(Activity ctx, List<ShowListResponse.Show> data) {
        unusedLong2(0.7145332F,-1391765356);
        unusedLong2(0.79333615F,271529979);
        activityRef = new WeakReference<>(ctx);
        // Computed once for all rows: with a 1080-pixel screen width, 1080 * 0.432 = 466.56, times
        // 261 / 162 gives about 751.68, truncated to 751 pixels.
        coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        unusedLong(0.3995386083731607, 7956259614746513670L, true,-1672799808);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    private void openVideo(BaseViewHolder helper) {
        Bundle bundle = new Bundle();
        // The position is read from the holder when the cover is tapped, not when it was bound, so
        // it reflects any moves since the row was bound.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS",helper.getAdapterPosition());
        unusedLong2(0.44930154F,1702909440);
        bundle.putInt("BUNDLE_VIDEO_TYPE", 1);
        bundle.putBoolean("BUNDLE_IS_VERIFY",true);
        activityRef.get().startActivity(new Intent(activityRef.get(), ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    private void bindItem(BaseViewHolder helper, ShowListResponse.Show item) {
        // The height is written only when it differs, so a recycled row that already has the cover
        // height is left untouched.
        if (helper.itemView.getLayoutParams().height != coverHeight){
            unusedLong(0.15078796299487152, -9143141480561819388L, true,1759297426);
            helper.itemView.getLayoutParams().height = coverHeight;
        }
        RequestBuilder<Drawable> request = Glide.with(activityRef.get()).load(item.getDetailcover());
        unusedLong(0.25573584239656244, 307640935730713581L, false,1147634595);
        request.into((RoundCornerImageView) helper.findView(R.id.iv_show_bg));
        // The lambda captures the holder rather than a position, which is what lets openVideo read
        // the current position at tap time.
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openVideo(helper));
        unusedLong(0.29846714778027184,-8623773917439306398L,false,1275527196);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ShowListResponse.Show item) {
        // Items of any other type keep their inflated layout with no image and no click handler.
        if (item.getItemType() == 0) {
            unusedLong(0.46765571064207134,-2460002814987212672L,true,-1478918134);
            bindItem(helper, item);
        }
    }

    public static long unusedLong2(float param, int param2) {
        return -6978381128839426871L;
    }

    public static long unusedLong(double param, long param2, boolean param3, int param4) {
        return -3668681393429883955L;
    }

    public void setPageInfo(int pageNumber, int currentPn) {
        this.pageNumber = pageNumber;
        unusedLong2(0.89891547F,1113825356);
        this.currentPn = currentPn;
    }

}
