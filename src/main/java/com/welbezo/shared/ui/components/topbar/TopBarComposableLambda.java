/*
 * Holds up to three object arguments, a boolean and a changed-flags integer. When invoked with a
 * composer and an integer, it dispatches on caseIndex to one of fourteen composable calls, casting
 * the stored objects to that callee's parameter types. The four constructors differ only in
 * parameter order and in which field each argument lands in. So the constructor and caseIndex
 * chosen by a caller must put each value in the slot that the chosen case casts it from. Cases
 * other than 0 ignore the invoke-time integer and forward changedFlags with its low bit set; case
 * 0 forwards both integers unchanged.
 */
package com.welbezo.shared.ui.components.topbar;

import com.welbezo.shared.casino.model.CategoryItem;
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.fancash.whatIsFanCash.model.WhatIsFanCashViewData;
import com.welbezo.shared.fancashconvertv2.FanCashConvertCurrency;
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLaunchAction;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinLayout;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelState;
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreens;
import com.welbezo.sportsbook.android.casino.ui.CasinoInstantBlackjackComposables;
import com.welbezo.sportsbook.android.casino.ui.components.CasinoComponentsKt;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertUi;
import com.welbezo.sportsbook.android.fancash.WhatIsFanCashContentKt;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.settings.ui.NotificationSettingsScreenKt;
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingGroup;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; caseIndex selects which composable is invoked again.
 */
public final class TopBarComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 to 12 each have their own case, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed as the boolean parameter of every branch, but its position varies: first in cases 3
     * and 4, second in cases 0, 1, 5, 9 and 12, and third in the rest.
     */
    public final boolean flag;
    public final Object thirdArg;
    /**
     * Kept exactly as given; every case but 0 ORs it with 1 before forwarding, so a stored 4
     * reaches the callee as 5, while case 0 receives it untouched next to the invoke-time integer.
     */
    public final int changedFlags;

    /**
     * The third parameter is typed kotlin.g but stored in the Object field thirdArg, so the
     * declared type only limits what callers may pass.
     */
    public TopBarComposableLambda(Object first, Object second, boolean flag, kotlin.g third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.flag = flag;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Same slots as the first constructor, with the boolean moved to second position and thirdArg
     * accepting any object.
     */
    public TopBarComposableLambda(Object first, boolean flag, Object second, Object third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.flag = flag;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fits case 3, which casts firstArg, secondArg and thirdArg all to Function0 and passes the
     * flag first.
     */
    public TopBarComposableLambda(boolean flag, Function0 firstAction, Function0 secondAction, Object third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.firstArg = firstAction;
        this.secondArg = secondAction;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * The callback lands in secondArg, not thirdArg, which lines up with cases 6, 7, 8 and the
     * default, where secondArg is cast to Function1 and thirdArg to a String, TextItemViewData or
     * modifier.
     */
    public TopBarComposableLambda(Object first, Object third, boolean flag, Function1 callback, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.flag = flag;
        this.secondArg = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the Object fields back to the callee's types, so a field holding the
        // wrong type for the chosen case throws ClassCastException here rather than when the
        // instance was built.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // Unboxing throws NullPointerException if changedArg is null; this is the only
                // branch that reads the invoke-time integer.
                int changed = (Integer) changedArg;
                // Returns the callee's own result instead of Unit.INSTANCE, and passes
                // changedFlags and the invoke integer as two separate trailing arguments.
                return TopBarNotificationContentScope.updatePersistentBannerNotifications((TopBarNotificationContentScope) this.firstArg, this.flag, (Function1) this.secondArg, (NavigationPath) this.thirdArg, this.changedFlags, composer, changed);
            }
            case 1: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                androidx.versionedparcelable.a.e((androidx.compose.ui.s) this.firstArg, this.flag, (Function1) this.secondArg, (Function0) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int changed = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                // The flag sits third here, after the modifier and wheel state, and thirdArg must
                // hold the composable content type.
                WheelSpinLayout.WheelFrame((androidx.compose.ui.s) this.firstArg, (WheelState) this.secondArg, this.flag, (androidx.compose.runtime.internal.i) this.thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                CasinoGameScreens.CasinoGameActions(this.flag, (Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                WheelSpinLaunchAction wheelSpinLaunchAction = (WheelSpinLaunchAction) this.firstArg;
                LaunchCoroutineTask launchCoroutineTask = (LaunchCoroutineTask) this.secondArg;
                CasinoInstantBlackjackComposables.CardsButtonOrFancash(this.flag, wheelSpinLaunchAction, launchCoroutineTask, (androidx.compose.ui.s) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                CasinoComponentsKt.CategoryItemButton((CategoryItem) this.firstArg, this.flag, (Function1) this.secondArg, (CasinoAnalyticsService) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // Reads thirdArg before flag and secondArg, so the call order differs from the
                // field order; keep the two aligned when changing a constructor.
                ie.imobile.extremepush.beacons.f.v((androidx.compose.ui.s) this.firstArg, (String) this.thirdArg, this.flag, (Function1) this.secondArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                lib.android.paypal.com.magnessdk.filesystem.a.g((androidx.compose.ui.s) this.firstArg, (TextItemViewData) this.thirdArg, this.flag, (Function1) this.secondArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                WhatIsFanCashContentKt.WhatIsFanCashContent((WhatIsFanCashViewData) this.firstArg, (androidx.compose.ui.s) this.thirdArg, this.flag, (Function1) this.secondArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // Here secondArg is the modifier and thirdArg the action, the reverse of the
                // layout used by cases 6 to 8.
                FanCashConvertUi.CurrencyOption((FanCashConvertCurrency) this.firstArg, this.flag, (androidx.compose.ui.s) this.secondArg, (Function0) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // thirdArg must itself be a Function2, so one instance of this class can be stored
                // there and run as the stack's item content.
                ToasterComponents.ToasterStack((List) this.firstArg, (Map) this.secondArg, this.flag, (Function2) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                SettingsComposablesKt.RadioOptionRow((String) this.firstArg, (String) this.secondArg, this.flag, (Function0) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                NotificationSettingsScreenKt.NotificationGroups((NotificationSettingGroup) this.firstArg, this.flag, (Function1) this.secondArg, (Function1) this.thirdArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached by any caseIndex outside 0 to 12; firstArg and thirdArg are cast to String,
            // so an instance built for another case with an out-of-range index throws
            // ClassCastException.
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                okhttp3.internal.platform.d.o((String) this.firstArg, (String) this.thirdArg, this.flag, (Function1) this.secondArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
