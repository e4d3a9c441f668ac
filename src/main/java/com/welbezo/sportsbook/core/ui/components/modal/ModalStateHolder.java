package com.welbezo.sportsbook.core.ui.components.modal;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.d;
import androidx.compose.runtime.h0;

public final class ModalStateHolder {
    /**
     * Starts as null until a value is written, so readers must handle null.
     */
    public final ParcelableSnapshotMutableState modalState = d.R(null, h0.f);
}
