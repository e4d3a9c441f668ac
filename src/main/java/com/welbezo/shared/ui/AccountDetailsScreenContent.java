/*
 * Holds every argument of one account-screen render so that the render can be repeated later with
 * a new Composer. The constructor copies its seventeen arguments into final fields in the same
 * order. invoke casts its two arguments to a Composer and an int, then hands the stored values
 * followed by those two to AccountDetailsV2ScreenKt.renderCommonAccountScreen and returns whatever
 * that call returns.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.commonui.navigation.NavigationPath;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountDetailsScreenContent implements Function2 {
    public final androidx.compose.ui.s $modifier;
    public final List $items;
    public final Function0 $onBack;
    public final Function1 $onItemClick;
    public final Function0 $onRefresh;
    public final Function0 $onSettings;
    public final Function1 $onTabSelected;
    public final Function1 $onCardClick;
    public final Function1 $onAction;
    public final Function1 $onNavigate;
    public final NavigationPath $navigationPath;
    public final String $title;
    public final int $$changed;
    public final String $subtitle;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;

    /**
     * Arguments are positional and only loosely typed: i sits between the two strings and becomes
     * $$changed, and i2 to i4 follow str2, so swapping two ints or the two strings still compiles
     * but forwards the wrong values.
     */
    public AccountDetailsScreenContent(androidx.compose.ui.s modifier, List items, Function0 onBack, Function1 onItemClick, Function0 onRefresh, Function0 onSettings, Function1 onTabSelected, Function1 onCardClick, Function1 onAction, Function1 onNavigate, NavigationPath navigationPath, String str, int i, String str2, int i2, int i3, int i4) {
        $modifier = modifier;
        $items = items;
        $onBack = onBack;
        $onItemClick = onItemClick;
        $onRefresh = onRefresh;
        $onSettings = onSettings;
        $onTabSelected = onTabSelected;
        $onCardClick = onCardClick;
        $onAction = onAction;
        $onNavigate = onNavigate;
        $navigationPath = navigationPath;
        $title = str;
        $$changed = i;
        $subtitle = str2;
        $$changed1 = i2;
        $$changed2 = i3;
        $$changed3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException when obj2 is null, and the cast throws
        // ClassCastException when obj2 is not an Integer.
        int intValue = (Integer) obj2;
        return AccountDetailsV2ScreenKt.renderCommonAccountScreen($modifier, $items, $onBack, $onItemClick, $onRefresh, $onSettings, $onTabSelected, $onCardClick, $onAction, $onNavigate, $navigationPath, $title, $$changed, $subtitle, $$changed1, $$changed2, $$changed3, composer, intValue);
    }
}
