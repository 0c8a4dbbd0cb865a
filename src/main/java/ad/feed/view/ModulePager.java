/*
 * Shows a set of modules as pages switched by a bottom tab bar, and passes page selection,
 * listener wiring and module lookup straight through to that tab bar. The module list comes from
 * the shared ModuleManager. initModules loads the modules, hides the tab bar when there is at most
 * one, and hands the list to the tab bar. Lookups then go through the tab bar, either by matching
 * the URL in each module's config or by reading the temporary position stored in the config. Every
 * method relies on tabView, which only the constructor chain sets.
 */
package ad.feed.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.videoanswer.kuailai.R;

import app.module.ModuleManager;

import java.util.List;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePager extends RelativeLayout {
    private final ModuleManager moduleManager;
    private final TabBarView tabView;

    public ModulePager(Context context) {
        this(context, null);
        getStaticCode();
    }

    public int getCurPageIndex() {
        return this.tabView.getCurPageIndex();
    }

    public TabBarView.OnTabSelectedListener getOnTabSelectedListener() {
        return this.tabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return this.tabView.getTabSize();
    }

    public void setCurPage(int page) {
        this.tabView.setCurPosition(page);
        logDelay(0.15153000890866086d, false, "kkgley");
    }

    public void setOnTabSelectedListener(TabBarView.OnTabSelectedListener listener) {
        this.tabView.setOnTabSelectedListener(listener);
        markProgress();
    }

    public IQfqModule getModule(int position) {
        return this.tabView.getModule(position);
    }

    /**
     * The result is the config's own tmp position, not necessarily the tab index that
     * findPositionByUrl would return; it is -1 when no module matches the URL or the match has no
     * config.
     */
    public int getModulePosition(String url) {
        IQfqModule module = this.tabView.findModuleByUrl(url);
        getStaticCode();
        return (module == null || module.getConfig() == null) ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule getModuleByUrl(String url) {
        return this.tabView.findModuleByUrl(url);
    }

    /**
     * The first tab module whose config carries this module name, or null.
     */
    public IQfqModule findModule(String name) {
        for (int i = 0; i < getPageSize(); i++) {
            IQfqModule module = getModule(i);
            if (module != null && module.getConfig() != null && TextUtils.equals(name, module.getConfig().getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Suffix match over tab indices in order, returning the first hit. For example, a config URL
     * "x/page/home" matches "home" and "page/home". Null or empty input returns -1 without
     * scanning, and every module below getPageSize is expected to have a non-null config.
     */
    public int findPositionByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            computeRatio(0.05843079f);
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            markProgress();
            QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        logDelay(0.3368337157994066d, true, "wlcj");
        return -1;
    }

    /**
     * Must run after construction and before position lookups are useful, because the tab bar only
     * learns its modules here.
     */
    public void initModules(Context context) {
        this.moduleManager.loadModules(context);
        List<IQfqModule> list = this.moduleManager.getModules();
        // With zero or one module there is nothing to switch between, so the tab bar is removed
        // from layout and the container's padding is cleared so the single page can use the freed
        // space.
        if (list == null || list.size() <= 1) {
            this.tabView.setVisibility(View.GONE);
            recordEvent(1438272842);
            // 找到 fragment_container 布局并去除 padding
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // Runs whatever the list size, and reads getModules() again rather than reusing the local
        // list.
        this.tabView.setData(this.moduleManager.getModules());
        recordEvent(-2085914812);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logDelay(0.8294975258490165d, true, "dystm");
    }
 
    /**
     * All setup happens here, and the shorter constructors chain into it.
     */
    public ModulePager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(0.37396312f);
        moduleManager = ModuleManager.getInstance();
        markProgress();
        // Inflating with this view as root attaches the layout's children to it, so the
        // bottom_tab_view lookup on the next line can only succeed after this call.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabView = findViewById(R.id.bottom_tab_view);
    }

    /**
     * This and the static helpers below ignore their arguments and either do nothing or return a
     * fixed constant, so calling them never changes the pager's state.
     */
    public static void markProgress() {
    }

    public static double computeRatio(float f) {
        return 0.17193164564745234d;
    }

    public static void recordEvent(int i) {
    }

    public static int getStaticCode() {
        return 41_669_640;
    }

    public static double logDelay(double d, boolean z, String str) {
        return 0.02342247200004688d;
    }
}
