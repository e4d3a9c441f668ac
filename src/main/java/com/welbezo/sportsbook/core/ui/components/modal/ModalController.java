package com.welbezo.sportsbook.core.ui.components.modal;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.d;
import androidx.compose.runtime.h0;

import com.welbezo.shared.commonui.components.modal.ModalViewData;

public final class ModalController {
    public final ParcelableSnapshotMutableState modalState = d.R(null, h0.f);

    public final void showModal(ModalViewData modalViewData) {
        // Replaces whatever value is already held. Passing null puts the state back to its initial
        // null.
        this.modalState.setValue(modalViewData);
    }
}
