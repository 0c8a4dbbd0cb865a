package app.junk;

/**
 * App Constants
 * 存储应用相关的常量定义
 * <p>
 * 包含：
 * - Intent Extra 键
 * - 其他应用级常量
 */
public interface AppConstants {

    // ==================== Intent Extra 键 ====================

    /**
     * Intent Extra 键
     */
    interface ExtraKeys {
        /**
         * 状态文本
         */
        String STATUS_TEXT = "STATUS_TEXT";

        /**
         * 标题
         */
        String TITLE = "TITLE";

        /**
         * 信息流代码
         */
        String FEED_CODE = "FEED_CODE";

        /**
         * 视频类型
         */
        String VIDEO_TYPE = "VIDEO_TYPE";

        /**
         * 视频代码
         */
        String VIDEO_CODE = "VIDEO_CODE";

        /**
         * 奖励金币
         */
        String REWARD_COIN = "REWARD_COIN";

        /**
         * 奖励类型
         */
        String REWARD_TYPE = "REWARD_TYPE";

        /**
         * 假内存
         */
        String FAKE_MEMORY = "FAKE_MEMORY";

        /**
         * 渐变颜色起点
         */
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";

        /**
         * 渐变颜色终点
         */
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";

        /**
         * 选中的垃圾文件路径
         */
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";

        /**
         * 总垃圾文件大小
         */
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
    }

    // ==================== 其他常量 ====================

    /**
     * 基础URL
     */
    String BASE_URL = "http://service.example/";
}
