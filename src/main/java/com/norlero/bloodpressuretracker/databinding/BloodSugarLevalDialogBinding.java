/*
 * Gives typed, final references to the three EditText fields and the save and cancel buttons of
 * blood_sugar_leval_dialog. The inflate overloads and bind hand R.layout.blood_sugar_leval_dialog
 * to DataBindingUtil, which builds the concrete subclass. That subclass locates the views and
 * passes them to the protected constructor, and its first bind pass fills the three EditTexts from
 * AppPrefrences values. Overloads without a component use DataBindingUtil's default.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for blood_sugar_leval_dialog: top and bottom levels and the daily dosage, with save
 * and cancel. It declares no variables.
 */
public abstract class BloodSugarLevalDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText bottomLeval;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText dailyDosage;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText topLeval;

  /**
   * Parameters follow alphabetical field order. BloodSugarLevalDialogBindingImpl passes slots 2,
   * 4, 3, 5 and 1 to them.
   */
  protected BloodSugarLevalDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText bottomLeval, Button cancel, EditText dailyDosage, Button save, EditText topLeval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeval = bottomLeval;
    this.cancel = cancel;
    this.dailyDosage = dailyDosage;
    this.save = save;
    this.topLeval = topLeval;
  }

  @NonNull
  public static BloodSugarLevalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodSugarLevalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root at once. False leaves adding it to the caller, with
    // root only shaping layout parameters.
    return DataBindingUtil.<BloodSugarLevalDialogBinding>inflate(inflater, R.layout.blood_sugar_leval_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BloodSugarLevalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BloodSugarLevalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and unattached: the caller places the returned root itself.
    return DataBindingUtil.<BloodSugarLevalDialogBinding>inflate(inflater, R.layout.blood_sugar_leval_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from blood_sugar_leval_dialog, using the default component.
   */
  public static BloodSugarLevalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from blood_sugar_leval_dialog.
   */
  public static BloodSugarLevalDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (BloodSugarLevalDialogBinding)bind(component, view, R.layout.blood_sugar_leval_dialog);
  }
}
