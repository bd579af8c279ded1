/*
 * Gives typed access to the views of the short_dialog layout: two Spinner fields and two Button
 * fields, set once by the subclass constructor. The inflate overloads create the layout through
 * DataBindingUtil, keyed on R.layout.short_dialog, which yields the concrete subclass. The bind
 * overloads wrap a view already inflated from that layout.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for short_dialog, the sort dialog: the sort-by and order spinners and cancel/save. It
 * declares no variables.
 */
public abstract class ShortDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spinnerSort;

  @NonNull
  public final Spinner spinnerSortType;

  /**
   * Parameters run cancel, save, spinnerSort, spinnerSortType, and subclasses must pass the views
   * in exactly this order.
   */
  protected ShortDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button save,
      Spinner spinnerSort,
      Spinner spinnerSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.save = save;
    this.spinnerSort = spinnerSort;
    this.spinnerSortType = spinnerSortType;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ShortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ShortDialogBinding>inflate(inflater, R.layout.short_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ShortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ShortDialogBinding>inflate(inflater, R.layout.short_dialog, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, using the default component.
   */
  public static ShortDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from short_dialog.
   */
  public static ShortDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ShortDialogBinding)bind(component, view, R.layout.short_dialog);
  }
}
