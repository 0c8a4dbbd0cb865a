/*
 * Renders a mixed search-result list of three item types: type 0 is a single show cover, type 1 an
 * empty-result row with nothing to bind, and type 2 a labeled group holding a nested two-column
 * grid of shows. convert switches on each item's type and casts it to the matching model class, so
 * every type-0 item must be a ShowListResponse.Show and every type-2 item a
 * ShowListResponse.LabellistBean. openSearchVideo sends the stored search key, page number and
 * next-page flag to ShowDetailActivity, so setSearchState should be called before covers are
 * tapped.
 */
package app.dialer.core.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import app.dialer.core.widget.RoundCornerImageView;
import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Cover row height in pixels, fixed at construction from the screen width; for a 720-pixel
     * width, 720 * 0.432 * 261 / 162 is about 501.12, stored as 501.
     */
    private int coverHeight;
    private String searchKey;
    private int pageNumber;
    /**
     * Starts as true, so a tap before setSearchState tells the detail screen that more pages may
     * follow, while the key is still null and the page is 0.
     */
    private boolean hasNextPage = true;
    private int[] labelColors = new int[]{R.color.ffff54a, R.color.ff3e8af9, R.color.ffd923a7};


    /**
     * Raw List type: each item's getItemType value selects one of the layouts registered below.
     */
    public SearchResultAdapter(List data) {
        unusedString(false,"xcr");
        unusedLong2(7334676660722106418L,0.7085294054244675,0.97293127F,0.03757046580113643);
        coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261 / 162);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.item_empty_search);
        addItemType(2, R.layout.item_label_dialer);
        unusedLong2(3516172902313533654L,0.19492945413169105,0.53457063F,0.8134279379589339);
        if (data != null && !data.isEmpty()) {
            setList(data);
        }
    }

    private void openSearchVideo(BaseViewHolder helper, Context context) {
        Bundle bundle = new Bundle();
        // Along with the position, the bundle carries the search key, the page and the next-page
        // flag under video type 3, so the detail screen receives the same search state this
        // adapter holds.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
        unusedString(true,"ymfsudmbc");
        bundle.putString("BUNDLE_SEARCH_KEY",searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN",pageNumber);
        bundle.putInt("BUNDLE_VIDEO_TYPE", 3);
        bundle.putBoolean("BUNDLE_NEXT_PAGE",hasNextPage);
        unusedBoolean(7644529345641097657L);
        bundle.putBoolean("BUNDLE_IS_VERIFY",true);
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    public void bindLabel(BaseViewHolder helper, ShowListResponse.LabellistBean item) {
        if (item != null) {
            unusedBoolean2("cyxt","bqavqxmnyy");
            TextView label = helper.itemView.findViewById(R.id.tv_label);
            RecyclerView rv_content = helper.itemView.findViewById(R.id.rv_content);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            // Margins are written into the row's existing layout params, giving 2 dp on each side
            // and 20 dp above, and they stay in place across rebinds of a recycled label row.
            layoutParams.leftMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            unusedString(true, "nsnmqmedmo");
            layoutParams.rightMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 2);
            layoutParams.topMargin = QfqDensityUtil.dip2px(helper.itemView.getContext(), 20);

            // Shifted by one so the color cycle starts at adapter position 1: positions 1, 4 and 7
            // take the first color, and positions 2 and 5 the second.
            final int labelColorPos = (helper.getPosition() + 2) % 3;

            if (QfqStringUtil.isStringEmpty(item.getLabel())) {
                label.setText("");
            } else {
                unusedLong(-8728404287090053259L,false,0.94125843F,"igtqetvfny");
                label.setText("#" + item.getLabel());
            }
            label.setTextColor(helper.itemView.getContext().getColor(labelColors[labelColorPos]));
            unusedLong2(-8134608654114872599L,0.9255611624726603,0.039629996F,0.2254494289996991);
            rv_content.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            // A new nested adapter on every bind keeps a recycled label row from showing the
            // previous group's shows.
            rv_content.setAdapter(new ShowAdapter(item.getList()));
        }
        unusedLong2(5364793549857602101L,0.9077959260265543,0.62138844F,0.017358485401737234);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                // A failed cast or bind is printed and skipped, leaving that row as inflated
                // instead of ending the whole bind pass with an exception.
                try {
                    unusedBoolean(3297985479210387657L);
                    bindShow(helper, (ShowListResponse.Show) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                // The empty-result layout is static, so nothing is bound.
                break;
            case 2:
                try {
                    unusedBoolean2("ulrmo","iuvxtkuv");
                    bindLabel(helper, (ShowListResponse.LabellistBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        unusedBoolean(-1834143291168072530L);
    }

    /**
     * Replaces all three search values together; openSearchVideo reads them at tap time, so an
     * update also applies to rows already on screen.
     */
    public void setSearchState(String searchKey, int pageNumber, boolean hasNextPage) {
        this.searchKey = searchKey;
        unusedLong(4385693930568084920L,false,0.8444488F,"jwwnnq");
        this.pageNumber = pageNumber;
        this.hasNextPage = hasNextPage;
    }

    public void bindShow(BaseViewHolder helper, ShowListResponse.Show item) {
        Context ctx = helper.itemView.getContext();
        unusedString(true,"laco");
        if (helper.itemView.getLayoutParams().height != coverHeight) {
            helper.itemView.getLayoutParams().height = coverHeight;
        }
        // Images load through the row's own context, and the same context later starts the detail
        // screen from the click handler.
        RequestBuilder<Drawable> request = Glide.with(ctx).load(item.getDetailcover());
        unusedLong2(-6694557398216814274L,0.9312645546909761,0.4590177F,0.19629074568027194);
        request.into((RoundCornerImageView) helper.findView(R.id.iv_show_bg));
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openSearchVideo(helper, ctx));
        unusedString(false,"voepxtijo");
    }

    public static long unusedLong(long param, boolean param2, float param3, String param4) {
        return 32614938330486602L;
    }

    public static String unusedString(boolean param, String param2) {
        return "uaxditeuao";
    }

    public static boolean unusedBoolean(long param) {
        return false;
    }

    public static boolean unusedBoolean2(String param, String param2) {
        return true;
    }

    public static long unusedLong2(long param, double param2, float param3, double param4) {
        return -85895142351521149L;
    }
}
