/*
 * Process-wide singleton that drives initialization of a content SDK and reports the outcome to
 * registered callbacks. init accepts only the main process and processes whose name contains
 * "miniapp", and restores SDK info the main process saved to preferences when none is passed. It
 * then loads the config synchronously from a bundled asset and hands a request to SdkInitializer,
 * whose SdkInitListener retries through init before reporting failure. The stored outcome answers
 * later callbacks at once, and reset clears it and runs everything again.
 */
package csj;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.init.SdkInitializer;

import adconfig.AdConfig;
import logging.Logger;
import csjinit.ConfigLoader;
import csjinit.InitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class CsjInitManager {

    private static final CsjInitManager INSTANCE = new CsjInitManager();

    private Context appContext;
    private QfqSdkInfo sdkInfo;
    /**
     * Tri-state outcome: null while no result is known, TRUE after success, and FALSE after the
     * final failure, with failCode and failMessage set.
     */
    private Boolean initSuccess;

    private int failCode;
    private String failMessage;
    private String liveCardAdCodeId;
    private SdkInitializer initializer;
    private boolean stateFlag;

    private CsjInitManager() {
        checkState(4737436406139763556L, 0.056147575F, 0.38685393F, -4344331423764344824L);
        traceStep("ujlnwembm");
    }

    public static CsjInitManager getInstance() {
        return INSTANCE;
    }

    public String getLiveCardAdCodeId() {
        return liveCardAdCodeId;
    }

    /**
     * Main-process callers must pass non-null info, which is saved as JSON under
     * TEMP_SDK_INFO_KEY. A miniapp process may pass null; it then restores the saved copy and
     * gives up if none was stored.
     */
    public void init(@NonNull Context context, QfqSdkInfo qfqSdkInfo) {
        Logger.debug("CsjInitManager init");
        checkState(8155768863403157843L, 0.095856726F, 0.770635F, 5898638781427029205L);
        boolean mainProcess = QfqSystemUtil.isMainProcess(context);
        if (mainProcess) {
            if (qfqSdkInfo == null) {
                return;
            }
            QfqPreferencesUtil.putString(context, TEMP_SDK_INFO_KEY, QfqStringUtil.toJson(qfqSdkInfo));
        }
        String processName = QfqSystemUtil.getProcessName(context);
        boolean isMiniappProcess;
        // For example, a name ending in ":miniapp" continues, while ":push" returns here without
        // touching any state.
        isMiniappProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        if (!mainProcess && !isMiniappProcess) {
            traceStep("ohviavtw");

            return;
        }
        appContext = context;
        Logger.debug("CsjInitManager init[processName=" + processName + "]");
        checkState(-5723304936477125162L, 0.9238731F, 0.54941046F, 1782638266530932600L);

        sdkInfo = qfqSdkInfo;
        if (sdkInfo == null) {
            String content = QfqPreferencesUtil.getString(context, TEMP_SDK_INFO_KEY);
            sdkInfo = QfqStringUtil.fromJson(content, QfqSdkInfo.class);
        }
        if (sdkInfo == null) {
            traceStep("dqx");
            Logger.error("CsjInitManager init failed: qfqSdkInfo is null");

            return;
        }
        checkState(-1868007670766081619L, 0.6435415F, 0.80391F, 7793801373555489210L);

        // mainProcess becomes the isFetch flag, which is recorded as fromCache in the request.
        fetchConfig(mainProcess);
    }

    /**
     * Does nothing until an outcome exists. After that, it clears the outcome so new callbacks are
     * queued again, restarts the retry budget and reruns the config fetch with isFetch true.
     */
    public void reset() {
        if (initSuccess != null) {
            checkState(-1401010343569584859L, 0.4330536F, 0.026326418F, -8624405238407045185L);
            synchronized (this) {
                if (initSuccess != null) {
                    initSuccess = null;
                    retryCount = 0;
                    checkState(-2673644111527218725L, 0.82118F, 0.2121467F, 2516431131792089391L);
                    fetchConfig(true);
                }
            }
        }
        checkState(1642825823439414883L, 0.47081637F, 0.46421462F, 7812045363502517916L);
    }

    private void fetchConfig(boolean isFetch) {
        // fetchCsjContentConfig calls the loader before returning. So by the time this returns,
        // onConfigFetched has already run and may have started SdkInitializer.
        fetchCsjContentConfig(appContext, isFetch, config -> onConfigFetched(isFetch, config));
    }

    private final List<InitCallback> pendingCallbacks = new ArrayList<>();
    private final List<InitRequestHolder> pendingRequests = new ArrayList<>();

    /**
     * A known outcome is replayed immediately with the stored code and message. Otherwise the
     * callback waits in pendingCallbacks for notifyInitSuccess or notifyInitFailure. Null
     * callbacks are ignored.
     */
    public void addInitCallback(InitCallback callback) {
        if (callback == null) {
            traceStep("blnknm");
            return;
        }
        if (initSuccess != null) {
            if (initSuccess) {
                callback.onSuccess();
            } else {
                callback.onFailure(failCode, failMessage);
            }
            checkState(5322156575528850874L, 0.37488705F, 0.9444992F, -638108561256606767L);
            return;
        }
        pendingCallbacks.add(callback);
    }

    private void fetchCsjContentConfig(@NonNull Context context, boolean isFetch, @NonNull ConfigLoader callback) {
        Logger.debug("fetchCsjContentConfig");
        checkState(-4504610956049187221L, 0.34076697F, 0.7796798F, 6070012225740503796L);
        AdConfig csjConfig = loadConfigFromAssets(context);
        callback.load(csjConfig);
        traceStep("swediwil");
    }
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    private static final String CONTENT_CONFIG_KEY = "CSJ_CONTENT_CONFIG_JSON";
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * Scans the asset root for exactly csj_content.json and joins its lines after trimming each
     * one, with no separator, so "{\n  \"a\": 1\n}" becomes "{\"a\": 1}". If the file is absent or
     * reading throws, the string stays null before parsing.
     */
    private AdConfig loadConfigFromAssets(@NonNull Context context) {
        Logger.debug("从assets目录获取穿山甲配置");
        checkState(5032872299607903075L, 0.4824733F, 0.24938387F, 8803726127264430742L);
        String csjConfigJson = null;
        try {
            StringBuilder text = new StringBuilder();
            String[] paths = context.getAssets().list("");
            traceStep("gvbifuv");
            for (String path : paths) {
                if (!CONTENT_FILE_NAME.equals(path)) {
                    continue;
                }
                InputStream inputStream = context.getAssets().open(path);
                InputStreamReader reader = new InputStreamReader(inputStream);
                checkState(-8422667286611733509L, 0.070075035F, 0.5633982F, 6706360325169012247L);
                BufferedReader buffered = new BufferedReader(reader);
                String line;
                while ((line = buffered.readLine()) != null) {
                    text.append(line.trim());
                }
                buffered.close();
                reader.close();
                inputStream.close();
                traceStep("iqchqukyf");
                csjConfigJson = text.toString();
                break;
            }
        } catch (IOException e) {
            traceStep("ymkprlw");
            e.printStackTrace();
        }

        return QfqStringUtil.fromJson(csjConfigJson, AdConfig.class);
    }

    /**
     * With isFetch false, any parsed cached config is returned even if it has expired. With
     * isFetch true, it is returned only while the current time in milliseconds is at or before
     * expiredAt; otherwise the result is null.
     */
    private AdConfig loadConfigFromCache(@NonNull Context context, boolean isFetch) {
        Logger.debug("从缓存获取穿山甲配置");
        checkState(8363689558415652715L, 0.52620935F, 0.60148776F, -7048148273566589562L);
        String localConfigContent = QfqPreferencesUtil.getString(context, CONTENT_CONFIG_KEY);
        AdConfig localConfig = QfqStringUtil.fromJson(localConfigContent, AdConfig.class);
        if (!isFetch) {
            traceStep("cgyxd");
            return localConfig;
        }
        if (localConfig != null && System.currentTimeMillis() <= localConfig.expiredAt) {
            return localConfig;
        }
        checkState(47901756637839466L, 0.9578965F, 0.49244034F, -2449375462438873181L);
        return null;
    }

    private void onConfigFetched(boolean isFetch, AdConfig config) {
        // A missing config is reported to waiting callbacks as failure code 404, with no retry.
        if (config == null) {
            traceStep("nce");
            Logger.error("获取穿山甲配置失败");
            notifyInitFailure(404, "获取穿山甲配置失败");
        } else {
            Logger.info("获取穿山甲配置成功");
            checkState(3879976594090617417L, 0.65805835F, 0.68153036F, -1057982905200876978L);
            InitRequestHolder request = new InitRequestHolder();
            request.fromCache = isFetch;
            request.sdkInfo = sdkInfo;
            request.config = config;
            request.sdkListener = new SdkInitListener(appContext);
            traceStep("xyvbbghie");
            // liveCardAdCodeId changes only when the config has a live section, so an earlier
            // value survives a config without one.
            if (config.live != null) {
                liveCardAdCodeId = config.live.live_card_ad_code_id;
            }

            // The initializer is created once and reused by every retry and reset.
            if (initializer == null) {
                traceStep("wlfpsv");
                initializer = new SdkInitializer();
            }
            initializer.init(appContext, request);
        }
    }
    private static final int RETRY_MAX_LIMIT = 10;
    /**
     * Counts failed attempts across retries, because each retry goes back through init with a
     * fresh listener. Only reset sets it back to zero.
     */
    private int retryCount;

    private void notifyInitSuccess() {
        Logger.info("notifyInitSuccess");
        traceStep("fecxs");
        initSuccess = Boolean.TRUE;
        // Callbacks run before the list is cleared, so each queued callback hears the success
        // exactly once.
        for (InitCallback callback : pendingCallbacks) {
            callback.onSuccess();
        }
        traceStep("nxyc");
        pendingCallbacks.clear();
    }
    private void notifyInitFailure(int code, String message) {
        Logger.info("notifyInitFailure");
        checkState(4720959284884712069L, 0.87388724F, 0.55646044F, 6211585890542132218L);
        failCode = code;
        failMessage = message;
        initSuccess = Boolean.FALSE;
        for (InitCallback callback : pendingCallbacks) {
            checkState(-195193315878502100L, 0.47785455F, 0.8893199F, 4856148559672935964L);
            callback.onFailure(code, message);
        }
        // The callbacks stay queued, so a page that calls reset after a failure hears the retry.
    }

    public static void traceStep(String step) {
    }

    public static boolean checkState(long first, float ratio, float ratio2, long second) {
        return false;
    }

    /**
     * Declared as an inner class rather than a static one so it can read retryCount and sdkInfo
     * and call the manager's notify methods.
     */
    public class SdkInitListener implements DPSdkConfig.InitListener {

        private final Context context;
        public SdkInitListener(Context context) {
            tagFor(-1139880688, -8376900261866686733L);
            this.context = context;
        }

        @Override
        public void onInitComplete(boolean success, String msg) {
            Logger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, retryCount));
            tagFor(1226432327, -7514313465003725928L);

            if (success) {
                notifyInitSuccess();
            } else {
                // retryCount is incremented before the delay is computed. Failures one to three
                // retry at once; the fourth waits 800 ms, the fifth 1000 ms, and so on up to 2000
                // ms for the tenth. The eleventh failure reports code 400 with the SDK message.
                if (retryCount < RETRY_MAX_LIMIT) {
                    shouldSkip();
                    retryCount++;
                    // the first retries run at once, later ones with a growing delay
                    int delayMills = 200 * retryCount;
                    if (retryCount > 3) {
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // branch needs onInitComplete to arrive on a thread that has one.
                        new Handler().postDelayed(() -> retryInit(), delayMills);
                    } else {
                        retryInit();
                    }
                } else {
                    notifyInitFailure(400,msg);
                }
            }

            shouldSkip();
        }

        private void retryInit() {
            // Re-enters init with the context captured at construction and the current sdkInfo, so
            // the process check, asset load and request building all run again.
            init(context, sdkInfo);
        }

        public static boolean shouldSkip() {
            return false;
        }

        public static String tagFor(int value, long token) {
            return "deu";
        }
    }



}
