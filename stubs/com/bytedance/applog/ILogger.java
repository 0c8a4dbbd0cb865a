/* Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog; analytics service not rebuilt). */
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
