/*
 * Captures a modal's view data, its text alignment, five callbacks and the changed and defaults
 * ints so that a Composer can run the modal call again as a Function2. invoke calls
 * CommonModalComponentKt.recomposeCommonModalComponent when kind is 0 and
 * recomposeModalComponentUI otherwise. Both calls get the same arguments in the same order,
 * followed by the Composer and the caller's int.
 */
package com.welbezo.shared.ui.components.modal;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.commonui.components.modal.ModalViewData;
import com.welbezo.shared.ui.components.text.HtmlTextAlignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonModalContent implements Function2 {
    // Selects which modal composable invoke() restarts.
    public final int kind;
    public final ModalViewData modalData;
    public final HtmlTextAlignment textAlignment;
    public final Function1 onButtonClick;
    public final Function1 onLinkClick;
    public final Function1 onCheckChanged;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    /**
     * Stored int forwarded ahead of defaults; it is separate from the int the Composer supplies
     * when invoke runs.
     */
    public final int changed;
    public final int defaults;

    /**
     * Takes text alignment second and sets kind 1, so invoke reaches the default branch and
     * recomposeModalComponentUI.
     */
    public CommonModalContent(ModalViewData modalData, HtmlTextAlignment textAlignment, Function1 onButtonClick, Function1 onLinkClick, Function1 onCheckChanged, Function1 onEvent, Function0 onDismiss, int changed, int defaults) {
        this.kind = 1;
        this.modalData = modalData;
        this.textAlignment = textAlignment;
        this.onButtonClick = onButtonClick;
        this.onLinkClick = onLinkClick;
        this.onCheckChanged = onCheckChanged;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes text alignment after the dismiss callback and sets kind 0; the two constructors differ
     * only in that position and in which function invoke calls.
     */
    public CommonModalContent(ModalViewData modalData, Function1 onButtonClick, Function1 onLinkClick, Function1 onCheckChanged, Function1 onEvent, Function0 onDismiss, HtmlTextAlignment textAlignment, int changed, int defaults) {
        this.kind = 0;
        this.modalData = modalData;
        this.onButtonClick = onButtonClick;
        this.onLinkClick = onLinkClick;
        this.onCheckChanged = onCheckChanged;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.textAlignment = textAlignment;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Text alignment sits right after the modal data in both calls, whatever position
                // the constructor took it in.
                return CommonModalComponentKt.recomposeCommonModalComponent(this.modalData, this.textAlignment, this.onButtonClick, this.onLinkClick, this.onCheckChanged, this.onEvent, this.onDismiss, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CommonModalComponentKt.recomposeModalComponentUI(this.modalData, this.textAlignment, this.onButtonClick, this.onLinkClick, this.onCheckChanged, this.onEvent, this.onDismiss, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
