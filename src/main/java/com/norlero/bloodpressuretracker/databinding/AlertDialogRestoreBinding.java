/*
 * Gives typed, final references to the restore dialog's views, all held as TextView. The inflate
 * overloads and bind pass R.layout.alert_dialog_restore to DataBindingUtil, which creates the
 * concrete subclass. That subclass finds the four views and passes them to the protected
 * constructor. Overloads lacking a component parameter use the default component from
 * DataBindingUtil.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for alert_dialog_restore, the dialog that restores a backup by deleting the current
 * data or merging with it. It exposes the message and the three buttons, and declares no variables.
 */
public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnMerge;

  @NonNull
  public final TextView txtDec;

  /**
   * Parameters are in alphabetical field order, not layout order. AlertDialogRestoreBindingImpl
   * maps its slots 2, 4, 3 and 1 onto them.
   */
  protected AlertDialogRestoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, TextView btnMerge, TextView txtDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.txtDec = txtDec;
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated tree to root right away. False leaves that to the
    // caller, with root only shaping layout parameters.
    return DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_dialog_restore, using the default component.
   */
  public static AlertDialogRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * alert_dialog_restore.
   */
  public static AlertDialogRestoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlertDialogRestoreBinding)bind(component, view, R.layout.alert_dialog_restore);
  }
}
