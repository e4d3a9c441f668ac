/*
 * Builds three int tables, one per wallet icon enum, that turn an enum constant's ordinal into a
 * fixed case number so a switch can branch on a plain int. Each table is sized to its enum's
 * values() count and filled once in the static initializer. Any slot left unfilled holds 0, which
 * matches no case. Each assignment sits in its own try, so a constant missing from the enum at run
 * time raises NoSuchFieldError. That error is swallowed and leaves only that slot at 0, while the
 * rest of the table still fills.
 */
package com.welbezo.sportsbook.android.wallet.utils;

import com.welbezo.shared.depositlimits.model.DepositMethodIcon;
import com.welbezo.shared.wallet.deposit.model.DepositSelectionIcon;
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon;

/* Ordinal lookup tables used by switches over the wallet icon enums. */
public abstract class WalletIconSwitchMaps {
    /**
     * Indexed by DepositSelectionIcon ordinal and holding 1 to 11 in the order of the assignments
     * below, for example DEBIT_CARD_VISA gives 1 and TRUSTLY gives 11.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$wallet$deposit$model$DepositSelectionIcon;
    /**
     * Indexed by DepositMethodIcon ordinal and holding 1 to 9; with no card-brand constants in
     * this table, DEBIT_CARD takes 1 here rather than 4 as in the other two tables.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$depositlimits$model$DepositMethodIcon;
    /**
     * Indexed by WithdrawalItemIcon ordinal and holding 1 to 12; it follows the selection table's
     * order but inserts CHECK at 10, which moves CASH_AT_RETAIL to 11 and TRUSTLY to 12.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$wallet$withdrawal$WithdrawalItemIcon;

    static {
        // Sized by values().length so every ordinal has a slot, including any constant no case
        // below covers.
        int[] selectionIcons = new int[DepositSelectionIcon.values().length];
        try {
            // If the constant is missing at run time, this throws NoSuchFieldError; catching it
            // keeps class initialization from failing and leaves the slot at 0.
            selectionIcons[DepositSelectionIcon.DEBIT_CARD_VISA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.DEBIT_CARD_MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.DEBIT_CARD_DISCOVER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.DEBIT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.VENMO.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.PAYPAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.PAYSAFE_CASH.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.WIRE_TRANSFER.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.SKRILL.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.CASH_AT_RETAIL.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionIcons[DepositSelectionIcon.TRUSTLY.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        // The static field is assigned only after every entry of the local table has been written.
        $SwitchMap$com$welbezo$shared$wallet$deposit$model$DepositSelectionIcon = selectionIcons;
        int[] methodIcons = new int[DepositMethodIcon.values().length];
        try {
            methodIcons[DepositMethodIcon.DEBIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.BANK_TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.WIRE_TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.PAYPAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.VENMO.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.PAYSAFE_CASH.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.SKRILL.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.CASH_AT_RETAIL.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodIcons[DepositMethodIcon.TRUSTLY.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$welbezo$shared$depositlimits$model$DepositMethodIcon = methodIcons;
        int[] withdrawalIcons = new int[WithdrawalItemIcon.values().length];
        try {
            withdrawalIcons[WithdrawalItemIcon.DEBIT_CARD_VISA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.DEBIT_CARD_MASTERCARD.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.DEBIT_CARD_DISCOVER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.DEBIT_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.VENMO.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.PAYPAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.PAYSAFE_CASH.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.WIRE_TRANSFER.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.SKRILL.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.CHECK.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.CASH_AT_RETAIL.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            withdrawalIcons[WithdrawalItemIcon.TRUSTLY.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$welbezo$shared$wallet$withdrawal$WithdrawalItemIcon = withdrawalIcons;
    }
}
