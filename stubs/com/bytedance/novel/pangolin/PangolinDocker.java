/* Stand-in for the Pangle novel SDK (com.bytedance.novel; content/ad SDK not rebuilt). */
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
