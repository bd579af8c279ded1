/*
 * Gives the Drive backups layout a typed binding class. The inflate overloads and both bind
 * methods turn the layout resource into this type through DataBindingUtil. The view fields are
 * filled once, from views the subclass has already found and hands to the constructor. The model
 * is kept in mModel: the subclass's setModel writes it and getModel reads it back. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.backupRestore.RestoreListModel;

/**
 * Base binding for activity_restore_drive_list, the Drive backups screen. It exposes the toolbar,
 * the path note, the list with its container and the no-data container, plus a RestoreListModel
 * variable.
 */
public abstract class ActivityRestoreDriveListBinding extends ViewDataBinding {
  /**
   * The container that the concrete binding shows when the model reports list data, and hides
   * otherwise.
   */
  @NonNull
  public final LinearLayout linData;

  /**
   * The opposite of linData: it is visible when the model has no list data, and also while no
   * model is set.
   */
  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPath;

  /**
   * Stays null until setModel runs; getModel can therefore return null before then.
   */
  @Bindable
  protected RestoreListModel mModel;

  /**
   * _localFieldCount is the number of observable slots the parent class tracks; the views are
   * stored as given, with no checks.
   */
  protected ActivityRestoreDriveListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linNoData, RecyclerView recycler, Toolbar toolbar,
      TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtPath = txtPath;
  }

  /**
   * This is abstract so the subclass can register the model for change tracking and schedule a
   * rebind, besides storing it.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated views to root, following the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRestoreDriveListBinding>inflate(inflater, R.layout.activity_restore_drive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching it, so no parent layout params are applied to
    // the root view.
    return DataBindingUtil.<ActivityRestoreDriveListBinding>inflate(inflater, R.layout.activity_restore_drive_list, null, false, component);
  }

  public static ActivityRestoreDriveListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, but uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_restore_drive_list.
   */
  public static ActivityRestoreDriveListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRestoreDriveListBinding)bind(component, view, R.layout.activity_restore_drive_list);
  }
}
