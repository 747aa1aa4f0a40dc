/*
 * Small static helpers: getting the image loader for a view, joining two strings, and converting
 * between integer codes and status or power-save mode names. The two status methods are inverses:
 * statusFromName(statusName(n)) returns n for every n from 1 to 5.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ConversionUtils {

    public static ImageLoader loadImage(ImageView imageView, String viewCheckMessage, String contextCheckMessage) {
        // The caller supplies the messages that are reported if the view or its context is null.
        Intrinsics.checkNotNullExpressionValue(imageView, viewCheckMessage);
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextCheckMessage);
        return Coil.imageLoader(context);
    }

    public static String concat2(String a, String b){
        // A null a throws NullPointerException from the StringBuilder constructor, while a null b
        // is appended as "null".
        return new StringBuilder(a).append(b).toString();
    }

    public static String statusName(int status) {
        if (status == 1) {
            return "Open";
        } else if (status == 2) {
            return "Planned";
        } else if (status == 3) {
            return "InProgress";
        } else if (status == 4) {
            return "Completed";
        } else if (status == 5) {
            return "MaybeLater";
        } else {
            // Codes outside 1 to 5 reach throw null, which raises NullPointerException rather than
            // an argument error.
            throw null;
        }
    }

    public static int statusFromName(String name) {
        if ((name != null)) {
            if (name.equals("Open")) {
                return 1;
            } else if (name.equals("Planned")) {
                return 2;
            } else if (name.equals("InProgress")) {
                return 3;
            } else if (name.equals("Completed")) {
                return 4;
            } else if (name.equals("MaybeLater")) {
                return 5;
            } else {
                // An unknown name throws IllegalArgumentException with a message ending in that
                // name. Matching is case-sensitive, so "open" is rejected.
                throw new IllegalArgumentException("No enum constant com.instabug.featuresrequest.models.b.a.".concat(name));
            }
        } else {
            throw new NullPointerException("Name is null");
        }
    }

    public static String powerSaveModeName(int mode) {
        if (mode == 1) {
            return "OK";
        } else if (mode == 2) {
            return "OPTIMIZED";
        } else if (mode == 3) {
            return "LOCATIONS_LOW_PERFORMANCE";
        } else if (mode == 4) {
            return "IDLE";
        } else if (mode == 5) {
            return "LOW";
        } else if (mode == 6) {
            return "LOWEST";
        } else {
            // Only codes 1 to 6 map to names; any other code raises NullPointerException through
            // throw null.
            throw null;
        }
    }

}
