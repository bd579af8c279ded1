/*
 * Gives typed access to the emoji image, mood label and selection marker of one mood choice, and
 * creates or wraps the emoji_holder layout through DataBindingUtil. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to their siblings, and every path ends in
 * DataBindingUtil.inflate or bind with R.layout.emoji_holder. A concrete subclass finds the views
 * and hands them to the protected constructor, which keeps them in final fields for the binding's
 * lifetime.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for emoji_holder, one mood choice of the add-record screen: the emoji image, its label
 * and the marker shown under the chosen one. It declares no variables.
 */
public abstract class EmojiHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView moodText;

  @NonNull
  public final View selected;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks;
   * EmojiHolderBindingImpl passes 0 because this layout has no variables.
   */
  protected EmojiHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView emoji,
      TextView moodText,
      View selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emoji = emoji;
    this.moodText = moodText;
    this.selected = selected;
  }

  @NonNull
  public static EmojiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EmojiHolderBinding>inflate(inflater, R.layout.emoji_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false returns a detached tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return DataBindingUtil.<EmojiHolderBinding>inflate(inflater, R.layout.emoji_holder, null, false, component);
  }

  public static EmojiHolderBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from emoji_holder.
   */
  public static EmojiHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EmojiHolderBinding)bind(component, view, R.layout.emoji_holder);
  }
}
