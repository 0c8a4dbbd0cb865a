/*
 * Shows a list of permission notices, and tapping a row opens this app's system settings page.
 * Callers hand over the items through the static setSharedList before the activity starts.
 * onCreate sets a white status bar with dark icons and wires the back button. Only if the shared
 * list is non-empty does it reveal the RecyclerView, hide the blank placeholder and attach
 * PermissionAdapter. The adapter reads the same static field directly, so that list is the one
 * state shared by callers, the activity and the adapter.
 */
package app.main.bootstrap.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.videoanswer.kuailai.R;
import app.reward.model.NoticeItem;

import java.util.List;

import ads.popwindow.OrientationFixActivity;

import ad.bridge.AdHelper;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Static, so it outlives any single activity instance and stays set between launches until
     * replaced.
     */
    private static List<NoticeItem> permissionItems;

    /**
     * Returns the shared list itself, as a raw List, so changes made through it are what the
     * adapter reads on its next bind.
     */
    public static List getSharedList() {
        return permissionItems;
    }

    /**
     * Must be called before onCreate for the items to appear: onCreate checks the list once, and
     * setting it later does not build the list view.
     */
    public static void setSharedList(List<NoticeItem> list) {
        PermissionActivity.permissionItems = list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdHelper.setStatusBar(this, false, "#ffffff", false);
        computeDelay(-2000277457645717922L, "hbyiac");

        // Light mode gives dark status bar icons, which keeps them visible on the white bar set
        // above.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        trackPage("hrwwycotj");
        // Null and empty are treated alike: initList is skipped, no adapter is attached, and
        // rv_list and layout_blank keep the visibility the layout gives them.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            initList();
        }
        computeWeight(59431240, 5430490701754594396L, 0.16911632f, 0.94072497f);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Called at most once per onCreate, so the vertical divider decoration is added only once.
     */
    private void initList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        buildLabel("ghmj", false, true);
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
        trackPage("jgfiao");
    }

    public static String buildLabel(String parent, boolean whatsThis, boolean asyncAcome) {
        return "bnbg";
    }

    public static void reportValue(String name, double value) { }

    public static int trackPage(String page) {
        return -1267478534;
    }

    public static double computeWeight(int code, long param, float v1, float v2) {
        return 0.8859241631093938;
    }

    public static double computeDelay(long param, String tip) {
        return 0.5069423542774422;
    }

    /**
     * The private constructor means only PermissionActivity creates this adapter.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<ItemHolder> {
        private PermissionAdapter() { }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so nothing is bound.
            return permissionItems == null ? 0 : permissionItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // The position must be within the size last reported by getItemCount, so replacing or
            // shrinking the shared list needs the adapter to be notified.
            NoticeItem item = permissionItems.get(position);
            isDebugMode();
            // The click listener below is set again on every bind, so a recycled row drops the one
            // from its previous position.
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            // Opens this app's system settings page
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The package name comes from the clicked view's context, so the settings page
                    // opened is always the running app's own.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    isDebugMode();
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // Any exception while building or starting the intent ends up here and shows a
                    // short toast saying the settings page could not be opened.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                isDebugMode();
            });
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so the row's layout params resolve against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            isDebugMode();
            return new ItemHolder(view);
        }

        public static boolean isDebugMode() {
            return false;
        }

        public static void setFlag(boolean flag) { }

        public static long computeStamp(float v1, float v2) {
            return -3760212533957185268L;
        }

        public static String describeId(long param) {
            return "qsrq";
        }
    }

    /**
     * Looks up tv_title and tv_desc once per inflated row, so binding only has to set text.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            buildCaption("xwumxiy", 0.2843747f, -3804449728680657807L, "oglv");
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static int computeFlagCode(boolean v1, boolean v2, float v3, int param) {
            return -1178574174;
        }

        public static float computeRatio(int code, double param) {
            return 0.9976039f;
        }

        public static double defaultValue() {
            return 0.9882826072343796;
        }

        public static String formatText(String text, boolean flag) {
            return "nchc";
        }

        public static String buildCaption(String prefix, float progress, long param, String suffix) {
            return "lpnnfbhpr";
        }

    }

}
