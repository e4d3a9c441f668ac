/*
 * Maps each FanCash convert currency's ordinal to a small switch index: 1 for FanCash, 2 for bonus
 * bets and 3 for casino credit. Any other constant keeps the default index 0.
 */
package com.welbezo.sportsbook.android.fancash.convertv2;

import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency;

public abstract class FanCashConvertCurrencyMappings {
    public static final int[] $SwitchMap$com$welbezo$shared$fancashconvertv2$FanCashConvertCurrency;

    static {
        int[] mapping = new int[FanCashConvertCurrency.values().length];
        // Each assignment is guarded separately, so a constant missing at run time leaves its slot
        // at 0 without affecting the other two.
        try {
            mapping[FanCashConvertCurrency.FANCASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FanCashConvertCurrency.BONUS_BETS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FanCashConvertCurrency.CASINO_CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$fancashconvertv2$FanCashConvertCurrency = mapping;
    }
}
