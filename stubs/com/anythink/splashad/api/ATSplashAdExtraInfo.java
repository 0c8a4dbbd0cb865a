/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
