/*
 * Runs once per process, before any activity is created, so Fresco is ready for every page's
 * images.
 */
package com.lordenor.qwapp;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // SimpleImageView (a SimpleDraweeView) can't be built before this runs.
        Fresco.initialize(this);
    }
}
