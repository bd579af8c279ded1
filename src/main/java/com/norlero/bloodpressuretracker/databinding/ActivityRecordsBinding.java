/*
 * Exposes the records screen's views as typed fields: the toolbar, the filter text, the list, the
 * no-data text and the add button. It declares no variables. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component. They then forward to the call
 * fixed to R.layout.activity_records. The subclass sets the five final fields once through the
 * protected constructor. The binding attaches no listeners, so the add button and the filter text
 * only respond if a caller wires them up.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for activity_records: the toolbar, the filter banner, the records list, the no-data message
 * and the add button. It declares no variables.
 */
public abstract class ActivityRecordsBinding extends ViewDataBinding {
  /**
   * Text for an empty list; the binding never writes its text or visibility.
   */
  @NonNull
  public final TextView defaultMsg;

  /**
   * The filter banner text view; the binding sets neither a click listener nor text on it.
   */
  @NonNull
  public final TextView disableFilter;

  /**
   * The add button; no listener is attached here.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * The records list; no adapter is set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are alphabetical by field, so ActivityRecordsBindingImpl passes slots 4, 2, 5, 3, 1
   * in that order.
   */
  protected ActivityRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView defaultMsg,
      TextView disableFilter,
      FloatingActionButton fabAdd,
      RecyclerView recyclerViewList,
      Toolbar toolbar) {
    // 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultMsg = defaultMsg;
    this.disableFilter = disableFilter;
    this.fabAdd = fabAdd;
    this.recyclerViewList = recyclerViewList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the built binding; the type argument only fixes the return type.
    return DataBindingUtil.<ActivityRecordsBinding>inflate(inflater, R.layout.activity_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and no attach leave the root detached for the caller to add.
    return DataBindingUtil.<ActivityRecordsBinding>inflate(inflater, R.layout.activity_records, null, false, component);
  }

  public static ActivityRecordsBinding bind(@NonNull View view) {
    // Default-component delegation for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from activity_records.
   */
  public static ActivityRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRecordsBinding)bind(component, view, R.layout.activity_records);
  }
}
