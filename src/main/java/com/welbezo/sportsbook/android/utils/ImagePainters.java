/*
 * Holds two static values, set once at class load, and a helper that turns a URL string into a
 * coil.compose.p. The helper reads the Android Context from the composition local b and stores the
 * URL and a new H on a coil.request.h. It then hands the result of that object's a() to r.h along
 * with the composer.
 */
package com.welbezo.sportsbook.android.utils;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coil.compose.r;
import coil.decode.H;

import org.slf4j.helpers.n;

public abstract class ImagePainters {
    public static final coil.size.e originalSize;
    public static final long zeroConstraints;

    static {
        coil.size.g sizeResolver = coil.size.g.c;
        originalSize = new coil.size.e();
        zeroConstraints = n.L(0, 0, 0, 0);
    }

    public static final coil.compose.p rememberImagePainter(androidx.compose.runtime.o composer, String url) {
        androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
        // The W call with this fixed key and the r(false) call before returning surround the
        // painter construction, so keep them paired and in this order.
        composerImpl.W(-2028481439);
        coil.request.h builder = new coil.request.h((Context) composerImpl.m(AndroidCompositionLocals_androidKt.b));
        builder.g_2 = new H();
        builder.c = url;
        coil.compose.p painter = r.h(builder.a(), null, composerImpl, 0, 62);
        composerImpl.r(false);
        return painter;
    }
}
