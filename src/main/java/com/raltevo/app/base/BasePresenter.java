/*
 * Presenter lifecycle: attachView hands the presenter its view, and detachView releases it.
 */
package com.raltevo.app.base;

public interface BasePresenter<T> {

    void attachView(T view);

    void detachView();
}
