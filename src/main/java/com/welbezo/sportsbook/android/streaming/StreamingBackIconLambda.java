/*
 * Draws a back-arrow icon labelled "Back", building its vector image on first use and reusing it
 * after that. It applies the same flag check as the other content lambdas to decide whether to
 * draw at all.
 */
package com.welbezo.sportsbook.android.streaming;

import androidx.compose.foundation.layout.k1;
import androidx.compose.material.IconKt;
import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.m0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.L;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.f;
import androidx.compose.ui.graphics.z;
import androidx.compose.ui.p;

import kotlin.Unit;
import kotlin.collections.J;
import kotlin.jvm.functions.Function2;

public final class StreamingBackIconLambda implements Function2 {
    public static final StreamingBackIconLambda INSTANCE = new StreamingBackIconLambda();

    public StreamingBackIconLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // When the flag's low two bits equal 2 and D() is true, Q() runs instead of the drawing.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) $composer).D()) {
            ((ComposerImpl) $composer).Q();
        } else {
            // The arrow icon is built once and cached in a shared static field.
            ImageVector cached = androidx.camera.core.impl.utils.executor.h.b_2;
            if (cached == null) {
                // The builder gets the name Filled.ArrowBack and four dimension arguments of 24.0.
                f builder = new f("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                J emptyPath = L.a;
                m0 fill = new m0(z.b);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.h(20.0f, 11.0f);
                pathBuilder.d(7.83f);
                pathBuilder.g(5.59f, -5.59f);
                pathBuilder.f(12.0f, 4.0f);
                pathBuilder.g(-8.0f, 8.0f);
                pathBuilder.g(8.0f, 8.0f);
                pathBuilder.g(1.41f, -1.41f);
                pathBuilder.f(7.83f, 13.0f);
                pathBuilder.d(20.0f);
                pathBuilder.j(-2.0f);
                pathBuilder.a();
                // The finished path is handed to the builder together with the fill object made
                // above; without this step the built image would hold no path.
                f.d(builder, pathBuilder.a, fill, null, 1.0f, 2, 1.0f);
                cached = builder.e();
                // Storing the result means later calls skip every path step and reuse the same
                // ImageVector instance.
                androidx.camera.core.impl.utils.executor.h.b_2 = cached;
            }
            // The "Back" string is passed alongside the cached image, and a value read from the
            // composer supplies another argument.
            IconKt.b(cached, "Back", k1.o(p.a, 24), ((f1) ((ComposerImpl) $composer).m(h1.a)).d(), $composer, 432, 0);
        }
        return Unit.a;
    }
}
