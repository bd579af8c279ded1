/*
 * Gives callers typed references to the views of the select_tag_dialog layout, so they need no
 * findViewById. The static inflate overloads build the layout through DataBindingUtil, which
 * returns the concrete subclass for that layout id. The bind overloads wrap a view that has
 * already been inflated. Every view field is final and is set once, in the constructor that
 * subclasses call after they have located the views.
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
import com.norlero.bloodpressuretracker.tag_recycler.MedicatonView;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;

/**
 * Base binding for select_tag_dialog: the selected and the available tags (or medications, whose views
 * start hidden), the "new" button and save/cancel. It declares no variables.
 */
public abstract class SelectTagDialogBinding extends ViewDataBinding {
  /**
   * The layout has two MedicatonView fields and two TagView fields. Which list each one shows is
   * decided by the callers that fill them.
   */
  @NonNull
  public final MedicatonView allMedicationLayout;

  @NonNull
  public final TagView allTagLayout;

  @NonNull
  public final TextView allTV;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button newt;

  @NonNull
  public final Button save;

  @NonNull
  public final MedicatonView selectedMedicationLayout;

  @NonNull
  public final TagView selectedTagLayout;

  /**
   * Subclasses pass the views in this parameter order, which is not their slot order in the
   * layout. _localFieldCount is the number of observed objects, and SelectTagDialogBindingImpl
   * passes 0.
   */
  protected SelectTagDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MedicatonView allMedicationLayout,
      TagView allTagLayout,
      TextView allTV,
      Button cancel,
      TextView headerText,
      Button newt,
      Button save,
      MedicatonView selectedMedicationLayout,
      TagView selectedTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMedicationLayout = allMedicationLayout;
    this.allTagLayout = allTagLayout;
    this.allTV = allTV;
    this.cancel = cancel;
    this.headerText = headerText;
    this.newt = newt;
    this.save = save;
    this.selectedMedicationLayout = selectedMedicationLayout;
    this.selectedTagLayout = selectedTagLayout;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SelectTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets DataBindingUtil pick the matching binding class. The component passed here
   * becomes this binding's DataBindingComponent.
   */
  @NonNull
  public static SelectTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SelectTagDialogBinding>inflate(inflater, R.layout.select_tag_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static SelectTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SelectTagDialogBinding>inflate(inflater, R.layout.select_tag_dialog, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static SelectTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from select_tag_dialog.
   */
  public static SelectTagDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SelectTagDialogBinding)bind(component, view, R.layout.select_tag_dialog);
  }
}
