/*
 * Adapts a DefaultPromotionsActionHandler to a single-argument Kotlin function, so its
 * invite-sharing, invite-error and modal callbacks can be passed where a Function1 is expected.
 * The integer given at construction fixes which callback every call reaches.
 */
package com.welbezo.shared.commonpromotionui.actionhandler;

import com.welbezo.shared.commonui.components.modal.ModalViewData;
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite;

import kotlin.jvm.functions.Function1;

public final class PromotionsActionHandlerFunction implements Function1 {
    // Selects which handler callback invoke() forwards to.
    public final int kind;
    public final DefaultPromotionsActionHandler handler;

    public PromotionsActionHandlerFunction(DefaultPromotionsActionHandler defaultPromotionsActionHandler, int i) {
        this.kind = i;
        this.handler = defaultPromotionsActionHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            // Any kind other than 0 or 1 shows a modal. An argument of the wrong type for the kind
            // throws ClassCastException at the cast.
            return i != 1 ? DefaultPromotionsActionHandler.showModal(this.handler, (ModalViewData) obj) : DefaultPromotionsActionHandler$handleAction$2.showInviteError(this.handler, (String) obj);
        }
        return DefaultPromotionsActionHandler$handleAction$2.shareInvite(this.handler, (ReferAFriendInvite) obj);
    }
}
