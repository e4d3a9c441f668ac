/*
 * Supplies the body of four Compose screens, chosen by the first constructor argument: a top bar
 * with a retry action, a responsible gaming gate, an MFA enrollment screen and a timeout
 * acknowledgement screen. Each branch casts its four arguments to the types that branch expects.
 * It wraps the stored onClick or onRetry callback in a small adapter object and passes the
 * adapters and the raw callbacks to the screen function. An adapter is rebuilt and passed to g0
 * only when h returns true for the wrapped callback or M returns n.a; otherwise the object that M
 * returned is reused.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.h0;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.tabs.TabActionFunction;
import com.welbezo.shared.ui.components.buttons.ActionLambda;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentScreenKt;
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutAcknowledgementScreenKt;
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AcquisitionOffersNavContent implements Function4 {
    /**
     * Despite its name, $stable is the branch selector read by invoke: 0, 1 and 2 pick the first
     * three screens, and any other value picks the timeout acknowledgement screen.
     */
    public final int $stable;
    public final Function0 $onClick;
    public final Function0 $onRetry;

    public AcquisitionOffersNavContent(int i, Function0 function0, Function0 function02) {
        this.$stable = i;
        this.$onClick = function0;
        this.$onRetry = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$stable) {
            case 0:
                {
                    androidx.compose.foundation.layout.z commonViewStateScreen = (androidx.compose.foundation.layout.z) obj;
                    Unit it = (Unit) obj2;
                    Composer innerComposer = (Composer) obj3;
                    // Only bits 0x80 and 0x01 of the value from requireIntValue matter. A value of
                    // 128 gives 128 & 0x81 = 128, and if D also returns true only Q runs. Values
                    // of 129 or 0 fail the test, and the top bar is built.
                    ComposerImpl skippingComposer;
                    // Skip when nothing changed and the composer may skip.
                    if ((CreatorComposeHelpers.requireIntValue((Number) obj4, commonViewStateScreen,
                            "$this$CommonViewStateScreen", it, "it") & 0x81) == 128
                            && (skippingComposer = (ComposerImpl) innerComposer).D()) {
                        skippingComposer.Q();
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) innerComposer;
                        // Each W call in this class is followed by exactly one r(false) after its
                        // remember block; keep these pairs together when adding or moving steps.
                        composerImpl.W(-1547716386);
                        Function0 onRetry = this.$onRetry;
                        boolean changed = composerImpl.h(onRetry);
                        Object remembered = composerImpl.M();
                        if (changed || remembered == androidx.compose.runtime.n.a) {
                            // TabActionFunction receives onRetry and the fixed number 18. Whatever
                            // is stored here is cast to Function0 below, so the object must
                            // implement it or the cast throws ClassCastException.
                            remembered = new TabActionFunction(onRetry, 18);
                            composerImpl.g0(remembered);
                        }
                        Function0 retryAction = (Function0) remembered;
                        composerImpl.r(false);
                        // onClick goes in unwrapped; in this branch only the retry callback gets
                        // an adapter.
                        CommonComposables.TopBarContainer(this.$onClick, retryAction, null, composerImpl, 0, 4);
                    }
                    return Unit.a;
                }
            case 1:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
                    androidx.navigation.s it = (androidx.navigation.s) obj2;
                    Composer innerComposer = (Composer) obj3;
                    // The result of requireParams is discarded. This branch and the two after it
                    // have no skip test, so each call builds its screen.
                    CreatorComposeHelpers.requireParams((Number) obj4, composable, "$this$composable", it, "it");
                    ComposerImpl composerImpl = (ComposerImpl) innerComposer;
                    composerImpl.W(-1877583504);
                    Function0 onClick = this.$onClick;
                    boolean changed = composerImpl.h(onClick);
                    Object remembered = composerImpl.M();
                    // n.a is read once into empty and compared against both remembered slots
                    // below.
                    h0 empty = androidx.compose.runtime.n.a;
                    if (changed || remembered == empty) {
                        // SwitchableCallback is built with 7 here, and with 8 and 9 in the later
                        // branches, each time around a different stored callback.
                        remembered = new SwitchableCallback(onClick, 7);
                        composerImpl.g0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl.r(false);
                    composerImpl.W(-1877581698);
                    Function0 onRetry = this.$onRetry;
                    boolean retryChanged = composerImpl.h(onRetry);
                    Object rememberedRetry = composerImpl.M();
                    if (retryChanged || rememberedRetry == empty) {
                        // The retry adapter here is an ActionLambda and is cast to Function1,
                        // because ResponsibleGamingGate takes its fourth argument as Function1; a
                        // Function0-only adapter would fail that cast.
                        rememberedRetry = new ActionLambda(onRetry, 18);
                        composerImpl.g0(rememberedRetry);
                    }
                    Function1 function1 = (Function1) rememberedRetry;
                    composerImpl.r(false);
                    ResponsibleGamingGateScreens.ResponsibleGamingGate(null, false, function0, function1, composerImpl,
                            0, 3);
                    return Unit.a;
                }
            case 2:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
                    androidx.navigation.s it = (androidx.navigation.s) obj2;
                    Composer innerComposer = (Composer) obj3;
                    CreatorComposeHelpers.requireParams((Number) obj4, composable, "$this$composable", it, "it");
                    ComposerImpl composerImpl = (ComposerImpl) innerComposer;
                    composerImpl.W(-1877570959);
                    Function0 onRetry = this.$onRetry;
                    boolean changed = composerImpl.h(onRetry);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == androidx.compose.runtime.n.a) {
                        remembered = new SwitchableCallback(onRetry, 8);
                        composerImpl.g0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composerImpl.r(false);
                    // onClick is passed straight through as the first argument, and only onRetry
                    // is wrapped.
                    MfaEnrollmentScreenKt.MfaEnrollmentScreen(this.$onClick, function0, composerImpl, 0);
                    return Unit.a;
                }
            default:
                {
                    androidx.compose.animation.t composable = (androidx.compose.animation.t) obj;
                    androidx.navigation.s it = (androidx.navigation.s) obj2;
                    Composer innerComposer = (Composer) obj3;
                    CreatorComposeHelpers.requireParams((Number) obj4, composable, "$this$composable", it, "it");
                    ComposerImpl composerImpl = (ComposerImpl) innerComposer;
                    composerImpl.W(-1877513634);
                    Function0 onRetry = this.$onRetry;
                    boolean changed = composerImpl.h(onRetry);
                    Object remembered = composerImpl.M();
                    if (changed || remembered == androidx.compose.runtime.n.a) {
                        remembered = new SwitchableCallback(onRetry, 9);
                        composerImpl.g0(remembered);
                    }
                    Function0 callback = (Function0) remembered;
                    composerImpl.r(false);
                    // Same shape as the MFA branch: onClick unwrapped first, the onRetry adapter
                    // second, then flags of 0.
                    TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementScreen(this.$onClick, callback, composerImpl,
                            0);
                    return Unit.a;
                }
        }
    }
}
