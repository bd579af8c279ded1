/*
 * Exposes the add/edit tag dialog's views and holds the Tags model the dialog shows, with static
 * factories that inflate or bind the add_tag_dialog layout. The model field is protected and
 * @Bindable, and AddTagDialogBindingImpl.setModel writes it while also registering for the model's
 * changes and scheduling a rebind. Callers therefore go through setModel, not the field. getModel
 * returns whatever was last set, which is null before any call.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Tags;

/**
 * Base binding for add_tag_dialog: the views of the add/edit tag dialog, plus the Tags model.
 */
public abstract class AddTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton cancel;

  @NonNull
  public final View colorPicker;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView save;

  /**
   * Null until setModel is called; while it is null, a binding pass writes empty text and a colour
   * of 0.
   */
  @Bindable
  protected Tags mModel;

  protected AddTagDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton cancel, View colorPicker, TextView delete,
      TextView headerText, EditText name, TextView save) {
    // AddTagDialogBindingImpl passes 1 as _localFieldCount, giving one observable slot, which it
    // uses for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.colorPicker = colorPicker;
    this.delete = delete;
    this.headerText = headerText;
    this.name = name;
    this.save = save;
  }

  public abstract void setModel(@Nullable Tags model);

  @Nullable
  public Tags getModel() {
    return mModel;
  }

  @NonNull
  public static AddTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AddTagDialogBinding>inflate(inflater, R.layout.add_tag_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment; the caller adds the returned root where it is
    // needed.
    return DataBindingUtil.<AddTagDialogBinding>inflate(inflater, R.layout.add_tag_dialog, null, false, component);
  }

  public static AddTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddTagDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only a view inflated from add_tag_dialog casts to this type.
    return (AddTagDialogBinding)bind(component, view, R.layout.add_tag_dialog);
  }
}
