/*
 * Gives typed access to the dosage text of a medication row and carries the Medications model that
 * a subclass binds into it. setModel is abstract, so storing the model and refreshing the view are
 * left to the subclass, while getModel only returns mModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path ends in DataBindingUtil.inflate or bind
 * with R.layout.medication_viewholder.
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
import com.norlero.bloodpressuretracker.model.Medications;

/**
 * Base binding for medication_viewholder: the dosage text, plus the Medications model.
 */
public abstract class MedicationViewholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dosage;

  /**
   * Null until setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected Medications mModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will register.
   */
  protected MedicationViewholderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dosage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dosage = dosage;
  }

  public abstract void setModel(@Nullable Medications model);

  @Nullable
  public Medications getModel() {
    return mModel;
  }

  @NonNull
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MedicationViewholderBinding>inflate(inflater, R.layout.medication_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedicationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds the row without a parent, so the caller must add binding.getRoot() to its container.
    return DataBindingUtil.<MedicationViewholderBinding>inflate(inflater, R.layout.medication_viewholder, null, false, component);
  }

  public static MedicationViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MedicationViewholderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast requires a view inflated from medication_viewholder; a view from another layout
    // does not yield this type.
    return (MedicationViewholderBinding)bind(component, view, R.layout.medication_viewholder);
  }
}
