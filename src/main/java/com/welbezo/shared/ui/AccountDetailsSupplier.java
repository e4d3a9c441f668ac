/*
 * Zero-argument callback whose classId picks the target: 0 passes $source as q0 to
 * AccountDetailsV2RewardsKt.toggleExpanded, and any other value passes it as
 * AccountDetailsV2Interactor to AccountHeader$lambda$4.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.q0;

import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor;

import kotlin.jvm.functions.Function0;

public final class AccountDetailsSupplier implements Function0 {
    public final int classId;
    public final Object $source;

    public AccountDetailsSupplier(Object source, int i) {
        classId = i;
        $source = source;
    }

    @Override
    public final Object invoke() {
        // A $source of the wrong type for classId fails with ClassCastException on invoke, not at
        // construction.
        switch (classId) {
            case 0:
                return AccountDetailsV2RewardsKt.toggleExpanded((q0) $source);
            default:
                return AccountDetailsV2ScreenKt.AccountHeader$lambda$4((AccountDetailsV2Interactor) $source);
        }
    }
}
