package com.business.wanglibao.presenter.impl;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.business.wanglibao.MyApplication;
import com.business.wanglibao.R;
import com.business.wanglibao.mode.base.BaseApi;
import com.business.wanglibao.presenter.myInterface.ImageLoadInter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide loader bound to the application context; requests do not follow an activity lifecycle.
 */
public class GlideLoaderImpl implements ImageLoadInter {

    @Override
    public void loadDefault(Object url, ImageView imageView) {
        // Object variants resolve relative paths through getUrl; the X and Resource variants pass
        // the value to Glide unchanged.
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions()).into(imageView);
    }

    @Override
    public void loadDefault(Object url, ImageView imageView, int placeHolder) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getDefaultOptions(placeHolder)).into(imageView);
    }

    @Override
    public void loadCircle(Object url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getCircleOptions()).into(imageView);
    }

    /**
     * Skips getUrl, so resource ids or other non-string models reach Glide as given.
     */
    @Override
    public void loadCircleResource(Object url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions()).into(imageView);
    }

    @Override
    public void loadCircle(Object url, ImageView imageView, int placeHolder) {
        Glide.with(MyApplication.getContext()).load(getUrl(url)).apply(getCircleOptions(placeHolder)).into(imageView);

    }

    @Override
    public void loadCircleX(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions()).into(imageView);
    }

    @Override
    public void loadCircleX(String url, ImageView imageView, int placeHolder) {
        Glide.with(MyApplication.getContext()).load(url).apply(getCircleOptions(placeHolder)).into(imageView);
    }

    @Override
    public void loadRound(Object url, ImageView imageView) {
        // The rounding transform is applied first; the second apply adds the placeholder and error
        // images to it.
        Glide.with(MyApplication.getContext())
                .load(getUrl(url))
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions())
                .into(imageView);
    }

    @Override
    public void loadRound(Object url, ImageView imageView, int placeHolder) {
        Glide.with(MyApplication.getContext())
                .load(getUrl(url))
                .apply(RequestOptions.bitmapTransform(getRound()))
                .apply(getDefaultOptions(placeHolder))
                .into(imageView);
    }

    @Override
    public void loadRoundX(String url, ImageView imageView) {
        Glide.with(MyApplication.getContext()).load(url).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions()).into(imageView);
    }

    @Override
    public void loadRoundX(String url, ImageView imageView, int placeHolder) {
        Glide.with(MyApplication.getContext()).load(url).apply(RequestOptions.bitmapTransform(getRound())).apply(getDefaultOptions(placeHolder)).into(imageView);
    }

    /**
     * Values whose text contains "http" pass through and must be Strings for the cast. Anything
     * else gets the base image URL prefixed, e.g. "a/b.png" becomes base + "a/b.png". A null url
     * becomes base + "null".
     */
    private String getUrl(Object url) {
        if (String.valueOf(url).contains("http")) {
            return (String) url;
        } else {
            return BaseApi.getBaseImageUrl() + url;
        }
    }

    //圆角半径10，类型全部圆角
    private RoundedCornersTransformation getRound() {
        // The second argument is the margin; 0 keeps the rounded edge flush with the image.
        return new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL);
    }


    /**
     * RequestOptions calls change this same instance, so their return values are ignored on
     * purpose and lint is silenced.
     */
    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions() {
        RequestOptions circleOptions = new RequestOptions();
        //占位图像。请求要启动时，将显示占位符图像
        circleOptions.placeholder(R.drawable.ic_image_default);
        //错误图像
        circleOptions.error(R.drawable.ic_image_default);
        //圆形裁剪
        circleOptions.circleCrop();
        return circleOptions;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getCircleOptions(int placeHolder) {
        RequestOptions circleOptions = new RequestOptions();
        // The same drawable serves as both placeholder and error image.
        circleOptions.placeholder(placeHolder);
        circleOptions.error(placeHolder);
        circleOptions.circleCrop();
        return circleOptions;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_image_default);
        requestOptions.error(R.drawable.ic_image_default);
        return requestOptions;
    }

    @SuppressLint("CheckResult")
    private RequestOptions getDefaultOptions(int placeHolder) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(placeHolder);
        requestOptions.error(placeHolder);
        return requestOptions;
    }
}
