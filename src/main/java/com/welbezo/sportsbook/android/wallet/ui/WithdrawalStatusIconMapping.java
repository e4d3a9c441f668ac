/*
 * Maps each WithdrawalStatusIcon ordinal to a switch case number: PROCESSING gives 1, CHECKMARK 2,
 * NONE 3 and FAILED 4, and any other constant gives 0.
 */
package com.welbezo.sportsbook.android.wallet.ui;

import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusIcon;

// Ordinal lookup table used by switches over WithdrawalStatusIcon.
public abstract class WithdrawalStatusIconMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$wallet$withdrawalstatus$WithdrawalStatusIcon;

    static {
        // The array is sized by the enum's constant count when it runs, so every ordinal has a
        // slot and any constant not listed keeps the default 0.
        int[] mapping = new int[WithdrawalStatusIcon.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // for its slot only. That slot stays 0 and the later entries are still filled.
        try {
            mapping[WithdrawalStatusIcon.PROCESSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WithdrawalStatusIcon.CHECKMARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WithdrawalStatusIcon.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WithdrawalStatusIcon.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$wallet$withdrawalstatus$WithdrawalStatusIcon = mapping;
    }
}
