/*
 * A screen made of BaseActivity's title bar alone, titled with its activity label.
 */
package com.raltevo.app.ui.main.activity;

import com.raltevo.app.base.BaseActivity;

public class MyHuocheListActivity extends BaseActivity {
}
