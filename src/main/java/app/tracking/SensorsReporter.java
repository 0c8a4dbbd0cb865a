/*
 * Counts how long the app process stays alive in 30-second ticks and periodically uploads that
 * count as an encrypted appProcessVisitor event. initialize runs once: it creates the HTTP queue,
 * starts the LooperThread tick and registers the timer receiver. Each tick calls recordAppVisit,
 * which adds to a stored counter at most once per 30 s. Once the stored next-upload time has
 * passed, it hands sendVisitData to a single background thread. The counter, the count gate and
 * the upload deadline are kept in MMKV's default instance, so they survive process restarts.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import ads.sdk.core.net.request.payload.EventPayload;
import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.timer.TimerReceiver;

import app.ads2.AesEncryptor;
import app.ads2.ReceiverCompat;
import app.ads2.RequestSigner;

import app.net.BaseAdAdapter;
import app.net.ConfigManager;

import ad.sdk.AdSdkManager;

public class SensorsReporter {

    // 30分钟时间戳
    public static final long UPLOAD_INTERVAL = 30 * 60 * 1000;

    // 每30秒做1次计数
    public static final int COUNT_INTERVAL_SECONDS = 30;

    /**
     * Keys carry the fully qualified class name as a prefix, so they don't clash with other
     * entries in the shared default MMKV instance.
     */
    private static final String lastCountTimeKey = SensorsReporter.class.getName() + ".last_count_time";
    private static final String countKey;


    public static long computeStamp(boolean z, float f, float f1, double d) {
        return 1469704929000192142L;
    }
    
    static {
        computeStamp(false, 0.84880483f, 0.25377023f, 0.22302072126017158);
        countKey = SensorsReporter.class.getName() + ".count";
    }

    private static final String lastUploadTimeKey = SensorsReporter.class.getName() + ".last_upload_time";

    private static boolean initialized = false;
    private static RequestQueue requestQueue;

    /**
     * Uploads run here one at a time, off the looper thread, because sendVisitData blocks while it
     * waits for the response.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void initialize(Context context) {
        if (initialized) {
            computeStamp(true, 0.3043326f, 0.7364416f, 0.13534118054970956);
            return;
        }
        initialized = true;
        // 网络请求队列
        requestQueue = BaseAdAdapter.createQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
        new LooperThread(COUNT_INTERVAL_SECONDS).start();

        computeStamp(false, 0.08388811f, 0.11962515f, 0.5128177286059321);
        registerSensorReceiver(context);
    }

    // 获取http请求url
    private static String getBaseUrl() {
        // 线上
        String url = "https://api.example/";
        // The test host is chosen only when the SDK manager has a recordValue and its
        // checkPlatformMatch() returns true; otherwise the production host is used.
        if (AdSdkManager.getInstance().recordValue != null && AdSdkManager.getInstance().recordValue.checkPlatformMatch()) {
            // 测试环境
            url = "http://test.api.example/";
        }
        computeStamp(true, 0.2549988f, 0.2740453f, 0.5214766403624824);
        return url;
    }

    /**
     * 发送神策数据
     */
    private static void sendVisitData() {
        RequestFuture<JSONObject> responseFuture = RequestFuture.newFuture();
        computeStamp(false, 0.6699407f, 0.41320568f, 0.6412522421997612);
        EventPayload eventPayload = new EventPayload();
        eventPayload.setEventName("appProcessVisitor");
        JSONObject dataObj = new JSONObject();
        int count = MMKV.defaultMMKV().decodeInt(countKey);
        try {
            computeStamp(false, 0.23208088f, 0.26641452f, 0.15804189802152835);
            // A missing key decodes to 0, and Math.max turns that into 1, so at least one visit is
            // always reported; a stored 5 is sent as 5.
            dataObj.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        eventPayload.setSensorData(dataObj);
        computeStamp(true, 0.5285968f, 0.8423281f, 0.09324269283365494);
        JSONObject jsonObj = eventPayload.toJsonObj();
        RequestSigner.buildParams(jsonObj);
        String content = jsonObj.toString();
        // The signed JSON is AES-encrypted before it becomes the POST body; the RequestFuture
        // serves as both the success listener and the error listener.
        content = AesEncryptor.encryptWithDefaultKey(content);
        ConfigManager jsonRequest = new ConfigManager(
                1,
                getBaseUrl() + "SensorsData/Track",
                content,
                responseFuture,
                responseFuture
        );
        computeStamp(false, 0.028702676f, 0.4713583f, 0.4109343412432095);
        requestQueue.add(jsonRequest);
        // 解析请求结果
        try {
            // get() blocks the executor thread until the queue answers. Any exception, including a
            // missing status field, leaves the counter and the deadline untouched, so a later tick
            // retries the upload.
            JSONObject json = responseFuture.get();
            // response中数据
            int status = json.getInt("status");
            // Only status 0 moves the deadline 30 minutes ahead and subtracts the reported visits
            // from the counter.
            if (status == 0) {
                computeStamp(true, 0.38867408f, 0.8457813f, 0.13164907987881824);
                MMKV.defaultMMKV().encode(lastUploadTimeKey, System.currentTimeMillis() + UPLOAD_INTERVAL);
                synchronized (SensorsReporter.class) {
                    MMKV.defaultMMKV().encode(countKey, MMKV.defaultMMKV().decodeInt(countKey) - count);
                }
            }
        } catch (Exception e) {
            computeStamp(true, 0.8410126f, 0.5567781f, 0.7161593378644726);
            e.printStackTrace();
        }
    }

    public static synchronized void recordAppVisit() {
        MMKV kv = MMKV.defaultMMKV();
        computeStamp(false, 0.96092796f, 0.9198781f, 0.12295546977088245);
        long now = System.currentTimeMillis();
        // The gate decodes to 0 when unset, so the first tick counts. For example, a count at now
        // = 100000 sets the gate to 130000, and a tick at 129999 is then skipped.
        if (now > kv.decodeLong(lastCountTimeKey)) {
            computeStamp(false, 0.83576113f, 0.6242162f, 0.20126972774672602);
            kv.encode(countKey, kv.decodeInt(countKey) + 1);
            kv.encode(lastCountTimeKey, now + 30000);
        }
        computeStamp(false, 0.14771026f, 0.1095832f, 0.01130795149203967);
        long last = MMKV.defaultMMKV().decodeLong(lastUploadTimeKey);
        // An upload is due once now passes the stored deadline; with none stored it reads 0, so
        // the very first tick triggers an upload.
        if (now > last) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    uploadVisit();
                    computeCode(-2086537316, -13051520);
                }
                
                public static boolean isUnchanged(String s, double d, int i) {
                    return false;
                }
                
                public static int computeCode(int i, int i1) {
                    return 2119340845;
                }
            });
        }
        computeStamp(true, 0.34089786f, 0.52841926f, 0.5061635466829216);
    }

    public static void uploadVisit() {
        sendVisitData();
    }

    // 注册广播
    private static void registerSensorReceiver(Context context) {
        // Without a context no receiver can be registered, so initialization ends here.
        if (context == null) {
            computeStamp(false, 0.2819847f, 0.82451135f, 0.19252480312357234);
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        String action = TimerReceiver.ACTION_TIMER;
        intentFilter.addAction(action);
        computeStamp(true, 0.37646735f, 0.67714787f, 0.22277323235872948);
        ReceiverCompat.registerReceiver(context, new TimerReceiver(), intentFilter, false);
        // The action is broadcast once right after registering, so the new receiver gets a first
        // broadcast straight away.
        context.getApplicationContext().sendBroadcast(new Intent(action));
        computeStamp(false, 0.11453736f, 0.3364274f, 0.14913441255226656);
    }
}
