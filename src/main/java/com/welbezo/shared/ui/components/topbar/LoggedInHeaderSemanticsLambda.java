/*
 * Adapts a semantics callback: invoke casts its single argument to O and hands it to
 * LoggedInHeaderKt.applyEmptySemantics, keeping no state of its own.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.ui.semantics.O;

import kotlin.jvm.functions.Function1;

public final class LoggedInHeaderSemanticsLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object semanticsArg) {
        O semantics = (O) semanticsArg;
        return LoggedInHeaderKt.applyEmptySemantics(semantics);
    }
}
