/* Stand-in for the Pinduoduo ad SDK (com.xunmeng.amiibo; ad SDK not rebuilt). */
package com.xunmeng.amiibo;

/** Why a splash closed: skipped by the user, or its countdown ran out. */
public enum CloseType {
    SKIP, COUNTDOWN_END
}
