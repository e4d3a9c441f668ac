/*
 * Picks one of two betslip bodies and draws it inside the padding it is handed. invoke takes the
 * padding, the composer and an integer of change flags as three untyped arguments, and folds a
 * check on the padding into those flags. It then either calls composer.Q() instead of drawing, or
 * reads betslipData's tabs to choose a content type. That type decides whether the captured
 * callbacks and states go to StraightParlays or to Teasers, and Teasers receives only part of
 * them. Every input other than the three invoke arguments is fixed when the object is constructed.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.layout.Z0
import com.welbezo.shared.betslip.BetslipContentType
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.betslip.StraightParlaySection
import com.welbezo.shared.betslip.TeaserSection
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.auth.screens.PasswordVisibilityLambda

/**
 * Content slot of the betslip: shows the straights/parlays section or the teaser section,
 * depending on the selected tab, padded by the content padding it is given.
 */
@Suppress("UNCHECKED_CAST")
class BetslipContentSlotLambda(
    val betslipData: BetslipViewData,
    val scope: kotlinx.coroutines.internal.c,
    val focusManager: androidx.compose.ui.focus.j,
    val lazyState: androidx.compose.foundation.lazy.N,
    val navController: androidx.navigation.L,
    val onDismiss: Function0<*>,
    val onRefresh: Function0<*>,
    val onItemClick: Function1<*, *>,
    val onSubmit: Function2<*, *, *>,
    val onRemove: Function1<*, *>,
    val onToggle: Function1<*, *>,
    val stateA: androidx.compose.runtime.q0,
    val stateB: androidx.compose.runtime.q0,
    val stateC: androidx.compose.runtime.q0,
    val stateD: androidx.compose.runtime.q0,
    val stateE: androidx.compose.runtime.q0,
    val stateF: androidx.compose.runtime.q0,
    val onRetry: Function0<*>,
    val onEvent: Function1<*, *>,
    val onNavigate: Function1<*, *>,
    val onClose: Function0<*>,
    val teaserState: androidx.compose.runtime.q0,
    val onTeaserSelect: Function1<*, *>,
    val onTeaserRemove: Function1<*, *>,
    val visibilityState: androidx.compose.runtime.q0,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Expects p1 to be a Z0, p2 a composer of type o that is also an s, and p3 a Number; a value
     * of any other type fails with ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val contentPadding = p1 as Z0
        val composer = p2 as androidx.compose.runtime.o
        val changed = (p3 as Number).toInt()
        // When bits 1 and 2 (mask 6) of changed are clear, dirty gains 4 if
        // composer.h(contentPadding) returns true and 2 if not. The skip test below needs bits 1
        // and 4 set and bit 0 clear. With changed 16 and h false, dirty is 18, and 18 and 0x13 is
        // 18, so Q() is called when D() is also true. With h true, dirty is 20, the masked value
        // is 16 and the body runs.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as androidx.compose.runtime.s).h(contentPadding)) 4 else 2)
        } else {
            changed
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.s).D()) {
            composer.Q()
        } else {
            val tabs = betslipData.tabs
            // Uses the first tab whose isSelected is true. A null tab list, or one with no
            // selected tab, falls back to STRAIGHTS_PARLAYS.
            val selectedType = tabs?.find { it.isSelected }?.contentType
                ?: BetslipContentType.STRAIGHTS_PARLAYS

            // Ordinal 0 draws StraightParlays and ordinal 1 draws Teasers. An enum value with any
            // other ordinal reaches the throw at the end.
            when (selectedType.ordinal) {
                0 -> {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(-1494427240)
                    // Apart from the flag check, this is the only place contentPadding is used,
                    // and both branches build their first argument from it in the same way.
                    val modifier = androidx.compose.foundation.layout.b.u(androidx.compose.ui.p.a, contentPadding)
                    val straightParlaySection: StraightParlaySection? = betslipData.straightParlaySection
                    // The overlay wraps PasswordVisibilityLambda around visibilityState with
                    // argument 1; the Teasers branch passes 2 and its own key.
                    val overlayContent = androidx.compose.runtime.internal.j.d(
                        -505255420,
                        PasswordVisibilityLambda(visibilityState, 1),
                        composerImpl
                    )
                    // Receives every constructor value except teaserState, onTeaserSelect and
                    // onTeaserRemove. betslipData reaches it only through its
                    // straightParlaySection, and visibilityState only through the overlay.
                    BetslipSectionsKt.StraightParlays(
                        modifier,
                        straightParlaySection,
                        scope,
                        focusManager,
                        lazyState,
                        navController,
                        onDismiss as Function0<Unit>,
                        onRefresh as Function0<Unit>,
                        onItemClick as Function1<Any?, Unit>,
                        onSubmit as Function2<Any?, Any?, Unit>,
                        onRemove as Function1<Any?, Unit>,
                        onToggle as Function1<Any?, Unit>,
                        stateA,
                        stateB,
                        stateC,
                        stateD,
                        stateE,
                        stateF,
                        onRetry as Function0<Unit>,
                        overlayContent,
                        onEvent as Function1<Any?, Unit>,
                        onNavigate as Function1<Any?, Unit>,
                        onClose as Function0<Unit>,
                        composerImpl,
                        0,
                        819686784,
                        0
                    )
                    composerImpl.r(false)
                }

                1 -> {
                    val composerImpl = composer as androidx.compose.runtime.s
                    composerImpl.W(367484522)
                    val modifier = androidx.compose.foundation.layout.b.u(androidx.compose.ui.p.a, contentPadding)
                    val teaserSection: TeaserSection? = betslipData.teaserSection
                    val overlayContent = androidx.compose.runtime.internal.j.d(
                        1177670278,
                        PasswordVisibilityLambda(visibilityState, 2),
                        composerImpl
                    )
                    composerImpl.W(367511437)
                    // M() is compared against n.a. Only on that match is a new StateSetterAction
                    // over visibilityState built and passed to g0, so later passes reuse the
                    // object M() returns instead of allocating a new callback.
                    var remembered = composerImpl.M()
                    if (remembered === androidx.compose.runtime.n.a) {
                        remembered = StateSetterAction(visibilityState, 12)
                        composerImpl.g0(remembered)
                    }
                    val authCallback = remembered as Function0<Unit>
                    composerImpl.r(false)
                    // Gets only stateA and stateB of the six states, plus the teaser state and
                    // callbacks. navController, onDismiss, onRefresh, onRemove, onToggle, onRetry
                    // and onClose are not used on this path.
                    BetslipSectionsKt.Teasers(
                        modifier,
                        teaserSection,
                        scope,
                        focusManager,
                        lazyState,
                        teaserState,
                        onTeaserSelect as Function1<Any?, Unit>,
                        onTeaserRemove as Function1<Any?, Unit>,
                        onItemClick as Function1<Any?, Unit>,
                        onSubmit as Function2<Any?, Any?, Unit>,
                        stateA,
                        stateB,
                        overlayContent,
                        authCallback,
                        onEvent as Function1<Any?, Unit>,
                        onNavigate as Function1<Any?, Unit>,
                        composerImpl,
                        196608,
                        3510
                    )
                    composerImpl.r(false)
                }

                else -> throw androidx.fragment.app.j0.w(
                    367431061,
                    composer as androidx.compose.runtime.s,
                    false
                )
            }
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit
    }
}
