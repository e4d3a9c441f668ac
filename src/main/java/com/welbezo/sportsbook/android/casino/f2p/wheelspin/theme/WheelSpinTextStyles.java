/*
 * Builds every wheel spin text style once, in the static initializer, so each public final field
 * is set before first use and never reassigned. Two bases come first. dinBase uses
 * WheelSpinFonts.dinCondensed with values from G.N(1.68) and G.N(0.05). base uses
 * AppTypography.interFontFamily. Each public style then passes one base to P0.b, together with a
 * size from G.Q or G.P, a K weight constant and optional spacing and line height values. Only
 * dinTitle32 starts from dinBase; every other style starts from base.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.theme;

import androidx.compose.ui.text.P0;
import androidx.compose.ui.text.font.A;
import androidx.compose.ui.text.font.K;
import androidx.work.G;

import com.welbezo.sportsbook.android.theme.AppTypography;

// Text styles used by the wheel spin screens
public abstract class WheelSpinTextStyles {
    public static final P0 label8;
    public static final P0 body16;
    public static final P0 amountLarge;
    public static final P0 amountSmall;
    public static final P0 caption14;
    public static final P0 title24;
    public static final P0 centeredText;
    public static final P0 caption14Heavy;
    public static final P0 body18;
    public static final P0 dinTitle32;
    public static final P0 heading18;
    public static final P0 headline18;
    public static final P0 title22;
    public static final P0 body14;
    public static final P0 label12;
    public static final P0 value12;
    public static final P0 plain12;
    public static final P0 tag12;
    public static final P0 hint12;
    public static final P0 strong12;
    public static final P0 emphasis12;

    static {
        A din = WheelSpinFonts.dinCondensed;
        long dinLineHeight = G.N(1.68);
        long dinLetterSpacing = G.N(0.05);
        // dinBase fills the two slots that hold dinLetterSpacing and dinLineHeight, which base
        // below leaves at 0L.
        P0 dinBase = new P0(0L, 0L, null, null, din, dinLetterSpacing, 0, dinLineHeight, null, 16645983);
        P0 base = new P0(0L, 0L, null, null, AppTypography.interFontFamily, 0L, 0, 0L, null, 16777183);
        long labelSize = G.P(8.8);
        long labelLetterSpacing = G.N(-0.02);
        K labelWeight = K.l;
        // label8 is the one style sized through G.P(8.8) instead of G.Q, and its spacing, -0.02,
        // is negative; the other styles that pass a spacing value use 0.0, 0.05 or 0.14.
        label8 = P0.b(base, 0L, labelSize, labelWeight, null, null, null, labelLetterSpacing, 0L, null, 3, 0L, null, null, 16744313);
        long bodySize = G.Q(16);
        K bodyWeight = K.j;
        long bodyLineHeight = G.P(19.36);
        body16 = P0.b(base, 0L, bodySize, bodyWeight, null, null, null, G.N(0.05), 0L, null, 0, bodyLineHeight, null, null, 16646009);
        long amountSize = G.Q(42);
        K amountWeight = K.n;
        long amountLineHeight = G.P(70.57);
        // amountLarge and amountSmall are the only styles that pass the string "tnum"; they differ
        // in size (42 against 12), weight (K.n against K.o), spacing and line height.
        amountLarge = P0.b(base, 0L, amountSize, amountWeight, null, null, "tnum", G.N(0.0), 0L, null, 3, amountLineHeight, null, null, 16613177);
        long smallAmountSize = G.Q(12);
        K boldWeight = K.o;
        long smallAmountLineHeight = G.P(20.16);
        amountSmall = P0.b(base, 0L, smallAmountSize, boldWeight, null, null, "tnum", G.N(0.14), 0L, null, 3, smallAmountLineHeight, null, null, 16613177);
        caption14 = P0.b(base, 0L, G.Q(14), K.m, null, null, null, G.N(0.05), 0L, null, 3, 0L, null, null, 16744313);
        title24 = P0.b(base, 0L, G.Q(24), bodyWeight, null, null, null, 0L, 0L, null, 3, 0L, null, null, 16744441);
        // centeredText passes 0L in the size slot where the other styles pass a G.Q value.
        centeredText = P0.b(base, 0L, 0L, bodyWeight, null, null, null, 0L, 0L, null, 3, 0L, null, null, 16744443);
        K heavyWeight = K.p;
        // caption14Heavy repeats caption14's arguments except the weight, which is heavyWeight
        // (K.p) in place of K.m.
        caption14Heavy = P0.b(base, 0L, G.Q(14), heavyWeight, null, null, null, G.N(0.05), 0L, null, 3, 0L, null, null, 16744313);
        K lightWeight = K.i;
        body18 = P0.b(base, 0L, G.Q(18), lightWeight, null, null, null, 0L, 0L, null, 0, G.P(23.4), null, null, 16646137);
        // dinTitle32 is the only user of dinBase, so a change to WheelSpinFonts.dinCondensed,
        // dinLineHeight or dinLetterSpacing reaches this style alone.
        dinTitle32 = P0.b(dinBase, 0L, G.Q(32), boldWeight, null, null, null, 0L, 0L, null, 3, 0L, null, null, 16744441);
        heading18 = P0.b(base, 0L, G.Q(18), K.q, null, null, null, 0L, 0L, null, 5, 0L, null, null, 16744441);
        // headline18 is the same object as heading18, not a second P0.b call, so the two fields
        // always refer to one style.
        headline18 = heading18;
        title22 = P0.b(base, 0L, G.Q(22), heavyWeight, null, null, null, 0L, 0L, null, 3, 0L, null, null, 16744441);
        body14 = P0.b(base, 0L, G.Q(14), labelWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        P0.b(base, 0L, G.Q(16), heavyWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        // label12, value12 and tag12 pass identical arguments, as do strong12 and emphasis12; each
        // field still has its own call, so editing one line leaves its twins as they are.
        label12 = P0.b(base, 0L, G.Q(12), boldWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        value12 = P0.b(base, 0L, G.Q(12), boldWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        // plain12 passes null as its weight, unlike every other 12 size style in this block.
        plain12 = P0.b(base, 0L, G.Q(12), null, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777213);
        tag12 = P0.b(base, 0L, G.Q(12), boldWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        hint12 = P0.b(base, 0L, G.Q(12), bodyWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        strong12 = P0.b(base, 0L, G.Q(12), heavyWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
        emphasis12 = P0.b(base, 0L, G.Q(12), heavyWeight, null, null, null, 0L, 0L, null, 0, 0L, null, null, 16777209);
    }
}
