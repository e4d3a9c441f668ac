/*
 * Supplies the checking message from the wager repository's reset flow helper each time it is
 * invoked.
 */
package com.welbezo.shared.wager.domain.repository;

import kotlin.jvm.functions.Function0;

public final class WagerResetFlowSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DefaultWagerDataRepository$resetFlow$1.getCheckingMessage();
    }
}
