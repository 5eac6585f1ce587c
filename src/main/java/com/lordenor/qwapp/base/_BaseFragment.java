/*
 * Shared helpers for the app's fragments: opening another fragment in its own _ContainerActivity,
 * loading images through SimpleImageView, toasts, and the screen width.
 */
package com.lordenor.qwapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lordenor.qwapp.widget.SimpleImageView;

public class _BaseFragment extends Fragment {
    /**
     * Opens the fragment class in a new _ContainerActivity; the bundle, which may be null, becomes
     * its arguments.
     */
    public void startActivityForFragment(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), _ContainerActivity.class);
        if (bundle != null) intent.putExtras(bundle);
        // This is put after the bundle's extras, so a bundle key of the same name can't replace
        // the class name.
        intent.putExtra(_ContainerActivity.EXTRA_FRAGMENT, clazz.getName());
        startActivity(intent);
    }

    public void _displayFrescoImage(String url, SimpleImageView imageView) {
        imageView.setImageURI(url);
    }

    public void _displaySimpleFrescoImage(String url, SimpleImageView imageView) {
        // This behaves exactly like _displayFrescoImage, and both hand the URL straight to the
        // view.
        _displayFrescoImage(url, imageView);
    }

    public void _showToast(String message) {
        // The fragment must be attached, because getContext() supplies the toast's context.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The screen's width in pixels. */
    public int _getFullScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
