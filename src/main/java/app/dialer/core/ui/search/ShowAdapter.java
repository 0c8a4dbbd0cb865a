/*
 * Shows a list of items as cover images, each item given a fixed height derived from the screen
 * width. A tap opens ShowDetailActivity on that item. The constructor registers the single view
 * type 0 and computes the one height used for every item. convert binds only type-0 items. On
 * click, the whole current data list and the tapped position are passed in a Bundle, so the detail
 * screen can page through the same items.
 */
package app.dialer.core.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import prirodex.mwvu5.weiccg0.cdccdlh5.detailguide.ShowDetailActivity;
import app.dialer.core.widget.RoundCornerImageView;
import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.Show, BaseViewHolder> {

  private int itemHeight;

  public ShowAdapter(List<ShowListResponse.Show> data) {
    // 按屏幕宽度等比计算条目高度
    itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261.0 / 162.0);
    addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
    if (data != null && !data.isEmpty()) {
      setNewData(data);
    }
  }

  @Override
  public void convert(@NotNull BaseViewHolder helper, ShowListResponse.Show item) {
    if (item.getItemType() == 0) {
      bindItem(helper, item);
    }
  }

  private void bindItem(BaseViewHolder helper, final ShowListResponse.Show item) {
    Context context = helper.itemView.getContext();

        /*
          1、根据短视频信息展示关联的详情封面
         */
    ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
    // Recycled views keep their old params, so the height is enforced on every bind.
    if (layoutParams.height != itemHeight) {
      layoutParams.height = itemHeight;
    }

    ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) helper.itemView
        .getLayoutParams();
    // Even positions get a 5dp right margin and odd positions a 5dp left margin. For example,
    // position 0 gets right = 5dp and position 1 gets left = 5dp, leaving 10dp between them when
    // they sit side by side.
    if (helper.getPosition() % 2 == 0) {
      marginLayoutParams.leftMargin = 0;
      marginLayoutParams.rightMargin = QfqDensityUtil.dip2px(context, 5);
    } else {
      marginLayoutParams.rightMargin = 0;
      marginLayoutParams.leftMargin = QfqDensityUtil.dip2px(context, 5);
    }
    Glide.with(context).load(item.getDetailcover())
        .into((RoundCornerImageView) helper.findView(R.id.iv_show_bg));

        /*
          2、打开图集播放详情页
         */
    QfqFunctionUtil
        .setClickEvent(helper.itemView, () -> openDetail(helper, context));
  }

  private void openDetail(BaseViewHolder helper, Context context) {
    Bundle bundle = new Bundle();
    // The cast requires the adapter's list to be Serializable.
    bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) getData());
    // getAdapterPosition is read at click time, so the index reflects any moves since the item was
    // bound.
    bundle.putInt("BUNDLE_CURRENT_ITEM_POS", helper.getAdapterPosition());
    bundle.putInt("BUNDLE_VIDEO_TYPE", 2);
    bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
    bundle.putBoolean("BUNDLE_IS_VERIFY", true);
    context.startActivity(new Intent(context, ShowDetailActivity.class)
        .putExtra("argument_bundle", bundle));
  }
}
