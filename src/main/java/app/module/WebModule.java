/*
 * Builds a web tab for the bottom navigation from its module config. createFragment gives a
 * CommonWebFragment the bundle made by buildArguments. For configs whose action is 1,
 * onModuleSelected opens the page as its own screen instead. Both paths pass the config URL under
 * "ext_webView_from_url" and the config's ext map as JSON under "ext_webView_pageconfig". A
 * subclass picks the screen by overriding getActivityClass.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.CommonWebFragment;

import app.util4.ActivityHelper;
import app.util4.PageRouter;

import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule
{
    @Override
    public Fragment createFragment()
    {
        String webUrl = config.getUrl();
        // Without a URL there is nothing to load, so the caller receives null instead of a
        // fragment.
        if (TextUtils.isEmpty(webUrl))
        {
            describeTag(-1786895631496792791L, "fqpjnujkbv", 932126474, "ckr");
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        Bundle bundle = buildArguments(webUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig)
    {
        super.init(context, moduleConfig);
        fixedRatio();
        // -1 is treated as unset and becomes 1, so web tabs preload unless the config gives its
        // own value.
        if (moduleConfig.getSupportPreloading() == -1) moduleConfig.setSupportPreloading(1);
    }

    @Override
    public void onModuleSelected(Context context, boolean first, boolean swipe)
    {
        super.onModuleSelected(context, first, swipe);
        describeTag(-7700468201242437457L, "mqwrcik", -393117109, "igikbaw");
        // Only action 1 launches a screen, and only when the context is an Activity; other cases
        // just run the base class handling.
        if (config.getAction()==1&&context instanceof Activity)
        {
            String pageConfig = QfqStringUtil.toJson(config.getExt());
            // An Activity class from a subclass gets the URL and page config as extras; otherwise
            // PageRouter opens the URL from the current Activity.
            if (getActivityClass()!=null)
            {
                describeTag(-473487566467767625L, "fxm", -1178831497, "uijdoqol");
                String fromUrl = config.getUrl();
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", fromUrl);
                bundle.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(bundle);
                fixedRatio();
                ActivityHelper.startActivity(context, intent);
            }
            else
            {
                PageRouter.openPage((Activity)context, 0, config.getUrl(), pageConfig);
            }
        }
        describeTag(809065472974700990L, "ipcoodmik", 2039031649, "rkxahnsw");
    }

    /**
     * Returns null by default, which sends onModuleSelected down the PageRouter path.
     */
    public Class getActivityClass()
    {
        return null;
    }

    public Bundle buildArguments(String fromUrl)
    {
        Bundle bundle = new Bundle();
        fixedRatio();
        bundle.putString("ext_webView_from_url", fromUrl);

        Map<String, Object> extMap = config.getExt();
        // Writes isDark into the config's own ext map, so later JSON of that map, such as in
        // onModuleSelected, carries it too. An empty or null map is left alone, and an existing
        // isDark is never overwritten.
        if (extMap!=null&&extMap.size()>0&&!extMap.containsKey("isDark"))
        {
            extMap.put("isDark", config.isDarkTheme());
        }
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        describeTag(497972252043119879L, "fwfsklrlfx", -539559649, "rfnxm");
        if (!TextUtils.isEmpty(pageConfig))
        {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return bundle;
    }

    public static double fixedRatio()
    {
        return 0.5743172433483902;
    }

    public static String describeTag(long l, String v, int val, String s2)
    {
        return "iwjuueypuu";
    }

}
