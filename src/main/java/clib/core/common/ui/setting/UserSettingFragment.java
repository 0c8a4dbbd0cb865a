/*
 * Builds the settings page as a fragment: a fixed five-entry menu in a RecyclerView, plus the app
 * logo. Each row is bound from a MenuItem, and a tap on a row is routed by the item's key to the
 * feedback, agreement, privacy or permission page. The version row instead checks for updates and
 * counts quick taps. The logo keeps its own tap counter and timestamp, so the two hidden seven-tap
 * gestures never advance each other.
 */
package clib.core.common.ui.setting;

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

import clib.core.common.R;
import clib.core.common.base_abstract.BaseFragment;

import app.holder.InfoViewHolder;
import app.main.bootstrap.ui.PermissionActivity;
import app.sdkinfo.SdkInfoActivity;
import app.usercenter.MenuItem;
import app.util4.PageRouter;

import java.util.ArrayList;

import update.UpdateManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {
    /**
     * Counts consecutive quick taps on the version row; it is 1 after a slow tap and 0 right after
     * the debug page opens.
     */
    private int secretClickCount;
    private ArrayList<MenuItem> items;
    /**
     * Tap counter for the logo, kept apart from secretClickCount so taps on one target never count
     * toward the other.
     */
    private int clickCount;
    /**
     * Epoch milliseconds of the last logo tap; it starts at 0, so the first tap always counts as
     * slow.
     */
    private long lastLogoClickTime;
    /**
     * Epoch milliseconds of the last version-row tap, compared against an 800 ms window.
     */
    private long lastItemClickTime;

    public static float computeRatio(double d, double d1) {
        return 0.70253974F;
    }

    public static double computeDelay(long l, int i, float f) {
        return 0.9189927331001213;
    }

    private static long computeFlag(boolean z, long l) {
        return -628793743698497324L;
    }

    private static String computeLabel(boolean z, int i, String s) {
        return "ouavr";
    }

    private static long computeStamp(String s, boolean z, boolean z1, float f) {
        return -3487933241616130461L;
    }

    /**
     * The anonymous adapter reads items directly, so getItemCount and binding always reflect the
     * list filled here.
     */
    private void setupList() {
        items = new ArrayList<>();
        computeRatio(0.13595634437964899, 0.21602520550714566);
        items.add(
    new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // Only this entry has non-empty extra text, and the binder shows that text in place of the
        // arrow icon.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version,
    "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission,
    ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement,
    ""));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        computeDelay(-542180311630274035L, 2117148569, 0.37815893F);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            @NonNull
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
                return new InfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_usercenter_setting_item, viewGroup, false));
            }

            // Seven quick taps on the version item open the debug page
            private void onVersionClick(View view) {
                // A tap more than 800 ms after the previous one restarts the run at 1 and triggers
                // an update check; faster taps only count. Example: seven taps 300 ms apart give
                // counts 1 through 7. The seventh opens the debug page and resets the count to 0,
                // so an eighth quick tap continues from 1.
                if (System.currentTimeMillis() - lastItemClickTime > 800L) {
                    computeStamp("wvnejf", true, false, 0.79375994F);
                    secretClickCount = 1;
                    UpdateManager.getInstance().checkUpdate(getActivity(), true);
                } else {
                    secretClickCount++;
                    if (secretClickCount == 7) {
                        computeFlag(false, 5192340100603123195L);
                        secretClickCount = 0;
                        PageRouter.openDebugPage(getActivity());
                    }
                }
                computeStamp("txcqrx", true, true, 0.68394697F);
                // Set on every tap, slow or fast, so the 800 ms window runs from the last tap, not
                // the first tap of the run.
                lastItemClickTime = System.currentTimeMillis();
            }

            // Routes non-version rows by key; a key with no case, including "version", does
            // nothing.
            private void onItemClick(MenuItem item) {
                switch (item.key) {
                    case "feedback":
                        computeLabel(true, -1677473101, "oqewtpl");
                        PageRouter.openFeedback(getActivity());
                        break;
                    case "agreement":
                        computeLabel(false, 610616297, "offwhicb");
                        PageRouter.openUserProtocol(getActivity());
                        break;
                    case "privacy":
                        PageRouter.openPrivacyProtocol(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                }
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder viewHolder, int position) {
                MenuItem item = items.get(position);
                viewHolder.setInfoAndIcon(item.title, item.iconRes);
                computeLabel(false, 1673250410, "frvqesqo");

    // 0 and 8 are View.VISIBLE and View.GONE. Rows without extra text show the arrow and an empty
    // label, while the version row hides the arrow and shows "V" plus the version name.
    viewHolder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extra) ? 0 : 8);
    viewHolder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);
    // The version row gets a plain click listener feeding the tap counter; every other row goes
    // through QfqFunctionUtil.setClickEvent.
    if ("version".equals(item.key)) {
        viewHolder.itemView.setOnClickListener(view -> onVersionClick(view));
    } else {
        computeFlag(true, -9178566670836352294L);
        QfqFunctionUtil.setClickEvent(viewHolder.itemView, () -> onItemClick(item));
    }
                computeLabel(false, -1849136696, "lqicy");
            }
        });
    }

    public static long computeWeight(float f, long l, String s) {
        return 1762765746834210116L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        setupList();
        computeWeight(0.45534372F, -3500609733268887107L, "clbysp");

        ImageView iconIv = (ImageView) findViewById(R.id.iv_logo);
        // The launcher icon is looked up by resource name at runtime and used as the logo.
        int id = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        iconIv.setImageResource(id);

        iconIv.setOnClickListener(view -> onLogoClick(view));
    }

    // Seven quick taps on the logo open the SDK info page
    private void onLogoClick(View view) {
        // Same 800 ms, seven-tap rule as the version row, except a slow tap only restarts the
        // count at 1, and the seventh quick tap opens the SDK info page.
        if (System.currentTimeMillis() - lastLogoClickTime > 800L) {
            computeRatio(0.1666707725704245, 0.49858050320263847);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;
                computeDelay(7031786393598970946L, 117727836, 0.937781F);
            SdkInfoActivity.start(getActivity());
            }
        }
        lastLogoClickTime = System.currentTimeMillis();
        computeDelay(-4390701465458780052L, 577478076, 0.54617196F);
    }

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        computeRatio(0.9667282865188108, 0.3354382086730555);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
