/*
 * Abstract fragment base that requires subclasses to implement startAnimation.
 */
package com.example.wangqiuhui;

import android.support.v4.app.Fragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

	public abstract void startAnimation();
}
