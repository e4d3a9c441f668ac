/*
 * Draws one piece of a SectionRow as Compose content; the variant fixed at construction picks the
 * piece. Variant 0 draws the fan cash section from the row's icon and description, 1 draws the
 * description as small label text, and any other value draws the subtitle as caption text. Each
 * branch first checks the changed bits and the composer's skipping flag, and returns without
 * drawing when both allow a skip.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui;

import androidx.compose.material.B8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.sportsbook.android.theme.AppTypography;
import com.welbezo.sportsbook.android.viewmodels.SectionRow;
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FanCashProgramContentLambda implements Function2 {
    // Selects which part of the section row is rendered.
    public final int variant;
    /**
     * Row whose icon, description and subTitle feed the branches; it is set once and only read.
     */
    public final SectionRow programState;

    public FanCashProgramContentLambda(SectionRow sectionRow, int variant) {
        this.variant = variant;
        this.programState = sectionRow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skipping is considered only when the low two bits of changedArg equal 2, e.g. 6
                // & 3 = 2 can skip while 7 & 3 = 3 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                WhatIsFanCashUiKt.FancashSection(this.programState.icon, androidx.compose.ui.layout.k.g, this.programState.description, composer, 48);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Same skip check as variant 0, so an unchanged call with a skipping composer
                // draws nothing.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the description, AppTypography.labelSmallStyle and the composer carry row
                // data or style; every other argument is a null, zero or false, ending with 0, 0
                // and 65534.
                B8.b(this.programState.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.labelSmallStyle, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Any variant other than 0 or 1 lands here, with the same skip check.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same call shape as variant 1, but it draws subTitle instead of description and
                // uses captionStyle.
                B8.b(this.programState.subTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.captionStyle, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
        }
    }
}
