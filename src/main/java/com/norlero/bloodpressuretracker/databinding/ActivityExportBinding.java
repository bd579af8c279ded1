/*
 * Declares the typed view fields and the model accessors for the activity_export layout. setModel
 * and the actual binding work are left to the implementation subclass. The constructor only stores
 * the views it receives. The inflate overloads go through DataBindingUtil with either a given
 * component or the default one, and bind wraps a view tree that already exists.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.ExportData;

/**
 * Base binding for activity_export. It exposes the column check boxes, the filter summary, the
 * saved path and the toolbar, plus the ExportData variable that the check boxes show.
 */
public abstract class ActivityExportBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox bloodPressure;

  @NonNull
  public final CheckBox bloodSugar;

  @NonNull
  public final TextView filterS;

  @NonNull
  public final CheckBox medication;

  @NonNull
  public final CheckBox mooodCondition;

  @NonNull
  public final CheckBox notes;

  @NonNull
  public final TextView savedPath;

  @NonNull
  public final CheckBox tags;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckBox weight;

  /**
   * setModel in the subclass writes this field, and getModel reads it. It is null until a model is
   * set.
   */
  @Bindable
  protected ExportData mModel;

  /**
   * The bloodSugar check box stands for the temperature column, as ExportActivity reads it.
   */
  protected ActivityExportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox bloodPressure, CheckBox bloodSugar, TextView filterS, CheckBox medication,
      CheckBox mooodCondition, CheckBox notes, TextView savedPath, CheckBox tags, Toolbar toolbar,
      CheckBox weight) {
    // _localFieldCount is the number of observable slots the binding tracks. The subclass passes
    // 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPressure = bloodPressure;
    this.bloodSugar = bloodSugar;
    this.filterS = filterS;
    this.medication = medication;
    this.mooodCondition = mooodCondition;
    this.notes = notes;
    this.savedPath = savedPath;
    this.tags = tags;
    this.toolbar = toolbar;
    this.weight = weight;
  }

  public abstract void setModel(@Nullable ExportData model);

  @Nullable
  public ExportData getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate to the matching overload with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The explicit type argument makes DataBindingUtil return this type. The concrete object is
    // whatever the mapper creates for activity_export.
    return DataBindingUtil.<ActivityExportBinding>inflate(inflater, R.layout.activity_export, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and is ready
    // for setContentView.
    return DataBindingUtil.<ActivityExportBinding>inflate(inflater, R.layout.activity_export, null, false, component);
  }

  public static ActivityExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_export.
   */
  public static ActivityExportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's protected bind with the layout id, which looks the binding up
    // through the mapper.
    return (ActivityExportBinding)bind(component, view, R.layout.activity_export);
  }
}
