/*
 * Gives typed access to the user info dialog's three EditText fields and two buttons, and carries
 * a UserModel for the layout. getModel returns mModel as is, and that field is null until a
 * subclass's setModel writes it. The static inflate and bind overloads create or wrap the
 * user_info_dialog layout through DataBindingUtil, which returns the concrete subclass.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.UserModel;

/**
 * Base binding for user_info_dialog: name, height and age fields with save and cancel, plus a
 * UserModel whose setter the concrete class provides.
 */
public abstract class UserInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText age;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText height;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button save;

  /**
   * Only setModel in a subclass writes this field, and getModel returns it directly.
   */
  @Bindable
  protected UserModel mModel;

  /**
   * Views are passed in the order age, cancel, height, name, save, and subclasses must follow that
   * order.
   */
  protected UserInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText age, Button cancel, EditText height, EditText name, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.cancel = cancel;
    this.height = height;
    this.name = name;
    this.save = save;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new model leads to a rebind.
   */
  public abstract void setModel(@Nullable UserModel Model);

  @Nullable
  public UserModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the view stays out of root while using root's layout parameters.
   */
  @NonNull
  public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserInfoDialogBinding>inflate(inflater, R.layout.user_info_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so no container supplies layout parameters.
   */
  @NonNull
  public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserInfoDialogBinding>inflate(inflater, R.layout.user_info_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from user_info_dialog, using the default component.
   */
  public static UserInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from user_info_dialog.
   */
  public static UserInfoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserInfoDialogBinding)bind(component, view, R.layout.user_info_dialog);
  }
}
