/*
 * Dagger component whose only member-injection target is HomeFragment.
 */
package com.raltevo.app.di.component;

import com.raltevo.app.ui.main.fragment.HomeFragment;

import dagger.Component;

@Component
public interface FragmentComponent {

    void inject(HomeFragment homeFragment);
}
