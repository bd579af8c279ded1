/*
 * Declares the binding for the row_drawer_item layout. Its icon and two LinearLayouts are exposed
 * as public final fields, and a DrawerRowModel is held in mRowModel for a subclass's setRowModel
 * to bind. The static inflate overloads create the layout and binding through DataBindingUtil,
 * using the default DataBindingComponent when none is passed. bind builds a binding for a row view
 * that has already been inflated.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linSub;


    /**
     * getRowModel returns this field directly; only the subclass's setRowModel decides how a new
     * value reaches imgIcon, linMain and linSub.
     */
    @Bindable
    protected DrawerRowModel mRowModel;

    protected RowDrawerItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView imgIcon, LinearLayout linMain, LinearLayout linSub) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.linSub = linSub;
    }
    public abstract void setRowModel(@Nullable com.norlero.bloodpressuretracker.model.DrawerRowModel RowModel);
    @Nullable
    public com.norlero.bloodpressuretracker.model.DrawerRowModel getRowModel() {
        return mRowModel;
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RowDrawerItemBinding>inflate(inflater, R.layout.row_drawer_item, null, false, component);
    }
    public static RowDrawerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a row_drawer_item layout. The binding is built by the library's
     * mapper for that layout id and cast to this type.
     */
    public static RowDrawerItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
    }
}
