/*
 * Builds a table from TransactionLedgerStatusIcon ordinals to switch case numbers: COMPLETED gives
 * 1, FAILED gives 2 and every other constant gives 0.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon;

// Ordinal lookup table used by switches over TransactionLedgerStatusIcon.
public abstract class TransactionLedgerStatusIconMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$transactions$model$TransactionLedgerStatusIcon;

    static {
        int[] mapping = new int[TransactionLedgerStatusIcon.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed. Its slot
        // stays 0 and the other entry is still set.
        try {
            mapping[TransactionLedgerStatusIcon.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionLedgerStatusIcon.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$transactions$model$TransactionLedgerStatusIcon = mapping;
    }
}
