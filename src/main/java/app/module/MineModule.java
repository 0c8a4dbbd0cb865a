/*
 * Creates the user-center tab: createFragment passes 65 for both the feed and dialog ad gap
 * settings to UserCenterFragment.newInstance, and the other static helpers return fixed constants.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import velderen.erafqwrv2.reuqqxddjn1.reward.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule
{
    @Override
    public Fragment createFragment()
    {
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        encodeKey("ycjobvvgbk");
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static void ignoreValue(int code)
    {
    }

    public static int encodeKey(String key)
    {
        return 263565148;
    }

    public static long defaultId()
    {
        return -8325981517437845207L;
    }

    public static double ratioFor(String key)
    {
        return 0.15091089774896937;
    }

}
