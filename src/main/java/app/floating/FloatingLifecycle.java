package app.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * @description 悬浮窗生命周期接口，定义悬浮窗的核心生命周期方法。
 *              包括悬浮窗的创建、添加到容器、绑定/解绑到Activity、设置点击事件等功能。
 */
public interface FloatingLifecycle {

    /**
     * 在指定上下文中添加悬浮窗控件
     * @param context 应用上下文或Activity上下文
     */
    void addFloatView(Context context);

    /**
     * 将悬浮窗绑定到指定的Activity
     * @param activity 目标Activity
     */
    void attachToActivity(Activity activity);

    /**
     * 从指定的Activity解绑悬浮窗
     * @param activity 目标Activity
     */
    void detachFromActivity(Activity activity);

    /**
     * 设置悬浮窗的点击监听器
     * @param listener 点击事件监听器
     */
    void setClickListener(View.OnClickListener listener);

    /**
     * 当反馈Activity被创建时调用
     * @param activity 创建的Activity
     */
    void onFeedbackActivityCreated(Activity activity);

    /**
     * 当反馈Activity被销毁时调用
     * @param activity 销毁的Activity
     */
    void onFeedbackActivityDestroyed(Activity activity);

    /**
     * 移除悬浮窗控件
     */
    void remove();

}
