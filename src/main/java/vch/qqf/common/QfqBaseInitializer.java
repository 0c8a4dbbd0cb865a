/*
 * Base of the common layer's startup initializers (androidx.startup: the manifest's
 * InitializationProvider creates each one named in its meta-data when the app starts). create
 * keeps the application context in mContext and registers the initializer; from then on it hears
 * of the app's SDK init (onQfqSdkInitSuccess, with the SDK info) and of the user's consent to the
 * privacy terms (onQfqPrivacyConfirm). An initializer created after the SDK init already
 * succeeded hears of it at once in create. notifySdkInitSuccess also keeps the info in
 * QfqService for later readers.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();

    protected Context mContext;

    @Override
    public T create(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        mContext = appContext != null ? appContext : context;
        INITIALIZERS.add(this);
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Called on every SDK init success reported after this initializer was created.
     */
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
    }

    /**
     * Called when the user agrees to the privacy terms.
     */
    public void onQfqPrivacyConfirm() {
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }

    public static void notifyPrivacyConfirm() {
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onQfqPrivacyConfirm();
        }
    }
}
