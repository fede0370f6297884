/*
 * Loads images into ImageViews through Glide, with each request tied to the given activity. One
 * helper crops the bitmap into a circle, one loads it plainly, and one reports the loaded bitmap's
 * height to a callback. Each helper catches exceptions thrown while building the request and
 * either logs them or drops them.
 */
package com.telvadex.studentwork.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.telvadex.studentwork.interfaces.BitmapInterface;
import com.telvadex.studentwork.mvp.view.BaseActivity;

public class GlideUtil{


    /**
     * Decodes the image as a bitmap, caches on disk with DiskCacheStrategy.ALL and shows
     * defaultIcon if loading fails. The URL is logged whether or not setup threw.
     */
    public static void loadImage(BaseActivity activity,ImageView imageView, String url, int defaultIcon) {
        try {
            Glide.with(activity)
                    .load(url)
                    .asBitmap()
                    .error(defaultIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new BitmapImageViewTarget(imageView) {
                        // Overriding setResource replaces the target's default bitmap assignment,
                        // so the view gets a circular RoundedBitmapDrawable instead of the raw
                        // bitmap.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {

            LogUtils.i("图片路径",""+e.getMessage());
        }
        LogUtils.i("图片路径",""+url);
    }

    public static void loadPhotoImage(BaseActivity activity,ImageView imageView, String url){
        try {
            Glide.with(activity)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {

            LogUtils.i("图片路径报错",""+e.getMessage());
        }
        LogUtils.i("图片路径",""+url);
    }

    public static void loadPhotoBitmap(BaseActivity activity,ImageView imageView, String url, BitmapInterface bitmapInterface){
        try {
            Glide.with(activity)
                    .load(url)
                    .asBitmap()
                    .listener(new RequestListener<String, Bitmap>() {
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the view.
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        // Reports the height together with the URL it belongs to. Returning false
                        // still lets Glide put the bitmap into imageView.
                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            int h = resource.getHeight();
                            bitmapInterface.getHeight(url,h);
                            return false;
                        }

                    })
                    .into(imageView);
        } catch (Exception e) {

        }
    }
}
