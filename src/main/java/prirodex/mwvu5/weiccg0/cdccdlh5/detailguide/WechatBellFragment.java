/*
 * Shows one of two ringtone guide images, chosen by the type passed to newInstance. Tapping the
 * video image opens WechatVideoActivity with the same type. onCreateView reads type from the
 * arguments, then finds the views, binds the click and loads the image in that order, because the
 * later steps use the fields that findViews sets.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import clib.core.common.base_abstract.BaseFragment;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * WechatBellFragment - WeChat铃声引导页Fragment
 */
public class WechatBellFragment extends BaseFragment {

    /** 铃声类型：1-普通铃声，2-独家铃声 */
    private int type = 1;
    /** 标题 TextView */
    private TextView titleText;
    /** 视频封面 ImageView */
    private ImageView videoImage;
    /** 内容图片 SubsamplingScaleImageView */
    private SubsamplingScaleImageView contentImage;

    /**
     * 创建指定类型的实例
     *
     * @param type 铃声类型：1-普通铃声，2-独家铃声
     * @return WechatBellFragment 实例
     */
    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_wechat_bell_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, which replaces the default of 1.
            // newInstance always stores the key, so this matters only for a fragment created some
            // other way.
            type = getArguments().getInt("type");
        }

        findViews();
        bindClickListeners();
        loadBellImage();
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(videoImage, this::openDetailActivity);
    }

    /**
     * 初始化 View 引用
     */
    private void findViews() {
        titleText = findViewById(R.id.tv_title);
        videoImage = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);

        // 禁用缩放功能
        contentImage.setZoomEnabled(false);
    }

    /**
     * 根据类型加载对应的铃声图片
     */
    private void loadBellImage() {
        // Types other than 1 or 2, such as 0, set no image at all and leave contentImage empty.
        if (type == 1) {
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_bell));
        } else if (type == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.wechat_exclusive_bell));
        }
    }

    /**
     * 打开视频页
     */
    private void openDetailActivity() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // The value is forwarded under the same "type" key, so the video page sees the value this
        // fragment used.
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
