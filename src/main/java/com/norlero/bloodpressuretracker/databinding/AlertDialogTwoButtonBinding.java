/*
 * Gives typed, final references to a general two-button dialog: the header and message as
 * TextView, Cancel and OK as Button. The inflate overloads and bind pass
 * R.layout.alert_dialog_two_button to DataBindingUtil. DataBindingUtil builds the concrete
 * subclass and hands the found views to the protected constructor. Overloads without a component
 * parameter use DataBindingUtil's default component.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for alert_dialog_two_button: a header, a message and two buttons. It declares no
 * variables.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
  /**
   * Unlike the export and restore dialogs, whose actions are TextView fields, both actions here
   * are Button.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView txtDec;

  /**
   * Parameters follow alphabetical field order. AlertDialogTwoButtonBindingImpl passes slots 3, 4,
   * 1 and 2 in that order.
   */
  protected AlertDialogTwoButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, TextView headerText, TextView txtDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.headerText = headerText;
    this.txtDec = txtDec;
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and unattached, the form used when the caller places the root view
    // itself.
    return DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from alert_dialog_two_button, using the default component.
   */
  public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from alert_dialog_two_button.
   */
  public static AlertDialogTwoButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlertDialogTwoButtonBinding)bind(component, view, R.layout.alert_dialog_two_button);
  }
}
