/*
 * Puts SoLoader in test mode before the app's own startup runs under Robolectric.
 */
package com.lordenor.qwapp;

import com.facebook.soloader.SoLoader;

/** The host's part under Robolectric: SoLoader finds no native library folder there. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
