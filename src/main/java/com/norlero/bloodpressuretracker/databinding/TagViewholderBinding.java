/*
 * Base class for the tag_viewholder binding. It holds the edit ImageView and the tagName TextView
 * located by the subclass, plus a Tags model that getModel reads back. The static inflate and bind
 * overloads go through DataBindingUtil with R.layout.tag_viewholder, which produces the concrete
 * binding.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.Tags;

/**
 * Base binding for tag_viewholder: the tag name on its colour and the edit icon, plus the Tags
 * model.
 */
public abstract class TagViewholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView tagName;

  /**
   * getModel returns this field as is, so it reads null until a subclass has stored a model.
   */
  @Bindable
  protected Tags mModel;

  /**
   * _localFieldCount counts observed objects, and TagViewholderBindingImpl passes 1, for the
   * model.
   */
  protected TagViewholderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView edit, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.tagName = tagName;
  }

  /**
   * getModel reads mModel directly, so an implementation has to store the new model in that field.
   */
  public abstract void setModel(@Nullable Tags model);

  @Nullable
  public Tags getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the view takes root's layout parameters without being added to root.
   */
  @NonNull
  public static TagViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TagViewholderBinding>inflate(inflater, R.layout.tag_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static TagViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TagViewholderBinding>inflate(inflater, R.layout.tag_viewholder, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static TagViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TagViewholderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (TagViewholderBinding)bind(component, view, R.layout.tag_viewholder);
  }
}
