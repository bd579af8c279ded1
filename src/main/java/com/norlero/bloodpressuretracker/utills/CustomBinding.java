/*
 * Data-binding adapters that let layout attributes set an ImageView's picture: setImageUrl loads a
 * URL through Glide with the placeholder drawable as a fallback, and setImage shows a drawable
 * resource id.
 */
package com.norlero.bloodpressuretracker.utills;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBinding {
    @BindingAdapter(value = {"imageUrl", "placeholder"}, requireAll = false)
    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder) {
        // A null or empty URL shows the placeholder, which arrives as null when the layout omits
        // it, since not all attributes are required.
        if (url != null && !url.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().fitCenter().centerCrop())
                    .into(imageView);
        } else {
            imageView.setImageDrawable(placeholder);
        }
    }

    @BindingAdapter(value = "imageRes", requireAll = false)
    public static void setImage(ImageView imageView, int resId) {
       imageView.setImageResource(resId);
    }
}
