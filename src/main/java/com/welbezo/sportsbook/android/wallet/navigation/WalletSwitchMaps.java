/*
 * Builds two lookup tables at class load, one per enum, that map each constant's ordinal to a
 * fixed case number starting at 1. Both tables are filled the same way and do not change after the
 * static block.
 */
package com.welbezo.sportsbook.android.wallet.navigation;

import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType;
import com.welbezo.sportsbook.android.wallet.ui.NavigationButtonType;

public abstract class WalletSwitchMaps {
    // Map each enum ordinal to its switch case index.
    public static final int[] $SwitchMap$com$welbezo$shared$wallet$CashAtRetailSportsbookTransactionType;
    /**
     * Example: a NavigationButtonType.Next ordinal finds 3 here, Back finds 1 and Close finds 2;
     * any other constant finds 0.
     */
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$wallet$ui$NavigationButtonType;

    static {
        // Sized from values(), so every ordinal of the enum indexes inside the array; constants
        // not named below read 0.
        int[] transactionTypes = new int[CashAtRetailSportsbookTransactionType.values().length];
        try {
            // Each assignment has its own try, so if the enum has no such constant at run time,
            // only that slot stays 0 and the others are still set.
            transactionTypes[CashAtRetailSportsbookTransactionType.DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            transactionTypes[CashAtRetailSportsbookTransactionType.WITHDRAWAL_LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            transactionTypes[CashAtRetailSportsbookTransactionType.WITHDRAWAL_KM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$wallet$CashAtRetailSportsbookTransactionType = transactionTypes;
        // Started only after the first table is assigned; each table is filled in its own local
        // array before being published.
        int[] buttonTypes = new int[NavigationButtonType.values().length];
        try {
            buttonTypes[NavigationButtonType.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            buttonTypes[NavigationButtonType.Close.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            buttonTypes[NavigationButtonType.Next.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$sportsbook$android$wallet$ui$NavigationButtonType = buttonTypes;
    }
}
