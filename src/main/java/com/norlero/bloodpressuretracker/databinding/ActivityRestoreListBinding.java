/*
 * Gives the local backups layout a typed binding class, with views that the concrete subclass
 * finds and passes to the constructor. inflate and bind reach this type through DataBindingUtil
 * with the activity_restore_list resource. The model is stored in mModel by the subclass's
 * setModel and read back with getModel. Unlike the Drive screen, there is no path text field.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Base binding for activity_restore_list, the local backups screen. It exposes the toolbar, the
 * list with its container and the no-data container, plus a RestoreListModel variable.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  /**
   * The concrete binding makes this visible only when the model reports list data.
   */
  @NonNull
  public final LinearLayout linData;

  /**
   * Visible whenever linData is hidden, including while no model is set.
   */
  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setModel is called, so callers of getModel must handle null.
   */
  @Bindable
  protected RestoreListModel mModel;

  /**
   * The views are stored exactly as passed; the subclass decides which slot of its lookup array
   * feeds which parameter.
   */
  protected ActivityRestoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linNoData, RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * The subclass both stores the value and registers it for change callbacks.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRestoreListBinding>inflate(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching it, so the caller adds the root view to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityRestoreListBinding>inflate(inflater, R.layout.activity_restore_list, null, false, component);
  }

  public static ActivityRestoreListBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_restore_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_restore_list.
   */
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
