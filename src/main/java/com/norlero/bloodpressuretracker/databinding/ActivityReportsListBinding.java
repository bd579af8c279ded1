/*
 * Exposes the reports list screen's views as typed fields: the toolbar, the data container with
 * its list, and the no-data container. It has no bound variables. The inflate and bind overloads
 * without a component add DataBindingUtil's default component. They then forward to the call fixed
 * to R.layout.activity_reports_list. The subclass fills the four final fields once through the
 * protected constructor. Toggling linData and linNoData is left to the caller, since the binding
 * sets no visibility.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for activity_reports_list. It exposes the toolbar, the report list with its
 * container and the no-data container, and declares no variables.
 */
public abstract class ActivityReportsListBinding extends ViewDataBinding {
  /**
   * The container that holds the report list; the binding never changes its visibility.
   */
  @NonNull
  public final LinearLayout linData;

  /**
   * The container shown when there are no reports; the binding leaves its visibility unchanged.
   */
  @NonNull
  public final LinearLayout linNoData;

  /**
   * The report list inside linData; no adapter is set here.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are alphabetical by field, so ActivityReportsListBindingImpl passes slots 2, 4, 3,
   * 1 in that order.
   */
  protected ActivityReportsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linNoData, RecyclerView recycler, Toolbar toolbar) {
    // 0 local fields, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects which binding is built; the type argument only fixes the return type.
    return DataBindingUtil.<ActivityReportsListBinding>inflate(inflater, R.layout.activity_reports_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root.
    return DataBindingUtil.<ActivityReportsListBinding>inflate(inflater, R.layout.activity_reports_list, null, false, component);
  }

  public static ActivityReportsListBinding bind(@NonNull View view) {
    // Default-component delegation for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_reports_list.
   */
  public static ActivityReportsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityReportsListBinding)bind(component, view, R.layout.activity_reports_list);
  }
}
