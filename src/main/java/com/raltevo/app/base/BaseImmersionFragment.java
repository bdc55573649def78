/*
 * Holds the setup the app's fragments share. onAttach keeps the host both as a Context and as an
 * Activity. onCreateView inflates the layout given by getLayoutId. onViewCreated binds the
 * annotated views with ButterKnife and then calls initEventAndData. The Unbinder saved in
 * onViewCreated is released in onDestroyView, so each view creation is paired with one unbind.
 */
package com.raltevo.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseImmersionFragment extends Fragment {

    protected Activity activity;
    protected Context context;
    /**
     * Key for AESUtils. None is shipped, so it stays null.
     */
    protected String mKey;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before initEventAndData so that subclasses can use the bound fields there.
        unbinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
