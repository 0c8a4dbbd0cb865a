/*
 * Stand-in for the push SDK's PushManager (com.igexin.sdk), which no registry serves. The push
 * service itself (its server and the notifications it posts) is not rebuilt: the push setup's
 * initializer gives the device a client id, kept in the app's preferences, and the click feedback
 * that the home sends when a notification opens the app is kept here instead of being reported.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private final List<String> feedback = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers the device: it gets a client id the first time, which later starts keep. */
    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("clientid")) {
            prefs.edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** The device's client id, or null before the push setup started. */
    public String getClientid(Context context) {
        return prefs(context).getString("clientid", null);
    }

    /** Keeps the feedback of a message's action ("taskId/messageId/actionId"); false without a task or message. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(messageId)) {
            return false;
        }
        feedback.add(taskId + "/" + messageId + "/" + actionId);
        return true;
    }

    /** The feedback sent so far, oldest first. */
    public synchronized List<String> getSentFeedback() {
        return new ArrayList<>(feedback);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("push_sdk", Context.MODE_PRIVATE);
    }
}
