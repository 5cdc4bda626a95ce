package com.business.wanglibao.presenter.myInterface;

/**
 * Marker interface with no methods; implementing it adds no behavior.
 */
public interface KcService {
}
