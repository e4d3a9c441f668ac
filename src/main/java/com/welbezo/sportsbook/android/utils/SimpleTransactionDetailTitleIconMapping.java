/*
 * Builds a lookup array indexed by SimpleTransactionDetailTitleIcon ordinal: PENDING maps to 1,
 * FAILED to 2, and every other constant to 0. A NoSuchFieldError for either constant is caught,
 * which leaves its slot 0 without failing class initialization.
 */
package com.welbezo.sportsbook.android.utils;

import com.welbezo.shared.transactions.model.SimpleTransactionDetailTitleIcon;

public abstract class SimpleTransactionDetailTitleIconMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$transactions$model$SimpleTransactionDetailTitleIcon;

    static {
        int[] mapping = new int[SimpleTransactionDetailTitleIcon.values().length];
        try {
            mapping[SimpleTransactionDetailTitleIcon.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SimpleTransactionDetailTitleIcon.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$transactions$model$SimpleTransactionDetailTitleIcon = mapping;
    }
}
