/*
 * Gives typed access to the day_holder layout, whose one view is a TextView that is also the
 * layout root, plus the mModel string it shows. The inflate overloads and bind pass
 * R.layout.day_holder to DataBindingUtil, which builds the concrete subclass. setModel is left to
 * that subclass, which stores the string and schedules the text update.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for day_holder: one weekday chip of the reminder dialog, its label as the model.
 */
public abstract class DayHolderBinding extends ViewDataBinding {
  /**
   * This field is the inflated root TextView. In the inflate methods below, root instead names the
   * parent ViewGroup.
   */
  @NonNull
  public final TextView root;

  @Bindable
  protected String mModel;

  protected DayHolderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setModel(@Nullable String model);

  /**
   * Returns the last value given to setModel, or null before the first call.
   */
  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DayHolderBinding>inflate(inflater, R.layout.day_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DayHolderBinding>inflate(inflater, R.layout.day_holder, null, false, component);
  }

  public static DayHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DayHolderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DayHolderBinding)bind(component, view, R.layout.day_holder);
  }
}
