/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp; content/ad SDK not rebuilt). */
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    /** The option the user picked for the quiz on the current page. */
    void reportResult(int selectedIndex);
}
