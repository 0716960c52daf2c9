package com.belviza.tvlive;

import android.support.v4.app.FragmentActivity;

/**
 * 两个Activity的基类，支持库的FragmentActivity（提供getSupportFragmentManager）
 */
public class BaseActivity extends FragmentActivity {
}
