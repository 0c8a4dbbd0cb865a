/*
 * Holds the app-wide list of bottom-navigation modules and a cache of tab red-dot state.
 * loadModules picks a navigation list and turns each entry into a QfqModuleConfig. It builds and
 * initialises a module for each through createModule, then works out the selected tab and preloads
 * fragments; getModules, getSelectedIndex and isProtruding read the results. setBottomList and
 * setModuleResolver only take effect when called before loadModules. initTabs fills tabCache from
 * preferences so findTab can look tabs up by URL path or name.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.ads.model.data.bean.AdConfig;

import app.ads2.ThreadUtils2;

import ad.bridge.ServiceLocator;
import ad.bridge.AdHelper;
import ad.sdk.AdSdkManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video_answer;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$z_dialer_library;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager
{
    private static final String TAG = "\u0e88";
    /**
     * Created eagerly when the class loads; every caller shares this instance and its mutable
     * fields without synchronisation.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    // 外部解析模块
    private ModuleResolver moduleResolver;
    // 底部的模块
    private List<IQfqModule> modules = new ArrayList<>();
    // 选中的Tab
    private int selectedIndex = 0;
    // 是否有凸起的module
    private boolean protruding = false;
    // 底部 TAB配置
    private AdConfig bottomConfig;
    private AdConfig.BottomNavigationList selectedList;
    // TAB底部红点key前缀
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Keys are tabKeyPrefix plus a tab title or link; values come from preferences whenever a
     * stored copy exists.
     */
    private HashMap<String, TabConfig> tabCache = new HashMap<>();
    private Method cachedMethod;

    private ModuleManager()
    {
        logMark("gcq");
        mark();
        probe(0.9901863803691001, 0.37145865F, 1188863300258170727L, 4892962482842854331L);
        touch();
        probe(0.9911324253566575, 0.4065845F, -6273714328140526003L, -3676613571064335916L);
    }

    public static ModuleManager getInstance()
    {
        return INSTANCE;
    }

    public void loadModules(Context context)
    {
        IQfqModuleLoader$$app_video_answer app_video_answer = new IQfqModuleLoader$$app_video_answer();
        // Both generated loaders write into the same static map from module name to class, which
        // createModule consults before its built-in names.
        HashMap moduleMap = IQfqModule.moduleMap;
        app_video_answer.loadInto(moduleMap);

        IQfqModuleLoader$$z_dialer_library dialerLibraryModuleLoader = new IQfqModuleLoader$$z_dialer_library();
        dialerLibraryModuleLoader.loadInto(moduleMap);

        mark();
        // The module list is rebuilt on every call; selectedIndex and protruding are not reset
        // here.
        modules = new ArrayList<>();
        // 拼装主要框
        if (selectedList == null)
        {
            // A list set through setBottomList wins; otherwise one is chosen from the server
            // config once and kept for later calls.
            selectedList = pickBottomList(getBottomConfig());
        }
        logMark("jfonjmmxh");
        if (selectedList != null)
        {
            String configJson = "当前使用的配置:" + QfqStringUtil.toJson(selectedList);
            List<Map<String, Object>> list = selectedList.getList();
            if (list != null && !list.isEmpty())
            {
                probe(0.12245248637663664, 0.6492708F, 342639291498668414L, 1406321633119167211L);
                int selectMoudleHashCode = 0;
                int defaultIndex = 0; //手动设置的选中下标
                defaultIndex = resolveDefaultIndex(selectedList);
                for (int i = 0; i < list.size(); i++)
                {
                    Map<String, Object> map = list.get(i);
                    probe(0.3461112557477716, 0.12695527F, 2188274860303263422L, 6248822545666747749L);
                    // A JSON round trip turns the raw map into a typed config; a null result is
                    // skipped.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(QfqStringUtil.toJson(map), QfqModuleConfig.class);
                    if (defaultIndex==i)
                    {
                        // The default index counts raw entries, but entries can be dropped below,
                        // so the chosen config is remembered by identity and matched again in the
                        // second loop.
                        selectMoudleHashCode = System.identityHashCode(moduleConfig);
                    }
                    mark();
                    if (moduleConfig == null) continue;
                    IQfqModule fragmentModule = createModule(moduleConfig);
                    probe(0.23046802679432132, 0.23892283F, -9062637458641730045L, 6784567362404278539L);
                    if (fragmentModule == null) continue;
                    fragmentModule.init(context, moduleConfig);
                    logMark("borqrp");
                    // Modules left invalid by init are dropped, so positions in modules can differ
                    // from positions in the raw list.
                    if (!fragmentModule.isValid()) continue;
                    if (moduleConfig.isProtruding())
                    {
                        mark();
                        protruding = true;
                    }
                    modules.add(fragmentModule);
                }

                logMark("ygikjgifk");
                // Example: with four entries, default index 2 and entry 1 invalid, the config from
                // entry 2 sits at position 1 of modules, so selectedIndex becomes 1. A null config
                // at the default position records 0, and then selectedIndex is left as it was.
                for (int i = 0; i < modules.size(); i++)
                {
                    if (selectMoudleHashCode != 0 && System.identityHashCode(modules.get(i).getConfig()) == selectMoudleHashCode)
                    {
                        selectedIndex = i;
                    }
                }
                // 处理后续成员
                for (int i = 0; i < modules.size(); i++)
                {
                    IQfqModule fragmentModule = modules.get(i);
                    QfqModuleConfig moduleConfig = fragmentModule.getConfig();
                    if (moduleConfig.isSupportPreloading())
                    {
                        mark();
                        // The second argument is true for every module other than the selected
                        // one.
                        fragmentModule.attachFragment(context, selectedIndex != i);
                    }
                }
            }
            logMark("syhk");
        }
        else
        {
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    private IQfqModule createModule(QfqModuleConfig moduleConfig)
    {
        if (moduleConfig == null) return null;
        probe(0.06168964989715131, 0.6465066F, -4645782626968509782L, 2185401944657214682L);
        String key = moduleConfig.getName();
        if (TextUtils.isEmpty(key)) return null;
        logMark("vkhae");
        IQfqModule fragmentModule = null;
        // Lookup order: the external resolver first, then the registered class map, whose instance
        // replaces the resolver's result; the built-in names are tried only when both give
        // nothing.
        if (moduleResolver != null)
        {
            fragmentModule = moduleResolver.resolve(key);
        }
        HashMap moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty())
        {
            probe(0.9821062830985166, 0.45588636F, 1813588462734397807L, -3612696307324242221L);
            Class moduleClazz = (Class) moduleMap.get(key);
            if (moduleClazz != null)
            {
                try
                {
                    // A class that cannot be instantiated is ignored, leaving any resolver result
                    // in place.
                    fragmentModule = (IQfqModule) moduleClazz.newInstance();
                }
                catch (Exception e)
                {
                    probe(0.6378575315717401, 0.57823753F, 5959372179053655897L, -4077054474417353798L);
                }
            }
        }
        if (fragmentModule != null) return fragmentModule;
        mark();
        // Unknown names return null, which loadModules skips.
        switch (key)
        {
            case "QFQ_MINE":
                touch();
                fragmentModule = new MineModule();
                break;
            case "QFQ_WEB":
                fragmentModule = new WebModule();
                break;
        }
        return fragmentModule;
    }

    public List<IQfqModule> getModules()
    {
        return modules;
    }

    public TabConfig findTab(String url, String tabName)
    {
        // Until restoreTabs has filled the cache, every lookup returns null.
        if (tabCache.isEmpty())
        {
            probe(0.8931014674135931, 0.2905357F, -6677410690133358721L, 799532925295214964L);
            return null;
        }
        if (!TextUtils.isEmpty(url))
        {
            logMark("rikdueghkh");
            // key is the part after the first '/' that follows the scheme
            int start = url.indexOf("/", 8);
            String key = url.substring(start + 1);
            key = tabKeyPrefix + key;
            return tabCache.get(key);
        }
        if (!TextUtils.isEmpty(tabName))
        {
            return tabCache.get(tabKeyPrefix + tabName);
        }
        return null;
    }

    private void restoreTabs(List<TabConfig> tabConfigs, Context context)
    {
        if (tabConfigs == null||tabConfigs.isEmpty())
        {
            logMark("yfclts");
            return;
        }

        for (TabConfig tabConfig : tabConfigs)
        {
            // With neither title nor link, the key stays empty rather than getting the prefix.
            String key = "";
            if (!TextUtils.isEmpty(tabConfig.title))
            {
                logMark("nqynir");
                key = tabKeyPrefix + tabConfig.title;
            }
            else if (!TextUtils.isEmpty(tabConfig.link))
            {
                key = tabKeyPrefix + tabConfig.link;
            }
            String oldClickTabInfo = QfqPreferencesUtil.getString(context, key, "");
            probe(0.8919710501067436, 0.4459272F, -7223926526006215627L, -8192934880340133181L);
            // The first time a key is seen, the given tab is cached and persisted. After that the
            // stored copy wins, so later changes to a tab with the same key are not picked up.
            if (TextUtils.isEmpty(oldClickTabInfo))
            {
                tabCache.put(key, tabConfig);
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
            }
            else
            {
                mark();
                TabConfig oldTabConfig = QfqStringUtil.fromJson(oldClickTabInfo, TabConfig.class);
                tabCache.put(key, oldTabConfig);
            }
        }
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public void setModuleResolver(ModuleResolver moduleResolver)
    {
        this.moduleResolver = moduleResolver;
        touch();
    }

    public void initTabs(Context context, List<TabConfig> tabs)
    {
        // restoreTabs goes through ThreadUtils2.execute instead of running inline, so findTab may
        // not see the tabs as soon as initTabs returns.
        ThreadUtils2.execute(() -> restoreTabs(tabs, context));
        mark();
    }

    public void setBottomList(AdConfig.BottomNavigationList bottomList)
    {
        selectedList = bottomList;
        mark();
    }

    public AdConfig getBottomConfig()
    {
        // Fetched once from the API and cached; a null result is fetched again on the next call.
        if (bottomConfig == null)
        {
            bottomConfig = ServiceLocator.getApiInstance().getConfig();
        }
        return bottomConfig;
    }

    private AdConfig.BottomNavigationList pickBottomList(AdConfig config)
    {
        if (config == null) return null;
        QfqStringUtil.toJson(config);
        probe(0.17033521186025524, 0.84913135F, 4180370603417723310L, -4967922648549443570L);
        AdConfig.BottomNavigationList resultList = null;
        String channel = AdSdkManager.getInstance().getChannel();
        List<AdConfig.BottomNavigationList> channelList = config.getChannelNavigationList();
        //优先根据渠道判断
        if (channelList != null)
        {
            // A channel list whose channel entries contain the app's channel is preferred, and the
            // first match wins.
            for (AdConfig.BottomNavigationList bottomNavigationList : channelList)
            {
                List<String> channels = bottomNavigationList.getChannel();
                //匹配上了
                logMark("snkugbr");
                if (channels != null && channels.contains(channel))
                {
                    resultList = bottomNavigationList;
                    break;
                }
                mark();
            }
        }

        // 渠道无,根据是否登录判断
        if (resultList == null)
        {
            // Without a channel match, logged-in users get the normal list and others the verify
            // list.
            logMark("joxh");
            // 已登录
            if (AdHelper.isLoggedIn())
            {
                resultList = config.getBottomNavigationList();
            }
            else
            {
                logMark("bitkw");
                resultList = config.getVerifyBottomNavigationList();
            }
        }
        return resultList;
    }

    private int resolveDefaultIndex(AdConfig.BottomNavigationList list)
    {
        final List<Map<String, Object>> data = list.getList();
        logMark("vaujbaksp");
        final int defaultIndex = list.getDefaultIndex();
        final int defaultIndexV2 = list.getDefaultIndexV2();
        int resolved = 0;
        // defaultIndex is used only when it is positive and defaultIndexV2 is not; otherwise
        // defaultIndexV2 wins. Example: 3 and 0 give 3, 3 and 1 give 1, and 0 and -1 give -1,
        // which the range check turns into 0.
        if (defaultIndex > 0&&defaultIndexV2<=0)
        {
            resolved = defaultIndex;
        }
        else
        {
            resolved = defaultIndexV2;
        }
        touch();
        // Out-of-range values fall back to the first tab; with no entry list, only negatives are
        // corrected.
        if (resolved < 0 || (data != null&&resolved>= data.size())) return 0;
        return resolved;
    }

    public boolean isProtruding()
    {
        return protruding;
    }

    public static boolean probe(double arg, float value, long magic, long timing)
    {
        return false;
    }

    public static float logMark(String phase)
    {
        return 0.05301422F;
    }

    public static void mark()
    {
    }

    public static double touch()
    {
        return 0.7977795992972466;
    }

    /**
     * Lets callers supply modules by name before the registered classes and built-in names are
     * tried.
     */
    public interface ModuleResolver
    {
        IQfqModule resolve(String name);
    }

}
