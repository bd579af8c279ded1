/*
 * Holds typed, non-null references to the views of the activity_stastics layout and offers static
 * factories that inflate that layout or attach to an existing view. Each factory goes through
 * DataBindingUtil and returns the binding for that layout. Because the class is abstract, the
 * returned object is always an instance of a subclass.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Exposes the layout's views as public final fields, so callers reach them directly instead of
 * looking each one up by id.
 */
public abstract class ActivityStasticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView disableFilter;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final LinearLayout linWeight;

  @NonNull
  public final CardView stateTemp;

  @NonNull
  public final CardView stateWeight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvavgTemperature;

  @NonNull
  public final TextView tvavgWeight;

  @NonNull
  public final TextView tvmaxTemperature;

  @NonNull
  public final TextView tvmaxWeight;

  @NonNull
  public final TextView tvminTemperature;

  @NonNull
  public final TextView tvminWeight;

  @NonNull
  public final TextView txtavgDistolic;

  @NonNull
  public final TextView txtavgMAP;

  @NonNull
  public final TextView txtavgPPresuure;

  @NonNull
  public final TextView txtavgPulse;

  @NonNull
  public final TextView txtavgSystolic;

  @NonNull
  public final TextView txtmaxDistolic;

  @NonNull
  public final TextView txtmaxMAP;

  @NonNull
  public final TextView txtmaxPPresuure;

  @NonNull
  public final TextView txtmaxPulse;

  @NonNull
  public final TextView txtmaxSystolic;

  @NonNull
  public final TextView txtminDistolic;

  @NonNull
  public final TextView txtminMAP;

  @NonNull
  public final TextView txtminPPresuure;

  @NonNull
  public final TextView txtminPulse;

  @NonNull
  public final TextView txtminSystolic;

  @NonNull
  public final TextView txtnormalDistolic;

  @NonNull
  public final TextView txtnormalPulse;

  @NonNull
  public final TextView txtnormalSystolic;

  /**
   * Stores each view argument in its field. _localFieldCount goes to ViewDataBinding as the number
   * of observed objects. Arguments are matched by position, so a subclass must pass the views in
   * exactly this order.
   */
  protected ActivityStasticsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView disableFilter, LinearLayout linTemp, LinearLayout linWeight,
      CardView stateTemp, CardView stateWeight, Toolbar toolbar, TextView tvavgTemperature,
      TextView tvavgWeight, TextView tvmaxTemperature, TextView tvmaxWeight,
      TextView tvminTemperature, TextView tvminWeight, TextView txtavgDistolic, TextView txtavgMAP,
      TextView txtavgPPresuure, TextView txtavgPulse, TextView txtavgSystolic,
      TextView txtmaxDistolic, TextView txtmaxMAP, TextView txtmaxPPresuure, TextView txtmaxPulse,
      TextView txtmaxSystolic, TextView txtminDistolic, TextView txtminMAP, TextView txtminPPresuure,
      TextView txtminPulse, TextView txtminSystolic, TextView txtnormalDistolic,
      TextView txtnormalPulse, TextView txtnormalSystolic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableFilter = disableFilter;
    this.linTemp = linTemp;
    this.linWeight = linWeight;
    this.stateTemp = stateTemp;
    this.stateWeight = stateWeight;
    this.toolbar = toolbar;
    this.tvavgTemperature = tvavgTemperature;
    this.tvavgWeight = tvavgWeight;
    this.tvmaxTemperature = tvmaxTemperature;
    this.tvmaxWeight = tvmaxWeight;
    this.tvminTemperature = tvminTemperature;
    this.tvminWeight = tvminWeight;
    this.txtavgDistolic = txtavgDistolic;
    this.txtavgMAP = txtavgMAP;
    this.txtavgPPresuure = txtavgPPresuure;
    this.txtavgPulse = txtavgPulse;
    this.txtavgSystolic = txtavgSystolic;
    this.txtmaxDistolic = txtmaxDistolic;
    this.txtmaxMAP = txtmaxMAP;
    this.txtmaxPPresuure = txtmaxPPresuure;
    this.txtmaxPulse = txtmaxPulse;
    this.txtmaxSystolic = txtmaxSystolic;
    this.txtminDistolic = txtminDistolic;
    this.txtminMAP = txtminMAP;
    this.txtminPPresuure = txtminPPresuure;
    this.txtminPulse = txtminPulse;
    this.txtminSystolic = txtminSystolic;
    this.txtnormalDistolic = txtnormalDistolic;
    this.txtnormalPulse = txtnormalPulse;
    this.txtnormalSystolic = txtnormalSystolic;
  }

  @NonNull
  public static ActivityStasticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStasticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // binding's root view to a parent.
    return DataBindingUtil.<ActivityStasticsBinding>inflate(inflater, R.layout.activity_stastics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStasticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStasticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root view has no parent and takes no layout
    // params from one.
    return DataBindingUtil.<ActivityStasticsBinding>inflate(inflater, R.layout.activity_stastics, null, false, bindingComponent);
  }

  public static ActivityStasticsBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStasticsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (ActivityStasticsBinding)bind(bindingComponent, view, R.layout.activity_stastics);
  }
}
