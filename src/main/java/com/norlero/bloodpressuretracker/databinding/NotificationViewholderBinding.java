/*
 * Declares the NotificationsData variable and the static factories for the notification_viewholder
 * layout. Unlike the dialog binding, it exposes no view handles, so callers reach the row only
 * through the model and the root view. Every factory resolves through DataBindingUtil to the
 * concrete binding, and overloads without a component use the library's default one.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.NotificationsData;

public abstract class NotificationViewholderBinding extends ViewDataBinding {
  /**
   * Read back by getModel; setModel is left to the concrete class.
   */
  @Bindable
  protected NotificationsData mModel;

  protected NotificationViewholderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes on how many observable slots the concrete binding uses; no views are stored at this
    // level.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NotificationsData model);

  @Nullable
  public NotificationsData getModel() {
    return mModel;
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NotificationViewholderBinding>inflate(inflater, R.layout.notification_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is returned unattached, for the caller to add.
    return DataBindingUtil.<NotificationViewholderBinding>inflate(inflater, R.layout.notification_viewholder, null, false, component);
  }

  public static NotificationViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationViewholderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Finds the binding for a view already inflated from notification_viewholder; the cast relies
    // on that layout id.
    return (NotificationViewholderBinding)bind(component, view, R.layout.notification_viewholder);
  }
}
