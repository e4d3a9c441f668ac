/*
 * Builds a table indexed by ConvertFanCashScreen ordinal once, when the class loads, mapping two
 * constants to the numbers 1 and 2.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen;

public abstract class FanCashTypeSwitchMap {
    public static final int[] $SwitchMap$com$welbezo$sportsbook$android$fancash$convertfancash$data$models$ConvertFanCashScreen;

    static {
        // The table is sized by values().length so that every ordinal is a valid index. Unassigned
        // entries stay 0: CONVERT_FAN_CASH_SUCCESS reads 0, FAN_CASH_DETAILS reads 1 and
        // CONVERT_FAN_CASH reads 2.
        int[] mapping = new int[ConvertFanCashScreen.values().length];
        try {
            mapping[ConvertFanCashScreen.FAN_CASH_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        try {
            mapping[ConvertFanCashScreen.CONVERT_FAN_CASH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; left unmapped.
        }
        $SwitchMap$com$welbezo$sportsbook$android$fancash$convertfancash$data$models$ConvertFanCashScreen = mapping;
    }
}
