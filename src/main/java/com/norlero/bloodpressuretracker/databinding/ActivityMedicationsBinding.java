/*
 * Exposes the medications screen's toolbar, list and empty-list message as typed fields, and has
 * no bound variables. The inflate and bind overloads without a component add DataBindingUtil's
 * default component. They then forward to the call that names R.layout.activity_medications. The
 * fields are final and set once through the protected constructor by the subclass. Filling the
 * list and switching between it and the message is left to the caller, because the binding touches
 * neither.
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

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for activity_medications: the toolbar, the medication list and its empty message; no variables.
 */
public abstract class ActivityMedicationsBinding extends ViewDataBinding {
  /**
   * Text shown when there are no entries; the binding never sets its text or visibility.
   */
  @NonNull
  public final TextView defaultMsg;

  /**
   * The medication list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters are alphabetical by field name, so the Impl passes slot 3, then 2, then 1.
   */
  protected ActivityMedicationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView defaultMsg, RecyclerView recyclerViewList, Toolbar toolbar) {
    // The Impl passes 0 local fields because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultMsg = defaultMsg;
    this.recyclerViewList = recyclerViewList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the binding DataBindingUtil builds; the type argument only fixes the
    // return type.
    return DataBindingUtil.<ActivityMedicationsBinding>inflate(inflater, R.layout.activity_medications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return DataBindingUtil.<ActivityMedicationsBinding>inflate(inflater, R.layout.activity_medications, null, false, component);
  }

  public static ActivityMedicationsBinding bind(@NonNull View view) {
    // Same default-component delegation, for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMedicationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from activity_medications; any other layout
    // leads to a failed cast.
    return (ActivityMedicationsBinding)bind(component, view, R.layout.activity_medications);
  }
}
