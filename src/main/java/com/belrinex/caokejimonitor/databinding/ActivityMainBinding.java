/*
 * Declares the data-binding class for the activity_main layout, with five view fields set by a
 * protected constructor that a concrete subclass calls. Each inflate overload without a component
 * argument passes DataBindingUtil's default component on to the deprecated overload taking one.
 * Those overloads call ViewDataBinding.inflateInternal with this layout. bind works the same way
 * through ViewDataBinding.bind, then casts the result to this type.
 */
package com.belrinex.caokejimonitor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrinex.caokejimonitor.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTime;

  @NonNull
  public final Button fullScreen;

  @NonNull
  public final SurfaceView mSv;

  @NonNull
  public final Button ret;

  @NonNull
  public final TextView txt;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the only subclass shown passes 0, so
   * no observable fields are tracked.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTime, Button fullScreen, SurfaceView mSv, Button ret, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTime = countTime;
    this.fullScreen = fullScreen;
    this.mSv = mSv;
    this.ret = ret;
    this.txt = txt;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without one end up in the same inflation path as
    // the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding already typed as
    // ActivityMainBinding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the generic bind is not typed to this class. It only succeeds
    // when view belongs to the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
