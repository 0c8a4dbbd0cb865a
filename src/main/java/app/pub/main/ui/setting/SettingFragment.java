/*
 * Builds a settings screen: a toolbar tinted with the theme color over a vertical list of five
 * fixed rows, each row routed by its key string to a page when tapped. onCreateView sets up the
 * toolbar first, then initRecyclerView, which fills items through initData before attaching an
 * adapter that reads that list by position. Tapping the launcher logo seven times in quick
 * succession, or tapping the version row, opens pages that no ordinary row reaches.
 */
package app.pub.main.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.sdkinfo.SdkInfoActivity;
import app.main.bootstrap.ui.PermissionActivity;
import app.holder.InfoViewHolder;

import java.util.ArrayList;

import app.usercenter.MenuItem;

import update.UpdateManager;

import app.util4.PageRouter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import com.client.app.base.activity.BaseRefreshFragment;
import app.pub.main.R;

public class SettingFragment extends BaseRefreshFragment {

    /**
     * Rows in display order, rebuilt by initData; the adapter reads this field on every count and
     * bind, so replacing it without notifying the adapter leaves the list on screen out of step.
     */
    public ArrayList<MenuItem> items;

    /**
     * 创建该 Fragment
     */
    public static SettingFragment newInstance() {
        // The arguments Bundle stays empty; nothing in this fragment reads it back.
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initToolbar();
        initRecyclerView();

        // The logo is the app's launcher mipmap, looked up by name at runtime so it follows
        // whichever app hosts this screen.
        ImageView logo = (ImageView) findViewById(R.id.iv_logo);
        //获取 app 的 mipmap 资源 id
        int resId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        logo.setImageResource(resId);
        // onTriggerClick fires only on the seventh consecutive tap with each gap at most 800 ms;
        // fewer taps do nothing because onBeforeTriggerClick is empty.
        logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L){
            @Override
            public void onTriggerClick(View v) {
                SdkInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int times) {
            }
        });
    }

    /**
     * 获取主题色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * Returns true when the key is handled. "version" and unknown keys fall through to false, and
     * the version row never gets here because onBindViewHolder gives it its own listener.
     */
    public boolean onItemSelected(String key){

        switch(key){
            case "privacy":{
                PageRouter.openPrivacyProtocol(getActivity());
                return true;
            }
            case "agreement":{
                PageRouter.openUserProtocol(getActivity());
                return true;
            }
            case "feedback":{
                PageRouter.openFeedback(getActivity());
                return true;
            }
            case "permission":{
                Intent intent=new Intent(getContext(), PermissionActivity.class);
                startActivity(intent);
                return true;
            }
        }

        return false;
    }

    public void initToolbar() {
        findViewById(R.id.ll_toolbar).setBackgroundColor(getThemeColor());
        // The title text comes from getTitleText, so overriding that method changes the toolbar
        // without touching this setup.
        setTextView(R.id.toolbar_title, getTitleText());
    }

    private void initRecyclerView() {
        // initData must run before setAdapter so items is non-null when the adapter first asks for
        // getItemCount.
        initData();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView.Adapter adapter = new RecyclerView.Adapter<InfoViewHolder>() {

            /**
             * 列表项点击
             *
             * @param item 点击的菜单项
             */
            private void handleItemClick(MenuItem item) {
                onItemSelected(item.key);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false);
                InfoViewHolder viewHolder = new InfoViewHolder(view);

                return viewHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {

                // A row with extra text shows it and hides the arrow. A row with empty extra shows
                // the arrow and clears the text. With extra "V2.1", moreIv becomes GONE and moreTv
                // reads "V2.1"; with "", moreIv is VISIBLE and moreTv is empty.
                final MenuItem menuItem = items.get(position);

                holder.setInfoAndIcon(menuItem.title, menuItem.iconRes);
                holder.itemView.findViewById(R.id.moreIv)
                        .setVisibility(TextUtils.isEmpty(menuItem.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(menuItem.extra) ? "" : menuItem.extra);

                // The version row skips onItemSelected. Its first tap calls startSearch, and the
                // seventh tap within 800 ms gaps opens the debug page. Every other row goes
                // through handleItemClick.
                if("version".equals(menuItem.key)){
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L){
                        @Override
                        public void onTriggerClick(View v) {
                            PageRouter.openDebugPage(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int times) {
                            if(times==1){
                                UpdateManager.getInstance().checkUpdate(getActivity(),true);
                            }
                        }
                    });
                }else{
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        handleItemClick(menuItem);
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public String getTitleText() {
        return "设置";
    }


    public void initData() {
        // Builds a new list on each call; the order of the adds is the on-screen order. Only the
        // version row carries extra text, which drives the arrow and text switch in
        // onBindViewHolder.
        items = new ArrayList<>();

        // The version name is prefixed with "V", so version name 3.0 is shown as V3.0.
        MenuItem item = new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity()));
        items.add(item);
        item = new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, "");
        items.add(item);

        item = new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, "");
        items.add(item);
        item = new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, "");
        items.add(item);
        item = new MenuItem("意见反馈", "feedback", R.drawable.user_coin_feedback, "");
        items.add(item);
    }
}
