/*
 * Offers only factory methods for the units_dialog layout. The inflate overloads create the layout
 * through DataBindingUtil, and the bind overloads wrap a view already inflated from it; each
 * returns the concrete subclass.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for units_dialog: static text only, so it has no view fields and no variables.
 */
public abstract class UnitsDialogBinding extends ViewDataBinding {
  /**
   * Only the base state is set, and UnitsDialogBindingImpl passes 0 for _localFieldCount.
   */
  protected UnitsDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root supplies layout
   * parameters only.
   */
  @NonNull
  public static UnitsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UnitsDialogBinding>inflate(inflater, R.layout.units_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static UnitsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnitsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UnitsDialogBinding>inflate(inflater, R.layout.units_dialog, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static UnitsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from units_dialog.
   */
  public static UnitsDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UnitsDialogBinding)bind(component, view, R.layout.units_dialog);
  }
}
