/*
 * The bottom tab bar of ModulePager: one tab per navigation module, labelled with the module's
 * name, and the selected module's page shown in the pager's fragment_container. setData starts on
 * the tab that ModuleManager selected. Selecting a tab (a tap or setCurPosition) shows that
 * module's fragment and hides the others, tells the module (first selection or not) and then the
 * listener. Lookups by position, by page url (suffix match, as ModulePager.findPositionByUrl) and
 * the tab count read the modules given to setData, which gives each module's config its tab
 * position (tmpPos, which ModulePager.getModulePosition answers).
 */
package ad.feed.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.videoanswer.kuailai.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.module.ModuleManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabBarView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#E53935");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private final List<IQfqModule> modules = new ArrayList<>();
    private final List<Fragment> addedFragments = new ArrayList<>();
    private final Set<Integer> selectedOnce = new HashSet<>();
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules.size();
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    public IQfqModule getModule(int position) {
        return position >= 0 && position < modules.size() ? modules.get(position) : null;
    }

    public IQfqModule findModuleByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (IQfqModule module : modules) {
            if (module.getConfig() != null && !TextUtils.isEmpty(module.getConfig().getUrl())
                    && module.getConfig().getUrl().endsWith(url)) {
                return module;
            }
        }
        return null;
    }

    public void setData(List<IQfqModule> list) {
        removeAllViews();
        modules.clear();
        selectedOnce.clear();
        curPageIndex = -1;
        if (list != null) {
            modules.addAll(list);
        }
        for (int i = 0; i < modules.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            QfqModuleConfig config = modules.get(i).getConfig();
            if (config != null) {
                config.setTmpPos(i);
            }
            tab.setText(config != null ? config.getName() : "");
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(v -> setCurPosition(position));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!modules.isEmpty()) {
            int selected = ModuleManager.getInstance().getSelectedIndex();
            setCurPosition(selected >= 0 && selected < modules.size() ? selected : 0);
        }
    }

    public void setCurPosition(int position) {
        IQfqModule module = getModule(position);
        if (module == null || position == curPageIndex) {
            return;
        }
        curPageIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
        showPage(module.getFragment());
        boolean first = selectedOnce.add(position);
        module.onModuleSelected(getContext(), first, false);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
    }

    /**
     * Shows the page in the sibling fragment_container of the pager, adding it on its first
     * showing; pages shown before are hidden, not removed.
     */
    private void showPage(Fragment page) {
        if (!(getContext() instanceof FragmentActivity) || !(getParent() instanceof ViewGroup)) {
            return;
        }
        View container = ((ViewGroup) getParent()).findViewById(R.id.fragment_container);
        FragmentActivity activity = (FragmentActivity) getContext();
        if (container == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : addedFragments) {
            if (fragment != page) {
                transaction.hide(fragment);
            }
        }
        if (page != null) {
            if (addedFragments.contains(page)) {
                transaction.show(page);
            } else {
                addedFragments.add(page);
                transaction.add(container.getId(), page);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
