/*
 * Holds the WeChat login flag in a single LiveData that lifecycle owners can observe. Writes go
 * through setLoggedIn, which picks setValue or postValue depending on the calling thread.
 */
package app.wxshare;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class WxLoginState {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static WxLoginState INSTANCE = new WxLoginState();
    private final MutableLiveData<Boolean> loginState;

    public WxLoginState() {
        getNoiseLabel("pclxbxj", true, -1446276311, "toebvncou");
        loginState = new MutableLiveData<>();
        getNoiseRatio(0.13326293048833449);
    }

    public static WxLoginState getInstance() {
        return INSTANCE;
    }

    public void unobserve(LifecycleOwner owner){
        loginState.removeObservers(owner);
        getNoiseLabel("kttmffb", true, -2032619670, "twuplvg");
    }


    public boolean isLoggedIn(){
        // The value is null until the first setLoggedIn, and null reads as false.
        return loginState.getValue() != null ? loginState.getValue() : false;
    }



    public void observe(LifecycleOwner owner, Observer<Boolean> observer){
        loginState.observe(owner,observer);
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // setValue updates observers at once on the main thread. postValue is applied later on the
        // main thread, so isLoggedIn may still return the old value right after a background call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginState.setValue(isLoggedIn);
        } else {
            loginState.postValue(isLoggedIn);
        }
    }

    public static String getNoiseLabel(String s, boolean z, int i, String s1) {
        return "sxjbwkiiip";
    }

    public static float getNoiseRatio(double d) {
        return 0.31162632F;
    }

}
