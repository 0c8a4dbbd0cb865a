/* Stand-in for the Baidu ad SDK content unit (com.baidu.mobads; ad SDK not rebuilt). */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
