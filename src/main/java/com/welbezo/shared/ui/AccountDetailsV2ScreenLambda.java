/*
 * Captures every argument of an account details screen call and replays them into
 * accountDetailsV2ScreenRestart, together with the Composer and integer passed to invoke().
 * Nothing here reads or changes the captured values, so the helper always receives them exactly as
 * the constructor stored them.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.accountdetails.model.AccountDetailsV2ViewData;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.core.commonui.FooterViewData;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsV2ScreenLambda implements Function2 {
    public final Modifier modifier;
    public final AccountDetailsV2ViewData viewData;
    public final FooterViewData footerViewData;
    public final List itemViewData;
    public final Function1 onAccountSectionItemClick;
    public final Function1 onAccountOffersItemClick;
    public final Function1 onSportsBettingLimitClick;
    public final Function1 onBackClick;
    public final NavigationPath navigationPath;
    public final String analyticsTag;
    public final int index;
    public final String backButtonTestTag;
    /**
     * changed and defaults are the flag words captured at creation. They travel to the helper next
     * to the runtime integer rather than being merged with it here.
     */
    public final int changed;
    public final int defaults;

    public AccountDetailsV2ScreenLambda(Modifier modifier, AccountDetailsV2ViewData viewData, FooterViewData footerViewData, List itemViewData, Function1 onAccountSectionItemClick, Function1 onAccountOffersItemClick, Function1 onSportsBettingLimitClick, Function1 onBackClick, NavigationPath navigationPath, String analyticsTag, int index, String backButtonTestTag, int changed, int defaults) {
        this.modifier = modifier;
        this.viewData = viewData;
        this.footerViewData = footerViewData;
        this.itemViewData = itemViewData;
        this.onAccountSectionItemClick = onAccountSectionItemClick;
        this.onAccountOffersItemClick = onAccountOffersItemClick;
        this.onSportsBettingLimitClick = onSportsBettingLimitClick;
        this.onBackClick = onBackClick;
        this.navigationPath = navigationPath;
        this.analyticsTag = analyticsTag;
        this.index = index;
        this.backButtonTestTag = backButtonTestTag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The first argument is cast to Composer without a check, so a non-Composer throws
        // ClassCastException. Here a non-Integer throws ClassCastException, and a null throws
        // NullPointerException when unboxed to int.
        int intValue = (Integer) changedArg;
        return AccountDetailsV2ScreenKt.accountDetailsV2ScreenRestart(this.modifier, this.viewData, this.footerViewData, this.itemViewData, this.onAccountSectionItemClick, this.onAccountOffersItemClick, this.onSportsBettingLimitClick, this.onBackClick, this.navigationPath, this.analyticsTag, this.index, this.backButtonTestTag, this.changed, this.defaults, composer, intValue);
    }
}
