/*
 * Declares the binding for the activity_backup_transfer_guid layout and exposes its web view and
 * progress bar as final fields that a subclass constructor sets once. The static inflate and bind
 * methods all end in DataBindingUtil, using either the passed component or the default one, and
 * return the result typed as this class.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

public abstract class ActivityBackupTransferGuidBinding extends ViewDataBinding {
  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * The subclass supplies the local field count; ActivityBackupTransferGuidBindingImpl passes 0
   * because it observes nothing.
   */
  protected ActivityBackupTransferGuidBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WebView privacyWebView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyWebView = privacyWebView;
    this.progress = progress;
  }

  /**
   * Inflates under the given parent; as with LayoutInflater.inflate, attachToRoot decides whether
   * the new view is added to that parent.
   */
  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBackupTransferGuidBinding>inflate(inflater, R.layout.activity_backup_transfer_guid, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBackupTransferGuidBinding>inflate(inflater, R.layout.activity_backup_transfer_guid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBackupTransferGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBackupTransferGuidBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityBackupTransferGuidBinding)bind(component, view, R.layout.activity_backup_transfer_guid);
  }
}
