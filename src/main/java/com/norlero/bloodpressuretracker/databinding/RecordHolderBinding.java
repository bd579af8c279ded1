/*
 * Declares the typed binding for the record_holder layout. Each view is exposed as a public final
 * field set once in the constructor, and the bound DiabetesRecords sits in mModel, with setModel
 * left to the subclass. The static inflate overloads create the layout and its binding through
 * DataBindingUtil, falling back to the default DataBindingComponent when none is given. The bind
 * overloads build the binding for a view that has already been inflated.
 */
package com.norlero.bloodpressuretracker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.bloodpressuretracker.R;
import com.norlero.bloodpressuretracker.model.DiabetesRecords;
import com.norlero.bloodpressuretracker.tag_recycler.MedicatonView;
import com.norlero.bloodpressuretracker.tag_recycler.TagView;

public abstract class RecordHolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout dateHeader;


    @NonNull
    public final LinearLayout itemRoot;


    @NonNull
    public final TextView lp1Pulse;

    @NonNull
    public final TextView lp1pBottom;

    @NonNull
    public final TextView lp1pTop;

    /**
     * medicationLayout and tagLayout use the app's own MedicatonView and TagView types, so the
     * record_holder layout must declare those classes for the subclass's casts to succeed.
     */
    @NonNull
    public final MedicatonView medicationLayout;

    @NonNull
    public final LinearLayout medicationLayoutV;


    @NonNull
    public final ImageView moodEmoji;

    @NonNull
    public final TextView note;

    @NonNull
    public final LinearLayout noteV;

    @NonNull
    public final FrameLayout selectedItem;


    @NonNull
    public final TagView tagLayout;

    @NonNull
    public final LinearLayout tagLayoutV;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final LinearLayout temperatureV;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView weight;

    @NonNull
    public final LinearLayout weightV;

    /**
     * getModel returns this field as it stands; whether a new value ever reaches the views depends
     * on the subclass's setModel.
     */
    @Bindable
    protected DiabetesRecords mModel;

    protected RecordHolderBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
                                  int _localFieldCount,TextView date,LinearLayout dateHeader,LinearLayout itemRoot,
                                  TextView lp1Pulse,TextView lp1pBottom,TextView lp1pTop, MedicatonView medicationLayout,
                                  LinearLayout medicationLayoutV, ImageView moodEmoji,TextView note,LinearLayout noteV,
                                  FrameLayout selectedItem,TagView tagLayout,LinearLayout tagLayoutV,TextView temperature,
                                  LinearLayout temperatureV, TextView time, TextView weight, LinearLayout weightV) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register. The view arguments arrive in the order the subclass takes them from its mapped
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dateHeader = dateHeader;
        this.itemRoot = itemRoot;
        this.lp1Pulse = lp1Pulse;
        this.lp1pBottom = lp1pBottom;
        this.lp1pTop = lp1pTop;
        this.medicationLayout = medicationLayout;
        this.medicationLayoutV = medicationLayoutV;
        this.moodEmoji = moodEmoji;
        this.note = note;
        this.noteV = noteV;
        this.selectedItem = selectedItem;
        this.tagLayout = tagLayout;
        this.tagLayoutV = tagLayoutV;
        this.temperature = temperature;
        this.temperatureV = temperatureV;
        this.time = time;
        this.weight = weight;
        this.weightV = weightV;
    }
    public abstract void setModel(@Nullable com.norlero.bloodpressuretracker.model.DiabetesRecords Model);
    @Nullable
    public com.norlero.bloodpressuretracker.model.DiabetesRecords getModel() {
        return mModel;
    }
    @NonNull
    public static RecordHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RecordHolderBinding>inflate(inflater, R.layout.record_holder, root, attachToRoot, component);
    }
    @NonNull
    public static RecordHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<RecordHolderBinding>inflate(inflater, R.layout.record_holder, null, false, component);
    }
    /**
     * The view must be the root of a record_holder layout. The binding is built by the library's
     * mapper for that layout id and cast to this type.
     */
    public static RecordHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecordHolderBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (RecordHolderBinding)bind(component, view, R.layout.record_holder);
    }
}
