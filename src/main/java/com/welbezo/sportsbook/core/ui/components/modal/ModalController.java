/*
 * Holds the modal to display as observable Compose state; showModal replaces the value, and
 * readers of modalState see each change.
 */
package com.welbezo.sportsbook.core.ui.components.modal;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.welbezo.shared.commonui.components.modal.ModalViewData;

public final class ModalController {
    /**
     * Starts null, meaning no modal; under structural equality, setting an equal value does not
     * notify readers.
     */
    public final MutableState modalState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final void showModal(ModalViewData modalViewData) {
        this.modalState.setValue(modalViewData);
    }
}
