/*
 * Adapts a two-argument function call into a call of UtilsKt.encodedMarkupTitle. The constructor
 * captures a title, a subtitle, a modifier, three long colour values and a flags int. Each invoke
 * passes these on together with the composer it receives. The fields are final, so every invoke
 * reuses the same captured values.
 */
package com.welbezo.sportsbook.android.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String subtitle;
    public final String title;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final androidx.compose.ui.s modifier;
    public final int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        ((Integer) object2).getClass();
        // Bit 0 is forced on before d.f0 runs: flags 6 become 7, and 7 stays 7.
        int $changed = androidx.compose.runtime.d.f0(this.changedFlags | 1);
        long j = this.secondaryColor;
        long j1 = this.tertiaryColor;
        UtilsKt.encodedMarkupTitle(this.title, this.subtitle, this.modifier, this.primaryColor, j, j1, composer, $changed);
        return Unit.INSTANCE;
    }

	public ContentLambda(final String title, final String subtitle, final androidx.compose.ui.s modifier, final long primaryColor, final long secondaryColor, final long tertiaryColor, final int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.changedFlags = changedFlags;
    }
}
