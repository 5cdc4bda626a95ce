package com.business.wanglibao.presenter.myInterface;

import android.widget.ImageView;

/**
 * Overloads taking placeHolder use it for both the placeholder and the error image.
 */
public interface ImageLoadInter {

    void loadDefault(Object url, ImageView imageView);

    void loadDefault(Object url, ImageView imageView, int placeHolder);

    void loadCircle(Object url, ImageView imageView);

    /**
     * Unlike loadCircle, the model is not passed through the base image URL.
     */
    void loadCircleResource(Object url, ImageView imageView);

    void loadCircle(Object url, ImageView imageView, int placeHolder);


    void loadCircleX(String url, ImageView imageView);

    void loadCircleX(String url, ImageView imageView, int placeHolder);

    void loadRound(Object url, ImageView imageView);

    void loadRound(Object url, ImageView imageView, int placeHolder);

    void loadRoundX(String url, ImageView imageView);

    void loadRoundX(String url, ImageView imageView, int placeHolder);
}
