/*
 * Routes a single-argument callback to one of two handleAction helpers, each given the stored
 * DefaultMyReferralsActionHandler. Id 0 passes the value as a ReferAFriendInvite to
 * invoke$shareInvite. Any other id passes it as a String to invoke$showWhatsThisModal, so an
 * argument of the wrong type throws ClassCastException.
 */
package com.welbezo.shared.myreferrals;

import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite;

import kotlin.jvm.functions.Function1;

public final class MyReferralsActionHandlerFunction implements Function1 {
    public final int id;
    public final DefaultMyReferralsActionHandler handler;

    public MyReferralsActionHandlerFunction(DefaultMyReferralsActionHandler handler, int id) {
        this.id = id;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return DefaultMyReferralsActionHandler$handleAction$1.invoke$shareInvite(this.handler, (ReferAFriendInvite) value);
            default:
                return DefaultMyReferralsActionHandler$handleAction$1.invoke$showWhatsThisModal(this.handler, (String) value);
        }
    }
}
