/*
 * Declares the composition local modalLocal; composables read it from the nearest provider, and
 * when none exists the factory given as the second argument supplies the value.
 */
package com.welbezo.sportsbook.core.ui.components.modal;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DrawableResourceProvider;

public abstract class ModalDefaults {
    /**
     * With structural equality, providing an equal value again does not invalidate readers.
     */
    public static final ProvidableCompositionLocal modalLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DrawableResourceProvider(6));
}
