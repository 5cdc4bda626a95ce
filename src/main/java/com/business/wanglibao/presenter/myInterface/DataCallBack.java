package com.business.wanglibao.presenter.myInterface;

public interface DataCallBack<T> {

    /**
     * order is the value the request was started with, returned unchanged.
     */
    void dataBack(T msg, int order);
    void dataBack(T msg, int order, T extra);
    void exitLogin();
    void failBack(T msg, int order);
    void errorBack(String msg);
    void finishBack();

}
