/*
 * Routes a single captured string and flag word to one of twenty-six text composables, chosen by
 * variant, whenever invoke() is called with a Composer and an integer. Variants 0 through 8 hand
 * the captured word and the runtime integer to restart helpers in several component files and
 * return whatever those helpers return. Variants 9 through 24 and the default call a composable
 * directly, with a flag word built from the captured one, and return Unit. The fields text,
 * changed and variant are never changed after construction.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welbezo.shared.ui.components.miscellaneous.ColorProgressIndicatorComponentKt;
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt;
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt;
import com.welbezo.shared.ui.components.topbar.TopBarTitleKt;
import com.welbezo.shared.ui.components.viewstate.ErrorScreenKt;
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitDetailsComponents;
import com.welbezo.sportsbook.android.responsiblegaming.components.ResponsibleGamingComposables;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposables;
import com.welbezo.sportsbook.android.whatIsFanCash.ui.WhatIsFanCashComposables;
import com.welbezo.sportsbook.core.ui.components.banner.BannerComposables;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    // Selects which lambda body invoke() runs
    public final int variant;
    /**
     * This is the only content argument. Every branch passes it first, and nothing here checks it
     * for null or empty.
     */
    public final String text;
    /**
     * Flag word captured at creation. Restart branches pass it alongside the runtime integer.
     * Direct branches set its lowest bit and pass it through updateChangedFlags.
     */
    public final int changed;

    /**
     * The constructor stores the arguments exactly as given. variant is not range-checked, so
     * which values are valid is decided only by the switch in invoke().
     */
    public ComposableRouter(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The cast happens once before dispatch, so a non-Integer fails in every branch. Only
        // branches 0 to 8 unbox it, and a null there throws NullPointerException.
        Integer integer = (Integer) changedArg;
        switch (this.variant) {
            // Branches 0 to 8 return the restart helper's result unchanged, so invoke() yields
            // whatever each helper returns rather than a fixed Unit.
            case 0:
                {
                    int intValue = integer;
                    // Variant 0 sends the text to AccountSessionDetailsKt. ScreenContentLambda
                    // reaches the other restart helper in that same file with its own variant 0.
                    return AccountSessionDetailsKt.sessionTimeItemRestart(this.text, this.changed, composer, intValue);
                }
            case 1:
                {
                    int intValue = integer;
                    return ColorProgressIndicatorComponentKt.amountLabelRestart(this.text, this.changed, composer, intValue);
                }
            // Variants 2 and 3 share SelectionListItemComponentKt, 4 and 5 share
            // CommonNotificationBoxComponentKt, and 7 and 8 share ErrorScreenKt. Swapping the two
            // numbers within one of these pairs therefore swaps the subtitle and title helpers.
            case 2:
                {
                    int intValue = integer;
                    return SelectionListItemComponentKt.subtitleRestart(this.text, this.changed, composer, intValue);
                }
            case 3:
                {
                    int intValue = integer;
                    return SelectionListItemComponentKt.titleRestart(this.text, this.changed, composer, intValue);
                }
            case 4:
                {
                    int intValue = integer;
                    return CommonNotificationBoxComponentKt.bannerTitleRestart(this.text, this.changed, composer, intValue);
                }
            case 5:
                {
                    int intValue = integer;
                    return CommonNotificationBoxComponentKt.bannerSubtitleRestart(this.text, this.changed, composer, intValue);
                }
            case 6:
                {
                    int intValue = integer;
                    return TopBarTitleKt.topBarTitleRestart(this.text, this.changed, composer, intValue);
                }
            case 7:
                {
                    int intValue = integer;
                    return ErrorScreenKt.subtitleRestart(this.text, this.changed, composer, intValue);
                }
            case 8:
                {
                    int intValue = integer;
                    return ErrorScreenKt.titleRestart(this.text, this.changed, composer, intValue);
                }
            // From here on the runtime integer is ignored. A captured 2 becomes 3 after OR-ing in
            // bit 0, and updateChangedFlags turns that into the word the composable receives.
            case 9:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    androidx.work.impl.u.q(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Variants 10 and 14 call two different methods on the same class, as do 15 and 16,
            // and 17 and 18. Each number therefore picks one exact method rather than just a
            // class.
            case 10:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ie.imobile.extremepush.beacons.f.t(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LimitDetailsComponents.secondaryLabel(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Variants 11, 12 and 13 all target LimitDetailsComponents, each with a different
            // method.
            case 12:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LimitDetailsComponents.tertiaryLabel(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LimitDetailsComponents.editLimitRow(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ie.imobile.extremepush.beacons.f.e(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    lib.android.paypal.com.magnessdk.filesystem.a.m(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    lib.android.paypal.com.magnessdk.filesystem.a.o(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    okhttp3.internal.platform.l.p(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    okhttp3.internal.platform.l.n(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    org.altbeacon.beacon.service.i.a(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Variants 20 to 23 each reach a composable in a different feature package. Callers
            // that pass these numbers would get different screens if the cases were renumbered.
            case 20:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ToasterComposables.toastMessage(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ResponsibleGamingComposables.description(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SettingsComposables.settingsLabel(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    WhatIsFanCashComposables.fanCashLabel(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    BannerComposables.bannerTitle(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Variant 24 and the default both use BannerComposables. The default also catches
            // every number outside 0 to 24, so an unexpected variant such as 30 or -1 renders
            // bannerSubtitle instead of failing.
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    BannerComposables.bannerSubtitle(this.text, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
