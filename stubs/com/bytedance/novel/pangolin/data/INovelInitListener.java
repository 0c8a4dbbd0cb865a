/* Stand-in for the Pangle novel SDK (com.bytedance.novel; content/ad SDK not rebuilt). */
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
