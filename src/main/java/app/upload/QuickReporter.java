/*
 * Sends a JSON report to a backend in one blocking HTTP POST, encrypting the body and honouring a
 * server-set wait kept in preferences. The steps are: check the stored retry time, encrypt the
 * report, pull the user id, internal number and user agent from it, pick an endpoint, post, then
 * report success, HTTP failure or exception through the callback. A 512 response stores the next
 * allowed time, so later calls return early until it passes. readStream gathers the error body
 * handed to the callback.
 */
package app.upload;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.BlockEncryptor;
import app.device.DeviceIds;
import app.env.EnvironmentHolder;
import app.env.Logger;
import app.log.LogCallback;
import app.log.LogEnvironment;
import app.net.BackendUrl;

public class QuickReporter {

 
 
 
 public static void uploadQuickReport(@NonNull JSONObject reportData, @NonNull LogCallback callback, boolean webInner, boolean useSecureUrl) {
  LogEnvironment logEnvironment = EnvironmentHolder.getInstance().getLogEnvironment();
  // The environment timestamp is divided by 1000 so it can be compared with the retry time, which
  // is stored in seconds.
  long nowTimeInSecond = logEnvironment.getTimestamp() / 1000;
  // The default of -1 is below any non-negative current time, so an upload goes ahead when no wait
  // has been stored.
  long retryTimeInSeconds = EnvironmentHolder.getInstance().getPreferences().getLong("retry_time", -1);
  if (retryTimeInSeconds > nowTimeInSecond) {
   Logger.info("Papm.Uploader.Wrapper", "retry time is not yet reached, return");
   // For example, with a stored 1300 and a current 1200 the call returns here without invoking the
   // callback.
   return;
  }
  String encryptData = "";
  try {
   // An OutOfMemoryError is swallowed and leaves the empty string, which the next check rejects.
   encryptData = BlockEncryptor.encrypt(reportData.toString());
  } catch (OutOfMemoryError e) {
  }

  if (TextUtils.isEmpty(encryptData)) {
   Logger.info("Papm.Uploader.Wrapper", "block encrypt is empty error leave");
   return;
  }
  // The tag only identifies this request in the log line below.
  String tag = encryptData.substring(encryptData.length() - 20);
  byte[] reqBytes = encryptData.getBytes(Charset.forName("UTF-8"));
  String userId = "";
  String internalNo = "";
  String uaFromReport = "";
  try {
   JSONObject content = reportData.getJSONObject("content");
   // If content or id is missing, a JSONException is logged and every field not yet read keeps its
   // empty string; appBase and otherData are optional.
   userId = (String) content.get("id");
   JSONObject appBase = content.optJSONObject("appBase");
   JSONObject otherData = appBase != null ? appBase.optJSONObject("otherData") : null;
   uaFromReport = otherData != null ? otherData.optString("ua") : "";
   internalNo = appBase != null ? appBase.optString("internalNo") : "";
  } catch (JSONException e) {
   Logger.info("Papm.Uploader.Wrapper", Log.getStackTraceString(e));
  }
  Logger.info("Papm.Uploader.Wrapper", "quickReportData2Server internalNo: " + internalNo);
  if (TextUtils.isEmpty(uaFromReport)) {
   // Falls back to the OS version when the report carries no user agent.
   uaFromReport = logEnvironment.getOsVersion();
  }
  // the secure endpoint is only used when the report carries an internal number
  String url = "http://upload-internal.example/cmt/j.webp";
  if (useSecureUrl && !TextUtils.isEmpty(internalNo)) {
   url = "https://upload.example/cmt/j.webp";
  }
  OutputStream outputStream = null;
  HttpURLConnection connection = null;
  try {
   Logger.info("Papm.Uploader.Wrapper", "quickCallUpload id: " + userId + " ,url: " + url + " ,tag: " + tag + " ,size: " + reqBytes.length);
   URL urlObj = new URL(BackendUrl.resolve(url));
   connection = (HttpURLConnection) urlObj.openConnection();
   // Connecting and reading each time out after 10 seconds.
   connection.setConnectTimeout(10000);
   connection.setReadTimeout(10000);
   connection.setDoOutput(true);
   connection.setDoInput(true);
   connection.setUseCaches(false);
   connection.setRequestMethod("POST");
   connection.setInstanceFollowRedirects(true);
   connection.addRequestProperty("platform", "android");
   connection.addRequestProperty("Content-Type", "text/plain");
   connection.addRequestProperty("User-Agent", uaFromReport);
   connection.addRequestProperty("X-Mmr-Id", userId);
   connection.addRequestProperty("Pdd-Id", DeviceIds.getInstance().getClientId());
   connection.addRequestProperty("Data-Length", String.valueOf(reqBytes.length));
   connection.connect();
   outputStream = connection.getOutputStream();
   outputStream.write(reqBytes);
   int code = connection.getResponseCode();
   Logger.info("Papm.Uploader.Wrapper", "getResponseCode code: " + code);
   if (code == HttpURLConnection.HTTP_OK) {
    Logger.info("Papm.Uploader.Wrapper", "quickCallUpload id: " + userId + " success");
    if (callback != null) {
     callback.onDone();
    }
   } else {
    Logger.info("Papm.Uploader.Wrapper", "quickCallUpload id: " + userId + " fail");
    // readStream returns null if reading fails, so errorBody can be null.
    String errorBody = readStream(connection.getErrorStream());
    if (code == 512) {
     // the server asks to wait the given number of seconds before the next upload
     try {
      // A null or non-JSON body throws here and is caught below, so no retry time is saved.
      JSONObject errorJson = new JSONObject(errorBody);
      // A missing time gives 0, making the next retry time now, so no wait results; with time 300
      // at second 1000, calls before 1300 return early.
      long afterTime = errorJson.optLong("time");
      Logger.info("Papm.Uploader.Wrapper", "afterTime: " + afterTime);
      long nextRetryTime = logEnvironment.getTimestamp() / 1000 + afterTime;
      // commit writes synchronously, so the wait is stored before the callback runs.
      EnvironmentHolder.getInstance().getPreferences().edit().putLong("retry_time", nextRetryTime).commit();
     } catch (Throwable e) {
      Logger.error("Papm.Uploader.Wrapper", "", e);
     }
    }
    if (callback != null) {
     callback.onResult(code, errorBody);
    }
   }
  } catch (Exception e) {
   // Any exception, such as an I/O error or timeout, reaches the callback as code -1 with the
   // exception message.
   if (callback != null) {
    callback.onResult(-1, e.getMessage());
   }
   Logger.error("Papm.Uploader.Wrapper", "", e);
  } finally {
   // The stream is closed and the connection dropped on every path, including success and
   // exceptions.
   if (outputStream != null) {
    try {
     outputStream.close();
    } catch (IOException e) {
     e.printStackTrace();
    }
   }
   if (connection != null) {
    connection.disconnect();
   }
  }
 }

 
 /**
  * Reads to end of stream in 1 KB chunks and decodes with the platform default charset, closing
  * the input. Any exception, including a null stream, yields null.
  */
 public static String readStream(InputStream io) {
  String result = null;
  try {
   ByteArrayOutputStream outByte = new ByteArrayOutputStream();
   byte[] buffer = new byte[1024];
   int len = -1;
   while ((len = io.read(buffer)) != -1) {
    outByte.write(buffer, 0, len);
   }
   outByte.close();
   io.close();
   result = new String(outByte.toByteArray());
  } catch (Exception e) {
   result = null;
   e.printStackTrace();
  }
  return result;
 }
}
