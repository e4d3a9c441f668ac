/*
 * Packs the arguments for one of six different composable calls into five generic Object slots
 * plus a flags int, and kind selects at invoke time which target receives them and how each slot
 * is cast. Three typed constructors fix kind to 1, 4 or 5, while the generic constructor takes
 * kind from the caller and is the only one that can produce 0, 2 or 3. invoke casts the slots back
 * to the types the chosen target expects, so the stored objects must match kind or a
 * ClassCastException follows.
 */
package com.welbezo.sportsbook.android.selfexclusion;

import androidx.compose.foundation.layout.Z0;
import androidx.navigation.L;

import com.welbezo.shared.accountpreferences.OddsDisplayViewType;
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData;
import com.welbezo.shared.core.ActionsCorePublisher;
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData;
import com.welbezo.shared.wallet.quickdeposit.model.QuickDepositScreenData;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;
import com.welbezo.sportsbook.android.settings.ui.SettingsEventHandler;
import com.welbezo.sportsbook.android.settings.ui.NotificationSettingsScreenKt;
import com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher;
import com.welbezo.sportsbook.android.signUpBonus.ui.SignUpBonusComponents;
import com.welbezo.sportsbook.android.viewmodels.UiEvent;
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel;
import com.welbezo.sportsbook.android.wallet.ui.QuickDepositScreensKt;
import com.launchdarkly.sdk.android.O;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable invocation whose target is chosen by kind.
public final class SelfExclusionLambda implements Function2 {
    /**
     * Passed to every target as f0(flags | 1), e.g. flags 4 becomes f0(5).
     */
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Values 0 to 4 pick a specific target; 5 and any other value fall to the default branch, the
     * quick deposit sheet.
     */
    public final int kind;

    /**
     * Fixes kind 1; the parameters go straight into first to fifth, matching OddsDisplayOption's
     * argument order.
     */
    public SelfExclusionLambda(OddsDisplayViewType oddsDisplayViewType, OddsDisplayViewType oddsDisplayViewType2, String str, String str2, Function0 function0, int flags) {
        this.kind = 1;
        this.first = oddsDisplayViewType;
        this.second = oddsDisplayViewType2;
        this.third = str;
        this.fourth = str2;
        this.fifth = function0;
        this.flags = flags;
    }

    /**
     * Fixes kind 4; the Function1 goes into third and the notification data into second because
     * the kind 4 branch reads first, third, second, fourth, fifth, which restores this parameter
     * order.
     */
    public SelfExclusionLambda(DepositMethodSelectionScreenData depositMethodSelectionScreenData, Function1 function1, ColoredNotificationBoxViewData coloredNotificationBoxViewData, Function1 function12, final ActionDispatcher actionDispatcher, final int flags) {
        this.kind = 4;
        this.first = depositMethodSelectionScreenData;
        this.third = function1;
        this.second = coloredNotificationBoxViewData;
        this.fourth = function12;
        this.fifth = actionDispatcher;
        this.flags = flags;
    }

    /**
     * Fixes kind 5; the default branch reads first, third, second, fifth, fourth, which gives back
     * exactly this constructor's parameter order.
     */
    public SelfExclusionLambda(QuickDepositScreenData quickDepositScreenData, Function1 function1, ActionsCorePublisher actionsCorePublisher, Function0 function0, Function1 function12, final int flags) {
        this.kind = 5;
        this.first = quickDepositScreenData;
        this.third = function1;
        this.second = actionsCorePublisher;
        this.fifth = function0;
        this.fourth = function12;
        this.flags = flags;
    }

    /**
     * Generic form: the third parameter lands in fifth and the two kotlin.g values in third and
     * fourth, because kinds 0, 2 and 3 all read their slots as first, second, fifth, third,
     * fourth.
     */
    public SelfExclusionLambda(final Object first, final Object second, final Object fifth, final kotlin.g third, final kotlin.g fourth, final int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o composer;
        int changedFlags;
        // Every branch casts obj to the composer type and calls getClass on the Integer second
        // argument, so a null or non-Integer fails before the target runs.
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                // Kind 0 casts first to UserLimitsViewModel, second to L, fifth to Function0, and
                // third and fourth to Function1.
                O.n((UserLimitsViewModel) this.first, (L) this.second, (Function0) this.fifth, (Function1) this.third, (Function1) this.fourth, composer, changedFlags);
                return Unit.a;
            case 1:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                SettingsComposablesKt.OddsDisplayOption((OddsDisplayViewType) this.first, (OddsDisplayViewType) this.second, (String) this.third, (String) this.fourth, (Function0) this.fifth, composer, changedFlags);
                return Unit.a;
            case 2:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                // Here fifth must be a List and both third and fourth SettingsEventHandler
                // instances, so the kotlin.g arguments given to the generic constructor have to
                // satisfy those casts.
                NotificationSettingsScreenKt.NotificationSettingsList((androidx.compose.ui.s) this.first, (Z0) this.second, (List) this.fifth, (SettingsEventHandler) this.third, (SettingsEventHandler) this.fourth, composer, changedFlags);
                return Unit.a;
            case 3:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                // Kind 3 passes three Function0 callbacks in slot order fifth, third, fourth.
                SignUpBonusComponents.SignUpBonusContent((androidx.compose.ui.s) this.first, (UiEvent) this.second, (Function0) this.fifth, (Function0) this.third, (Function0) this.fourth, composer, changedFlags);
                return Unit.a;
            case 4:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                _COROUTINE.a.d((DepositMethodSelectionScreenData) this.first, (Function1) this.third, (ColoredNotificationBoxViewData) this.second, (Function1) this.fourth, (ActionDispatcher) this.fifth, composer, changedFlags);
                return Unit.a;
            // Reached by kind 5 and by any kind outside 0 to 4.
            default:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                QuickDepositScreensKt.QuickDepositBottomSheet((QuickDepositScreenData) this.first, (Function1) this.third, (ActionsCorePublisher) this.second, (Function0) this.fifth, (Function1) this.fourth, composer, changedFlags);
                return Unit.a;
        }
    }
}
