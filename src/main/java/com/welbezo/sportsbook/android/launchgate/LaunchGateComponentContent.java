/*
 * Captures the arguments of one ContentCard call and, when invoked with a Composer, calls
 * ContentCard again with exactly those values so the card can be redrawn without its caller. The
 * second invoke argument is ignored; the stored changedFlags are used instead, with the low bit
 * set.
 */
package com.welbezo.sportsbook.android.launchgate;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchGateComponentContent implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    /**
     * Flags from the original ContentCard call, kept so each replay passes the same inputs.
     */
    public final int changedFlags;
    public final androidx.compose.runtime.internal.i leadingContent;
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.i trailingContent;

    public LaunchGateComponentContent(long backgroundColor, long contentColor, Function0 onClick, androidx.compose.runtime.internal.i leadingContent, androidx.compose.runtime.internal.i trailingContent, int changedFlags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        LaunchGateScreenKt2.ContentCard(this.backgroundColor, this.contentColor, this.onClick, this.leadingContent, this.trailingContent, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
        return Unit.a;
    }
}
