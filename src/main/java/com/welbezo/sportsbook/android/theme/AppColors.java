package com.welbezo.sportsbook.android.theme;

import androidx.compose.ui.graphics.K;
import androidx.compose.ui.graphics.z;

/**
 * Colors are computed once, in textual order, when the class initializes; later fields read
 * earlier ones.
 */
public abstract class AppColors {
    public static final long scrimMedium;
    public static final long whiteTranslucent;
    public static final long whiteFaint;
    public static final long lightGray;
    public static final long textSecondary;
    public static final long black;
    public static final long brandDark;
    public static final long surfaceLight;
    public static final long accentBlue;
    public static final long divider;
    public static final long iconGray;
    public static final long errorRed;
    public static final long primaryGreen;
    public static final long borderGray;
    public static final long warningAmber;
    public static final long primaryGreenAlias;
    public static final long successGreen;
    public static final long tintWhite;
    public static final long tintBlack;
    public static final long highlightBlue;
    public static final long linkBlue;
    public static final long cardBackground;
    public static final long surfaceSecondary;
    public static final long surfaceTertiary;
    public static final long textMuted;
    public static final long inactiveTab;
    public static final long hoverGray;
    public static final long borderLight;
    public static final long shadowBlack;
    public static final long accentPurple;
    public static final long mutedText;
    public static final long whiteQuarter;
    public static final long dangerPink;
    public static final long overlay75;
    public static final long overlay55;
    public static final long scrimFaint;
    public static final long overlay15;
    public static final long overlay10;
    public static final long overlay05;
    public static final long bannerNavy;
    public static final long shadow55;
    public static final long secondaryGreen;
    public static final long borderDark;
    public static final long footerNavy;

    static {
        long overlayBase = z.f;
        // scrimMedium and overlay75 are built from identical arguments, so they always hold the
        // same value.
        scrimMedium = z.b(overlayBase, 0.75f, 0.0f, 0.0f, 0.0f, 14);
        K.e(4290479868L);
        K.e(4284612846L);
        K.e(4281794739L);
        K.e(4278442693L);
        K.e(4278787904L);
        K.e(4278522152L);
        whiteTranslucent = K.c(1610612735);
        whiteFaint = K.c(536870911);
        K.e(4286962832L);
        K.e(4293848814L);
        lightGray = K.c(14474460);
        K.c(536870911);
        textSecondary = K.e(4291821622L);
        black = K.e(4278190080L);
        brandDark = K.e(4279374354L);
        surfaceLight = K.e(4290756543L);
        K.e(4294638330L);
        accentBlue = K.e(4282861383L);
        K.e(4294309365L);
        K.e(4293848814L);
        K.e(4292927712L);
        K.e(4290624957L);
        K.e(4288585374L);
        K.e(4285887861L);
        divider = K.e(4284045657L);
        K.e(4284572001L);
        iconGray = K.e(4282532418L);
        errorRed = K.e(4281150765L);
        // secondaryGreen and one unassigned call repeat this literal; editing only this line
        // splits them apart.
        primaryGreen = K.e(4280690214L);
        K.e(4280361249L);
        K.e(4279834905L);
        borderGray = K.e(4279045389L);
        warningAmber = K.e(4292467161L);
        // This must stay after primaryGreen is assigned; the compiler rejects reading a blank
        // final before that. The alias always takes primaryGreen's value.
        primaryGreenAlias = primaryGreen;
        successGreen = K.e(4281479730L);
        K.e(4294111986L);
        tintWhite = K.c(654311423);
        tintBlack = K.c(603979775);
        highlightBlue = K.c(1559951608);
        K.e(4278238420L);
        linkBlue = K.e(4280235623L);
        K.e(4280119789L);
        cardBackground = K.e(4293344303L);
        surfaceSecondary = K.e(4293938215L);
        K.e(4291962368L);
        // This repeats the literal of surfaceSecondary, so the two compare equal until one is
        // edited.
        surfaceTertiary = K.e(4293938215L);
        K.e(4284242264L);
        textMuted = K.e(4283551328L);
        // This repeats an earlier literal, 4280119789L.
        inactiveTab = K.e(4280119789L);
        K.e(4293681751L);
        hoverGray = K.e(4286127382L);
        borderLight = K.e(4284552978L);
        shadowBlack = K.e(4279839570L);
        K.e(4291769901L);
        K.e(4280103777L);
        K.e(4281413938L);
        K.e(4282137660L);
        K.e(4282137660L);
        K.e(4280690214L);
        K.c(218103808);
        K.e(4287945720L);
        K.e(4284661054L);
        K.e(4292091937L);
        K.e(4278204671L);
        K.e(4289528063L);
        accentPurple = K.e(4283575550L);
        // This is the same literal as textMuted; editing only one of them makes them differ.
        mutedText = K.e(4283551328L);
        whiteQuarter = K.c(1090519039);
        dangerPink = K.e(4294945608L);
        K.e(4290126866L);
        // The five overlays vary only the 0.75 to 0.05 argument; base and the trailing 14 stay
        // fixed.
        overlay75 = z.b(overlayBase, 0.75f, 0.0f, 0.0f, 0.0f, 14);
        overlay55 = z.b(overlayBase, 0.55f, 0.0f, 0.0f, 0.0f, 14);
        scrimFaint = z.b(overlayBase, 0.25f, 0.0f, 0.0f, 0.0f, 14);
        overlay15 = z.b(overlayBase, 0.15f, 0.0f, 0.0f, 0.0f, 14);
        overlay10 = z.b(overlayBase, 0.1f, 0.0f, 0.0f, 0.0f, 14);
        overlay05 = z.b(overlayBase, 0.05f, 0.0f, 0.0f, 0.0f, 14);
        bannerNavy = K.e(4279900698L);
        K.e(4293256677L);
        // The shadow series uses z.b rather than z.f, the base the overlay series uses; shadow55
        // is the only one kept in a field.
        long shadowBase = z.b;
        z.b(shadowBase, 0.05f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.1f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.15f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.2f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.25f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.35f, 0.0f, 0.0f, 0.0f, 14);
        shadow55 = z.b(shadowBase, 0.55f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.6f, 0.0f, 0.0f, 0.0f, 14);
        z.b(shadowBase, 0.75f, 0.0f, 0.0f, 0.0f, 14);
        K.e(4294735103L);
        K.c(654311423);
        K.c(1090519039);
        secondaryGreen = K.e(4280690214L);
        borderDark = K.e(4281413937L);
        // footerNavy repeats bannerNavy's literal, so the two are equal until one changes.
        footerNavy = K.e(4279900698L);
    }

    /**
     * The field is public too, so this accessor and a direct read give the same value.
     */
    public static final long getOverlay75() {
        return overlay75;
    }
}
