/*
 * Home presenter that only keeps its view between attachView and detachView. It loads nothing
 * itself, and mView is null after detach.
 */
package com.raltevo.app.presenter.main;

import com.raltevo.app.base.contract.main.HomeContract;

import javax.inject.Inject;

public class HomePresenter implements HomeContract.Presenter {

    private HomeContract.View mView;

    @Inject
    public HomePresenter() {
    }

    @Override
    public void attachView(HomeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
