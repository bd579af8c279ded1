/*
 * Exposes typed references to the main layout's views so callers can reach the drawer, toolbar,
 * list and tiles without findViewById. Each inflate and bind overload without a component fills in
 * DataBindingUtil's default component. It then forwards to a call that fixes
 * R.layout.activity_main. All eight view fields are final and set once by the protected
 * constructor. Filling uerName with the user name is left to ActivityMainBindingImpl.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.bloodpressuretracker.R;

/**
 * Base binding for activity_main: the drawer, toolbar, user name, the four home tiles and the
 * drawer list. It declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * charts, home, setting and statistics are the four home tiles; this binding sets no listeners
   * or values on any of them.
   */
  @NonNull
  public final LinearLayout charts;

  /**
   * The root of the layout; the Impl takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout home;

  /**
   * The list inside the drawer; no adapter is set by the binding.
   */
  @NonNull
  public final RecyclerView recyclerDrawer;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout statistics;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only view with bound data: on each rebind that finds the dirty bit set, the Impl writes
   * the stored user name here.
   */
  @NonNull
  public final TextView uerName;

  /**
   * The view parameters are in alphabetical order of field name, not layout order, and the Impl
   * casts each slot to match that order.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout charts, DrawerLayout drawerLayout, LinearLayout home,
      RecyclerView recyclerDrawer, LinearLayout setting, LinearLayout statistics, Toolbar toolbar,
      TextView uerName) {
    // 0 local fields comes from the Impl, which observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.charts = charts;
    this.drawerLayout = drawerLayout;
    this.home = home;
    this.recyclerDrawer = recyclerDrawer;
    this.setting = setting;
    this.statistics = statistics;
    this.toolbar = toolbar;
    this.uerName = uerName;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which binding is built; the type argument only sets the static return
    // type.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent with no attach, so the returned root must be added by the caller.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
