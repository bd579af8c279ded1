/*
 * Exposes the close button of guide_dialog and creates or wraps that layout through
 * DataBindingUtil. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their siblings, so every path ends in DataBindingUtil.inflate or bind with
 * R.layout.guide_dialog. The subclass locates the button by id and passes it to the protected
 * constructor.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for guide_dialog: static guide text and a close button. It declares no variables.
 */
public abstract class GuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  /**
   * GuideDialogBindingImpl passes 0 for _localFieldCount, because nothing in this layout is
   * observed.
   */
  protected GuideDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GuideDialogBinding>inflate(inflater, R.layout.guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The returned tree has no parent, so the caller adds binding.getRoot() where it is shown.
    return DataBindingUtil.<GuideDialogBinding>inflate(inflater, R.layout.guide_dialog, null, false, component);
  }

  public static GuideDialogBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from guide_dialog.
   */
  public static GuideDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GuideDialogBinding)bind(component, view, R.layout.guide_dialog);
  }
}
