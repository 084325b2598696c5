package com.quavotia.lib_common.app.base;

/**
 * MVP presenter contract (marker): every XxxContract.Presenter extends it.
 */
public interface IPresenter {
}
