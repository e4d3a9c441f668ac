/*
 * Fills a table indexed by TransactionStepStatus ordinal for use by a switch. FAILED maps to 1,
 * COMPLETED to 2 and PENDING to 3, and constants not listed stay 0.
 */
package com.welbezo.sportsbook.android.wallet.ui.components;

import com.welbezo.shared.commonui.model.TransactionStepStatus;

// Ordinal lookup table used by switches over TransactionStepStatus.
public abstract class TransactionStepStatusMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$model$TransactionStepStatus;

    static {
        int[] mapping = new int[TransactionStepStatus.values().length];
        // Separate try blocks keep one missing constant, which throws NoSuchFieldError, from
        // skipping the entries that follow it.
        try {
            mapping[TransactionStepStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStepStatus.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStepStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$commonui$model$TransactionStepStatus = mapping;
    }
}
