/*
 * Holds ten argument slots, seven Object values and three kotlin.g values, plus flags and kind,
 * and on invoke forwards them in order first to tenth to one of two static targets. Kind 0 calls j
 * with a compose ui object, a focus object, four strings, a List and three Function1 callbacks;
 * every other kind calls r with promotion page data, a UiEvent, a SessionState, a KycViewModel and
 * six Function0 callbacks.
 */
package com.welbezo.sportsbook.android.selfexclusion;

import com.welbezo.shared.xsellpromotion.XSellPromotionPageViewData;
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel;
import com.welbezo.sportsbook.android.viewmodels.SessionState;
import com.welbezo.sportsbook.android.viewmodels.UiEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable invocation whose target is chosen by kind.
public final class SelfExclusionPageLambda implements Function2 {
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * eighth to tenth are typed kotlin.g yet are cast to Function1 for kind 0 and to Function0
     * otherwise, so what is stored must suit the kind chosen.
     */
    public final kotlin.g eighth;
    public final kotlin.g ninth;
    public final kotlin.g tenth;
    public final int flags;
    /**
     * 0 selects j; any other value selects r.
     */
    public final int kind;

    public SelfExclusionPageLambda(Object first, final Object second, final Object third, final Object fourth, Object fifth, Object sixth, Object seventh, final kotlin.g eighth, final kotlin.g ninth, final kotlin.g tenth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.o composer;
        int changedFlags;
        // Both branches cast obj to the composer type, call getClass on the Integer argument so a
        // null fails at once, and pass f0(flags | 1) last, e.g. flags 0 becomes f0(1).
        switch (this.kind) {
            case 0:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                // Kind 0 casts third to sixth to String, seventh to List and eighth to tenth to
                // Function1.
                com.launchdarkly.sdk.android.integrations.a.j((androidx.compose.ui.s) this.first, (androidx.compose.ui.focus.j) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (List) this.seventh, (Function1) this.eighth, (Function1) this.ninth, (Function1) this.tenth, composer, changedFlags);
                return Unit.a;
            default:
                composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).getClass();
                changedFlags = androidx.compose.runtime.d.f0(flags | 1);
                // Every slot from fifth to tenth is cast to Function0, giving six callbacks after
                // the four data arguments.
                lib.android.paypal.com.magnessdk.filesystem.a.r((XSellPromotionPageViewData) this.first, (UiEvent) this.second, (SessionState) this.third, (KycViewModel) this.fourth, (Function0) fifth, (Function0) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function0) this.ninth, (Function0) this.tenth, composer, changedFlags);
                return Unit.a;
        }
    }
}
