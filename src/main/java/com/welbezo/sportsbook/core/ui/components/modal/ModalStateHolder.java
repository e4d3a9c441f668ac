/*
 * Holds a single observable state slot that starts null and compares written values by structural
 * equality.
 */
package com.welbezo.sportsbook.core.ui.components.modal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ModalStateHolder {
    public final MutableState modalState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
