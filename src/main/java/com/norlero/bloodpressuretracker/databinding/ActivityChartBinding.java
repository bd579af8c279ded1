/*
 * Declares the binding for the activity_chart layout, holding its two spinners, filter text view,
 * line chart and toolbar as public final fields that a subclass constructor sets. Callers get an
 * instance from the static inflate overloads, which pass R.layout.activity_chart to
 * DataBindingUtil with a given or default component, or from bind for a view inflated elsewhere.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.customView.DetailLineChart;

public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final DetailLineChart detailLineChart;

  @NonNull
  public final TextView disableFilter;

  @NonNull
  public final Spinner timePeriodSpinner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ActivityChartBindingImpl must pass the views in this parameter order, whatever their slot
   * numbers; swapping the two Spinner arguments would still compile but mix up the fields.
   */
  protected ActivityChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Spinner categorySpinner, DetailLineChart detailLineChart, TextView disableFilter,
      Spinner timePeriodSpinner, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.detailLineChart = detailLineChart;
    this.disableFilter = disableFilter;
    this.timePeriodSpinner = timePeriodSpinner;
    this.toolbar = toolbar;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChartBinding>inflate(inflater, R.layout.activity_chart, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached and no parent layout params apply.
   */
  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChartBinding>inflate(inflater, R.layout.activity_chart, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static ActivityChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityChartBinding)bind(component, view, R.layout.activity_chart);
  }
}
