/*
 * Lists the quick conversion amounts, each pairing a numeric amount with the string resource used
 * as its label.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash.data.models;

import com.welbezo.sportsbook.android.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConvertFanCashAmount {
    AMOUNT_1(10.0d, R.string.add_ten),
    AMOUNT_2(25.0d, R.string.add_25),
    AMOUNT_3(50.0d, R.string.add_50),
    /**
     * ALL carries -1 rather than an amount, so a negative value here acts as a marker, not a sum
     * to convert.
     */
    ALL(-1.0d, R.string.add_all);

    /**
     * Built once from values() in declaration order, so entries run AMOUNT_1, AMOUNT_2, AMOUNT_3,
     * ALL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final double values;
    private final int title;

    ConvertFanCashAmount(double values, int title) {
        this.values = values;
        this.title = title;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTitle() {
        return this.title;
    }

    public final double getValues() {
        return this.values;
    }
}
