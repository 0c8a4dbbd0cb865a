/*
 * Shows recommended search words as clickable items; tapping one opens SearchResultActivity with
 * that word. Every word uses view type 0, bound to item_recommend_word, and convert binds only
 * that type. The word is passed as "BUNDLE_SEARCH_KEY" inside a bundle stored under the extra
 * "BUNDLE_SEARCH".
 */
package app.dialer.core.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.dialer.core.model.ShowListResponse;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqStringUtil;

public class RecommendWordAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.RecommendWord, BaseViewHolder> {

    public RecommendWordAdapter(List<ShowListResponse.RecommendWord> list) {
        addItemType(0, R.layout.item_recommend_word);
        // A null or empty list leaves the adapter with no data.
        if (list != null && !list.isEmpty()) {
            setList(list);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ShowListResponse.RecommendWord item) {
        // Items of any type other than 0 are left unbound and keep the layout's defaults.
        switch (item.getItemType()) {
            case 0:
                bindWord(holder, item);
                break;
            default:
                break;
        }
    }

    private void openSearch(ShowListResponse.RecommendWord wordData, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_SEARCH_KEY", wordData.getWord());
        getContext().startActivity(new Intent(getContext(), SearchResultActivity.class)
                .putExtra("BUNDLE_SEARCH", bundle));
    }

    public void bindWord(BaseViewHolder holder, ShowListResponse.RecommendWord wordData) {
        if (wordData != null) {
            TextView textView = holder.itemView.findViewById(R.id.tv_word);
            // An empty word is shown as blank text, but tapping it still opens a search with that
            // value.
            if (QfqStringUtil.isStringEmpty(wordData.getWord())) {
                textView.setText("");
            } else {
                textView.setText(wordData.getWord() + "");
            }
            holder.itemView.setOnClickListener((View v) -> {
                openSearch(wordData, v);
            });
        }
    }
}
