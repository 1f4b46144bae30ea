/*
 * Loads a picture (URL, path, URI or resource) into an image view with Glide.
 */
package com.solsara.superocr.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoadUtils {

    public static void loadImage(Context context, Object source, ImageView imageView) {
        Glide.with(context).load(source).into(imageView);
    }
}
