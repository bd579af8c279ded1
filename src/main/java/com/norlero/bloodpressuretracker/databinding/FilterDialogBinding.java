/*
 * Gives typed access to the filter dialog's views and carries the FilterModel that
 * FilterDialogBindingImpl writes into them. The protected constructor keeps nine views found by
 * the subclass. setModel is abstract: the subclass registers the model for change notices, stores
 * it in mModel and requests a rebind, while getModel only reads that field back. The inflate
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and every path
 * ends in DataBindingUtil.inflate or bind with R.layout.filter_dialog.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.FilterModel;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;

/**
 * Base binding for filter_dialog: the period spinner, the custom start/end dates, the tag chips with
 * their AND/OR choice and cancel/save, plus the bound FilterModel.
 */
public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton andBtn;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final RadioButton orBtn;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TagView tagLayout;

  @NonNull
  public final LinearLayout tagLayoutV;

  @NonNull
  public final Spinner timePeriodSpinner;

  /**
   * Null until setModel runs. While it is null, the subclass's binding pass shows empty dates,
   * checks AND and hides the date row, and the OR listener writes nothing.
   */
  @Bindable
  protected FilterModel mModel;

  /**
   * The subclass passes 1 for _localFieldCount: one observed slot, for the model.
   */
  protected FilterDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton andBtn, Button cancel, TextView endTime, RadioButton orBtn, Button save,
      TextView startTime, TagView tagLayout, LinearLayout tagLayoutV, Spinner timePeriodSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andBtn = andBtn;
    this.cancel = cancel;
    this.endTime = endTime;
    this.orBtn = orBtn;
    this.save = save;
    this.startTime = startTime;
    this.tagLayout = tagLayout;
    this.tagLayoutV = tagLayoutV;
    this.timePeriodSpinner = timePeriodSpinner;
  }

  /**
   * Passing null unregisters the old model, and the next pass falls back to the defaults described
   * on mModel.
   */
  public abstract void setModel(@Nullable FilterModel model);

  @Nullable
  public FilterModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FilterDialogBinding>inflate(inflater, R.layout.filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a tree with no parent, so the caller attaches binding.getRoot() itself.
    return DataBindingUtil.<FilterDialogBinding>inflate(inflater, R.layout.filter_dialog, null, false, component);
  }

  public static FilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from filter_dialog.
   */
  public static FilterDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FilterDialogBinding)bind(component, view, R.layout.filter_dialog);
  }
}
