/*
 * A one-argument callback that takes a URL string for shareable betslip actions. Kind 0 passes the
 * URL, the callback and the handler to shareEnhancedUrl. Any other kind passes them to
 * ShareableBetslipActionHandler.notifyShareConsumer.
 */
package com.welbezo.shared.shareablebetslip;

import com.welbezo.shared.cards.generator.BoundDispatchFunction;

import kotlin.jvm.functions.Function1;

public final class ShareableBetslipActionLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Function1 callback;
    public final ShareableBetslipActionHandler handler;

    public ShareableBetslipActionLambda(Function1 callback, ShareableBetslipActionHandler handler, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    ShareableBetslipActionHandler handler = this.handler;
                    // The argument must be a String or null. Any other type throws
                    // ClassCastException here.
                    String url = (String) value;
                    return ShareableBetslipActionHandler$handleAction$2.shareEnhancedUrl(this.callback, handler, url);
                }
            default:
                {
                    String url = (String) value;
                    // In this branch the stored callback must be a BoundDispatchFunction. The
                    // constructor accepts any Function1, so a plain one fails with
                    // ClassCastException only when this branch runs.
                    return ShareableBetslipActionHandler.notifyShareConsumer((BoundDispatchFunction) this.callback, this.handler, url);
                }
        }
    }
}
