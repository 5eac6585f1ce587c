/*
 * HomeItem is the shared item shape: it is the ad list's element and is extended by a post's
 * goods, and gotoActivity hands its link to the system.
 */
package com.lordenor.qwapp.entity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The items of an ad slot and where they lead.
 */
public class HomeEntity {
    /** Opens the item's link_url in whatever handles it. */
    public static void gotoActivity(HomeItem item, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link_url)));
    }

    public static class HomeItem {
        public String img_url;
        public String main_title;
        public String subtitle;
        public String link_url;
    }
}
