/*
 * Gives callers the backup dialog's OK and Cancel buttons and its local-storage choice, plus the
 * static ways to inflate or bind alert_dialog_backup into an instance. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout, and the concrete class returned is the one
 * DataBindingUtil maps to it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for alert_dialog_backup, the dialog that asks where a backup goes. It exposes the
 * OK and Cancel buttons and the local-storage radio button, and declares no variables.
 */
public abstract class AlertDialogBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioLocal;

  protected AlertDialogBackupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioLocal) {
    // There are no variables, so the subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    // All three views are final and set once here, and stay non-null for the life of the binding.
    this.radioLocal = radioLocal;
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root stays detached until the caller adds it.
    return DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, null, false, component);
  }

  public static AlertDialogBackupBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * alert_dialog_backup.
   */
  public static AlertDialogBackupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlertDialogBackupBinding)bind(component, view, R.layout.alert_dialog_backup);
  }
}
