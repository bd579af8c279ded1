/*
 * Exposes the add/edit medication dialog's views, among them the dose, times-a-day and comments
 * fields, a spinner and a colour swatch, and holds the Medications model they show. The static
 * inflate and bind overloads all end in DataBindingUtil with
 * R.layout.add_update_medication_dialog; overloads without a component pass the default one. The
 * model is written through AddUpdateMedicationDialogBindingImpl.setModel, which also observes it
 * and schedules the rebind, and is read back through getModel.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Medications;

/**
 * Base binding for add_update_medication_dialog: the views of the add/edit medication dialog,
 * plus the Medications model.
 */
public abstract class AddUpdateMedicationDialogBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton cancel;

  @NonNull
  public final View colorPicker;

  @NonNull
  public final EditText comments;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText dosageUnit;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText timesAday;

  /**
   * Stays null until setModel; while it is null, the subclass binds empty text fields and a colour
   * of 0.
   */
  @Bindable
  protected Medications mModel;

  protected AddUpdateMedicationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton cancel, View colorPicker, EditText comments,
      TextView delete, EditText dosageUnit, TextView headerText, EditText name, TextView save,
      Spinner spinner, EditText timesAday) {
    // AddUpdateMedicationDialogBindingImpl passes 1 here: one observable slot, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.colorPicker = colorPicker;
    this.comments = comments;
    this.delete = delete;
    this.dosageUnit = dosageUnit;
    this.headerText = headerText;
    this.name = name;
    this.save = save;
    // The spinner is held here, but no binding pass writes it, so its items and selection are set
    // by whoever holds the binding.
    this.spinner = spinner;
    this.timesAday = timesAday;
  }

  public abstract void setModel(@Nullable Medications model);

  @Nullable
  public Medications getModel() {
    return mModel;
  }

  @NonNull
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root; false only uses root, when it is non-null,
    // to build layout params.
    return DataBindingUtil.<AddUpdateMedicationDialogBinding>inflate(inflater, R.layout.add_update_medication_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddUpdateMedicationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AddUpdateMedicationDialogBinding>inflate(inflater, R.layout.add_update_medication_dialog, null, false, component);
  }

  public static AddUpdateMedicationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddUpdateMedicationDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the result, so the view must come from add_update_medication_dialog.
    return (AddUpdateMedicationDialogBinding)bind(component, view, R.layout.add_update_medication_dialog);
  }
}
