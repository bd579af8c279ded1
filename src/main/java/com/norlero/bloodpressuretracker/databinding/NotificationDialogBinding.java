/*
 * Declares the typed view handles and the NotificationsData variable for the notification_dialog
 * layout, and offers static factories that either inflate that layout or bind a view that is
 * already inflated. Every factory goes through DataBindingUtil, which returns the concrete binding
 * with its views already captured. The subclass supplies setModel and the rebinding logic. The
 * overloads without a component argument fill in the library's default component and delegate to
 * the ones that take it explicitly.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.NotificationsData;

public abstract class NotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton cancel;

  @NonNull
  public final RadioButton certainDay;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RadioButton everyDay;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView ondays;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText time;

  /**
   * Kept here so that getModel works for callers holding only this type; the subclass writes it in
   * setModel, which also starts observing it.
   */
  @Bindable
  protected NotificationsData mModel;

  protected NotificationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton cancel, RadioButton certainDay,
      LinearLayout daysLayout, TextView delete, RadioButton everyDay, TextView headerText,
      EditText name, RecyclerView ondays, RadioGroup radioGroup, TextView save, EditText time) {
    // _localFieldCount is the number of observable slots in which the subclass registers
    // listeners; each view argument is stored for direct access by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.certainDay = certainDay;
    this.daysLayout = daysLayout;
    this.delete = delete;
    this.everyDay = everyDay;
    this.headerText = headerText;
    this.name = name;
    this.ondays = ondays;
    this.radioGroup = radioGroup;
    this.save = save;
    this.time = time;
  }

  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NotificationDialogBinding>inflate(inflater, R.layout.notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is not attached, so the caller must add the returned binding's root
    // view itself.
    return DataBindingUtil.<NotificationDialogBinding>inflate(inflater, R.layout.notification_dialog, null, false, component);
  }

  public static NotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from notification_dialog; the
    // cast relies on that layout id.
    return (NotificationDialogBinding)bind(component, view, R.layout.notification_dialog);
  }
}
