/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
