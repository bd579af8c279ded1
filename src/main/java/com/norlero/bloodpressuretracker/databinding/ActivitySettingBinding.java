/*
 * Gives the settings layout a typed handle that holds a direct final reference to each clickable
 * row, each switch, the scroll container and the toolbar. Callers can therefore reach these views
 * without findViewById. A concrete subclass finds the views and passes them to the constructor,
 * which only stores them. The inflate overloads and bind produce this type from activity_setting
 * through DataBindingUtil. The SettingModel sits in mModel, is written by the subclass's setModel
 * and read back by getModel.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.SettingModel;

/**
 * Base binding for activity_setting. It exposes the clickable setting rows, the scroll view, the
 * switches and the toolbar, plus a SettingModel whose setter the concrete class provides.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order by name, the same order the constructor takes
   * them in.
   */
  @NonNull
  public final LinearLayout backup;

  @NonNull
  public final LinearLayout bloodSugarAdjustment;

  @NonNull
  public final LinearLayout clarAlldata;

  @NonNull
  public final LinearLayout dateFormat;

  @NonNull
  public final LinearLayout driveBackups;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final LinearLayout exportList;

  @NonNull
  public final LinearLayout layShowComments;

  @NonNull
  public final LinearLayout layShowMedications;

  @NonNull
  public final LinearLayout layShowTag;

  @NonNull
  public final LinearLayout layShowValue;

  @NonNull
  public final LinearLayout laySmootData;

  @NonNull
  public final LinearLayout layTrackCondition;

  @NonNull
  public final LinearLayout layTrackTemperature;

  @NonNull
  public final LinearLayout layTrackWeight;

  @NonNull
  public final LinearLayout layValueCount;

  @NonNull
  public final LinearLayout localBackups;

  /**
   * The scroll container that wraps the settings rows.
   */
  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * The switches are SwitchCompat views separate from the LinearLayout rows; each holds its own
   * checked state.
   */
  @NonNull
  public final SwitchCompat showComments;

  @NonNull
  public final SwitchCompat showMedications;

  @NonNull
  public final SwitchCompat showTag;

  @NonNull
  public final SwitchCompat showValue;

  @NonNull
  public final SwitchCompat smootData;

  @NonNull
  public final LinearLayout timeFormat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchCompat trackCondition;

  @NonNull
  public final SwitchCompat trackInsulin;

  @NonNull
  public final SwitchCompat trackTemperature;

  /**
   * A clickable row held as a LinearLayout like the others.
   */
  @NonNull
  public final LinearLayout unitsClick;

  @NonNull
  public final SwitchCompat valueCount;

  /**
   * Null until a model is set, so getModel may return null.
   */
  @Bindable
  protected SettingModel mModel;

  /**
   * Most parameters share the type LinearLayout or SwitchCompat, so passing two of them in swapped
   * order still compiles and quietly wires the wrong view to a field. Keep the subclass's argument
   * order matched to this alphabetical list.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backup, LinearLayout bloodSugarAdjustment, LinearLayout clarAlldata,
      LinearLayout dateFormat, LinearLayout driveBackups, LinearLayout export,
      LinearLayout exportList, LinearLayout layShowComments, LinearLayout layShowMedications,
      LinearLayout layShowTag, LinearLayout layShowValue, LinearLayout laySmootData,
      LinearLayout layTrackCondition, LinearLayout layTrackTemperature, LinearLayout layTrackWeight,
      LinearLayout layValueCount, LinearLayout localBackups, NestedScrollView scrollRoot,
      SwitchCompat showComments, SwitchCompat showMedications, SwitchCompat showTag,
      SwitchCompat showValue, SwitchCompat smootData, LinearLayout timeFormat, Toolbar toolbar,
      SwitchCompat trackCondition, SwitchCompat trackInsulin, SwitchCompat trackTemperature,
      LinearLayout unitsClick, SwitchCompat valueCount) {
    // _localFieldCount tells the parent how many observable slots to track; it must be set before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backup = backup;
    this.bloodSugarAdjustment = bloodSugarAdjustment;
    this.clarAlldata = clarAlldata;
    this.dateFormat = dateFormat;
    this.driveBackups = driveBackups;
    this.export = export;
    this.exportList = exportList;
    this.layShowComments = layShowComments;
    this.layShowMedications = layShowMedications;
    this.layShowTag = layShowTag;
    this.layShowValue = layShowValue;
    this.laySmootData = laySmootData;
    this.layTrackCondition = layTrackCondition;
    this.layTrackTemperature = layTrackTemperature;
    this.layTrackWeight = layTrackWeight;
    this.layValueCount = layValueCount;
    this.localBackups = localBackups;
    this.scrollRoot = scrollRoot;
    this.showComments = showComments;
    this.showMedications = showMedications;
    this.showTag = showTag;
    this.showValue = showValue;
    this.smootData = smootData;
    this.timeFormat = timeFormat;
    this.toolbar = toolbar;
    this.trackCondition = trackCondition;
    this.trackInsulin = trackInsulin;
    this.trackTemperature = trackTemperature;
    this.unitsClick = unitsClick;
    this.valueCount = valueCount;
  }

  /**
   * The subclass decides how setting the model triggers a rebind.
   */
  public abstract void setModel(@Nullable SettingModel Model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to root; the returned binding is the
    // same either way.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching it; the caller must place the root view
    // itself, for example with setContentView.
    return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
