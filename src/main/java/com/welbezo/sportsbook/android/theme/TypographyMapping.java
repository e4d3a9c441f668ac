/*
 * Builds two lookup tables once, at class load, that turn Typography and FontSize ordinals into
 * stable case numbers. Each table is sized from the enum's values(), so every ordinal has a slot,
 * and each listed constant gets a number in listing order starting at 1. The numbers depend only
 * on this listing, not on the order of constants in the enums, so reordering an enum leaves them
 * unchanged. Any constant not listed, or missing at runtime, keeps the default 0.
 */
package com.welbezo.sportsbook.android.theme;

import com.welbezo.shared.commonui.components.FontSize;
import com.welbezo.shared.commonui.components.Typography;

public abstract class TypographyMapping {
    /**
     * Indexed by Typography ordinal; holds 1 to 32 for listed constants and 0 otherwise.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$components$Typography;
    /**
     * Indexed by FontSize ordinal; holds 1 to 4 for listed constants and 0 otherwise.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$commonui$components$FontSize;

    static {
        // For example, if P2 had ordinal 7, slot 7 would hold 4 regardless of where P2 sits among
        // the constants.
        int[] is = new int[Typography.values().length];
        // Each assignment has its own try, so one missing constant skips only its own entry and
        // the rest still get their numbers.
        try {
            is[Typography.P1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P1_SemiBold.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P1_Strong.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P2_Strong.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P2_Bold.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P2_SemiBold.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P2_ExtraBold.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P3.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P3_Strong.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P4.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P5.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H3.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H4.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.HEADLINE_H4.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H4_Strong.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H5.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.HEADLINE_H5.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H5_Strong.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // NONE gets an ordinary number, 20, like any other listed constant, so it stays distinct
        // from unlisted slots that hold 0.
        try {
            is[Typography.NONE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P3_SemiBold.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.P4_Strong.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H1.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H2.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Tab_Active.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Tab_Inactive.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Section_Header.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.H3_SemiBold.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Display_Small.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Nexa40.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Nexa24.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[Typography.Primary.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$commonui$components$Typography = is;
        // The FontSize table is built the same way in a separate array, so its numbering restarts
        // at 1.
        int[] is1 = new int[FontSize.values().length];
        try {
            is1[FontSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FontSize.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FontSize.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[FontSize.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are filled, so readers of the static field
        // see a complete table.
        $SwitchMap$com$welbezo$shared$commonui$components$FontSize = is1;
    }
}
