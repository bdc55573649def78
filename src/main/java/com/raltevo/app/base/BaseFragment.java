/*
 * Ties a Dagger-injected presenter to the fragment's view lifetime, and reruns the immersion-bar
 * setup each time the fragment becomes visible. onViewCreated injects and attaches the presenter
 * before the parent binds views and calls initEventAndData, so the presenter is ready there.
 * onDestroyView detaches the presenter before the parent unbinds the views. Visibility comes from
 * onResume while the fragment is not hidden, and from onHiddenChanged when it is shown, which fits
 * the show and hide tab switching in MainActivity.
 */
package com.raltevo.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.app.di.component.DaggerFragmentComponent;
import com.raltevo.app.di.component.FragmentComponent;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends BaseImmersionFragment {

    @Inject
    protected T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initInject must fill mPresenter, because attachView is called on it on the next line.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is skipped when it resumes; it counts as visible only once
        // onHiddenChanged reports it shown.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Each call builds a new component.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.create();
    }

    /**
     * Called each time the fragment is shown.
     */
    public void onSupportVisible() {
        initImmersionBar();
    }

    public abstract void initImmersionBar();

    protected abstract void initInject();
}
