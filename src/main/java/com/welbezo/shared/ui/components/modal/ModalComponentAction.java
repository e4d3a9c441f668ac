/*
 * A zero-argument click action holding a Function1 listener and a data object. When kind is 0,
 * invoke passes both to notifyModalButtonClicked with data cast to ModalViewData; for any other
 * kind it passes them to notifyButtonDataClicked with data cast to ButtonViewData.
 */
package com.welbezo.shared.ui.components.modal;

import com.welbezo.shared.commonui.components.ButtonViewData;
import com.welbezo.shared.commonui.components.modal.ModalViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalComponentAction implements Function0 {
    // Selects whether data holds a ModalViewData or a ButtonViewData.
    public final int kind;
    public final Function1 onClick;
    public final Object data;

    /**
     * Does not check that data matches kind; pairing kind 0 with a ButtonViewData makes invoke
     * throw ClassCastException.
     */
    public ModalComponentAction(Function1 onClick, Object data, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonModalComponentKt$ModalComponentUI$6.notifyModalButtonClicked(this.onClick, (ModalViewData) this.data);
            default:
                return CommonModalComponentKt$ModalComponentUI$6.notifyButtonDataClicked(this.onClick, (ButtonViewData) this.data);
        }
    }
}
