/*
 * Gives typed, final references to three views of the export-format dialog. Each inflate overload
 * and bind ends in a DataBindingUtil call keyed by R.layout.alert_dialog_export. DataBindingUtil
 * builds the concrete subclass, which looks the views up and hands them to the protected
 * constructor. Overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
 * The fields are assigned once, so a binding stays tied to the one view tree it was created for.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for alert_dialog_export, the dialog that picks the export format. It exposes the
 * OK and Cancel buttons and the PDF radio button, and declares no variables.
 */
public abstract class AlertDialogExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioPdf;

  /**
   * Called by the subclass with the views it found. AlertDialogExportBindingImpl passes 0 local
   * fields because nothing in this layout is observed.
   */
  protected AlertDialogExportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioPdf = radioPdf;
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // caller adds the returned root view itself.
    return DataBindingUtil.<AlertDialogExportBinding>inflate(inflater, R.layout.alert_dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout_ attributes of the layout's top element are not turned
    // into layout parameters.
    return DataBindingUtil.<AlertDialogExportBinding>inflate(inflater, R.layout.alert_dialog_export, null, false, component);
  }

  public static AlertDialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * alert_dialog_export.
   */
  public static AlertDialogExportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlertDialogExportBinding)bind(component, view, R.layout.alert_dialog_export);
  }
}
