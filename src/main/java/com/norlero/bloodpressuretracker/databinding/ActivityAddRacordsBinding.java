/*
 * Gives typed access to the views of the add-record screen layout, plus a bindable DiabetesRecords
 * model that a concrete subclass applies to those views. Each view field is final and set once by
 * the constructor, so the references stay fixed for the life of the binding. Callers get an
 * instance through the static inflate or bind factories, which all pass
 * R.layout.activity_add_racords to the data binding library. Overloads without a
 * DataBindingComponent use the library's default component. setModel is abstract, and getModel
 * returns whatever model was last stored.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.tag_recycler.MedicatonView;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;

/**
 * Abstract because the concrete subclass supplies setModel and the code that pushes model values
 * into the views. Instances come only from the static factories below.
 */
public abstract class ActivityAddRacordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apN;

  @NonNull
  public final EditText apP1;

  @NonNull
  public final EditText apP2;

  @NonNull
  public final EditText apP3;

  @NonNull
  public final EditText datePicker;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout layPulse;

  @NonNull
  public final MedicatonView medicationLayout;

  @NonNull
  public final EditText noteET;

  @NonNull
  public final SwitchCompat paHasPressure;

  @NonNull
  public final LinearLayout paPressureDescr;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TagView tagLayout;

  @NonNull
  public final EditText timePicker;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DiabetesRecords mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The super call must come first, as Java
   * requires, before the view fields are assigned.
   */
  protected ActivityAddRacordsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout apN, EditText apP1, EditText apP2, EditText apP3,
      EditText datePicker, RecyclerView emojiList, EditText etTemperature, EditText etWeight,
      LinearLayout layPulse, MedicatonView medicationLayout, EditText noteET,
      SwitchCompat paHasPressure, LinearLayout paPressureDescr, NestedScrollView scrollRoot,
      TagView tagLayout, EditText timePicker, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apN = apN;
    this.apP1 = apP1;
    this.apP2 = apP2;
    this.apP3 = apP3;
    this.datePicker = datePicker;
    this.emojiList = emojiList;
    this.etTemperature = etTemperature;
    this.etWeight = etWeight;
    this.layPulse = layPulse;
    this.medicationLayout = medicationLayout;
    this.noteET = noteET;
    this.paHasPressure = paHasPressure;
    this.paPressureDescr = paPressureDescr;
    this.scrollRoot = scrollRoot;
    this.tagLayout = tagLayout;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null. The stored model and any view updates are left to the subclass.
   */
  public abstract void setModel(@Nullable DiabetesRecords model);

  @Nullable
  public DiabetesRecords getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddRacordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves the same as the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRacordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Like bind, this relies on the library building this binding class for
    // R.layout.activity_add_racords.
    return DataBindingUtil.<ActivityAddRacordsBinding>inflate(inflater, R.layout.activity_add_racords, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddRacordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the next overload passes root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRacordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root, layout params that would come from a parent are not applied, and the
    // caller must attach the returned root view itself.
    return DataBindingUtil.<ActivityAddRacordsBinding>inflate(inflater, R.layout.activity_add_racords, null, false, bindingComponent);
  }

  public static ActivityAddRacordsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddRacordsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type because ViewDataBinding.bind returns the base
    // ViewDataBinding type for the given view and layout id.
    return (ActivityAddRacordsBinding)bind(bindingComponent, view, R.layout.activity_add_racords);
  }
}
