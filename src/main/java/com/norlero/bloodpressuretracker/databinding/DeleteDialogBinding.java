/*
 * Gives typed, final references to the four views of the confirm dialog. The inflate overloads and
 * bind pass R.layout.delete_dialog to DataBindingUtil, which creates the concrete subclass. The
 * subclass finds the views by id and hands them to the protected constructor. Overloads without a
 * component parameter use DataBindingUtil's default.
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
 * Base binding for delete_dialog, the confirm dialog: title, message and the two actions. It declares no
 * variables.
 */
public abstract class DeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okAction;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical field order. DeleteDialogBindingImpl passes slots 3, 2, 4 and
   * 1 to them.
   */
  protected DeleteDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancelAction,
      TextView message,
      Button okAction,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.message = message;
    this.okAction = okAction;
    this.title = title;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root at once. False returns it unattached, with root only
    // shaping layout parameters.
    return DataBindingUtil.<DeleteDialogBinding>inflate(inflater, R.layout.delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the caller places the returned root itself, for example as a dialog's content.
    return DataBindingUtil.<DeleteDialogBinding>inflate(inflater, R.layout.delete_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from delete_dialog, using the default component.
   */
  public static DeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from delete_dialog.
   */
  public static DeleteDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DeleteDialogBinding)bind(component, view, R.layout.delete_dialog);
  }
}
