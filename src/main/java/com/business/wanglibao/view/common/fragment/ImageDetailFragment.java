/*
 * Full-screen image page. newInstance stores the URL in the arguments, initData reads it back and
 * prefixes the image host when it is relative, and initListener starts the load with Universal
 * Image Loader. The progress bar shows while the image loads, and a failure shows a message chosen
 * by its type. BaseFragment runs initData before initListener, so the URL is resolved before the
 * load begins. Tapping the image finishes the host activity.
 */
package com.business.wanglibao.view.common.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.base.BaseApi;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

public class ImageDetailFragment extends BaseFragment implements View.OnLongClickListener {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_root)
    FrameLayout llRoot;
    @BindView(R.id.loading)
    ProgressBar loading;
    private String mImageUrl;

    public static ImageDetailFragment newInstance(String imageUrl) {
        ImageDetailFragment f = new ImageDetailFragment();
        Bundle args = new Bundle();
        // The key "url" must match the one read in initData.
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initData() {
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
        if (mImageUrl != null) {
            // Relative paths are resolved against the image host
            mImageUrl = mImageUrl.contains("http") ? mImageUrl : BaseApi.getBaseImageUrl() + mImageUrl;
        }
    }

    @Override
    public void initView() {

    }


    @Override
    public void initListener() {
        image.setOnClickListener(this);
        image.setOnLongClickListener(this);
        ImageLoader.getInstance().displayImage(mImageUrl, image, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // Stays null for a fail type not listed in the switch, and that null is passed to
                // showInfo.
                String message = null;
                switch (failReason.getType()) {
                    case IO_ERROR:
                        message = "下载错误";
                        break;
                    case DECODING_ERROR:
                        message = "图片无法显示";
                        break;
                    case NETWORK_DENIED:
                        message = "网络有问题，无法下载";
                        break;
                    case OUT_OF_MEMORY:
                        message = "图片太大无法显示";
                        break;
                    case UNKNOWN:
                        message = "未知的错误";
                        break;
                }
                showInfo(message);
                // Failure, like completion, can arrive after unbind has cleared loading.
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.image:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so other long-click handling still
        // runs.
        return false;
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_image_detail;
    }
}
