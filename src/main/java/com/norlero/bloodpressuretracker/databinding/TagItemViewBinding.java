/*
 * Exposes the two TextView fields of tag_item_view, plus factory methods that inflate or bind that
 * layout through DataBindingUtil. Subclasses locate the views and pass them to the constructor,
 * and after that the fields never change.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for tag_item_view, one chip of a tag list: the tag text and its delete mark. It declares no
 * variables.
 */
public abstract class TagItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagItemContain;

  @NonNull
  public final TextView tvTagItemDelete;

  /**
   * The views arrive in the order content, then delete. TagItemViewBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected TagItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTagItemContain,
      TextView tvTagItemDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagItemContain = tvTagItemContain;
    this.tvTagItemDelete = tvTagItemDelete;
  }

  /**
   * With attachToRoot false, the view is not added to root, and root only supplies layout
   * parameters.
   */
  @NonNull
  public static TagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TagItemViewBinding>inflate(inflater, R.layout.tag_item_view, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static TagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<TagItemViewBinding>inflate(inflater, R.layout.tag_item_view, null, false, component);
  }

  /**
   * Wraps an existing view with the default component rather than inflating.
   */
  public static TagItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from tag_item_view.
   */
  public static TagItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TagItemViewBinding)bind(component, view, R.layout.tag_item_view);
  }
}
