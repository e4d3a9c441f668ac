/*
 * Renders one of three composable bodies, chosen by a variant that each constructor fixes: variant
 * 0 passes a ViewState-driven top bar and body to t5.a, while variants 1 and 2 build
 * CommonViewStateScreen layouts. All variants share the same nine fields, but each stores
 * different types in them. invoke therefore casts the fields back according to the variant, and
 * reading a field as the wrong type throws ClassCastException. invoke casts p1 to o and s and
 * reads p2 as a Number. It then either takes the short path through Q() or wraps the nested
 * lambdas in j.d with fixed keys and passes them to the layout call.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.k1
import androidx.compose.material.f1
import androidx.compose.material.h1
import androidx.compose.material.m4
import androidx.compose.material.t5
import androidx.compose.runtime.internal.j
import androidx.compose.runtime.n
import androidx.compose.runtime.o
import androidx.compose.runtime.q0
import androidx.compose.runtime.s
import androidx.compose.ui.focus.C
import androidx.compose.ui.p
import com.welbezo.android.betslip.components.BetslipComposableLambda
import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ScreenInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.sportsbook.android.auth.AuthTextComposable
import com.welbezo.sportsbook.android.auth.screens.ScreenContentLambda
import com.welbezo.sportsbook.android.bottomnav.WalletScreenLambda
import com.welbezo.sportsbook.android.casino.ui.CasinoErrorContent
import com.welbezo.sportsbook.android.casino.ui.states.CasinoScreenState
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import kotlin.jvm.functions.Function2

/**
 * Composable content shared by several screens; [variant] selects which one is rendered
 * and how the untyped fields are interpreted.
 */
class SheetStateEffect : Function2<Any?, Any?, Unit> {
    /**
     * Fixed by whichever constructor ran: 0, 1 or 2. invoke sends 0 and 1 to their own branches
     * and every other value to the branch for 2.
     */
    @JvmField val variant: Int
    @JvmField val windowInsets: q0
    /**
     * These fields are typed Any or by a broad shared type because each constructor stores
     * different kinds of value in them. For example, onDismiss holds a (Any?) -> Unit in variant
     * 0, a CasinoLobbyInteractor in variant 1 and an m4 in variant 2.
     */
    @JvmField val content: Any
    @JvmField val onDismiss: Any
    @JvmField val isSheetOpen: Any
    @JvmField val onLimitLongTap: (Any?) -> Unit
    @JvmField val sheetContent: Any
    @JvmField val sheetState: (Any?) -> Unit
    @JvmField val onProfileTap: Any

    /**
     * Variant 1. windowInsets must hold a ViewState in its value, content is the title text, and
     * onDismiss is the interactor handed to both the error content and the body.
     */
    constructor(
        windowInsets: q0,
        content: String,
        onDismiss: CasinoLobbyInteractor,
        isSheetOpen: CasinoScreenState,
        onLimitLongTap: (Any?) -> Unit,
        sheetContent: HeaderOffsetState,
        sheetState: (Any?) -> Unit,
        onProfileTap: () -> Unit,
    ) {
        variant = 1
        this.windowInsets = windowInsets
        this.content = content
        this.onDismiss = onDismiss
        this.isSheetOpen = isSheetOpen
        this.onLimitLongTap = onLimitLongTap
        this.sheetContent = sheetContent
        this.sheetState = sheetState
        this.onProfileTap = onProfileTap
    }

    /**
     * Variant 0. content is the ViewState shared by the top bar and the body; onProfileTap goes to
     * the top bar, and the other callbacks and sheetContent go to the body.
     */
    constructor(
        content: ViewState,
        windowInsets: q0,
        onProfileTap: () -> Unit,
        onLimitLongTap: (Any?) -> Unit,
        sheetState: (Any?) -> Unit,
        sheetContent: C,
        onDismiss: (Any?) -> Unit,
        isSheetOpen: (Any?) -> Unit,
    ) {
        variant = 0
        this.content = content
        this.windowInsets = windowInsets
        this.onProfileTap = onProfileTap
        this.onLimitLongTap = onLimitLongTap
        this.sheetState = sheetState
        this.sheetContent = sheetContent
        this.onDismiss = onDismiss
        this.isSheetOpen = isSheetOpen
    }

    /**
     * Variant 2. content is the interactor whose screenViewData supplies the ViewState.
     * onLimitLongTap, onProfileTap, onDismiss and windowInsets go to the wallet lambda, and
     * sheetState, isSheetOpen and sheetContent go to the body.
     */
    constructor(
        content: DepositMethodSelectionInteractor,
        onLimitLongTap: (Any?) -> Unit,
        onProfileTap: kotlinx.coroutines.internal.c,
        onDismiss: m4,
        windowInsets: q0,
        sheetState: (Any?) -> Unit,
        isSheetOpen: q0,
        sheetContent: kotlin.jvm.internal.L,
    ) {
        variant = 2
        this.content = content
        this.onLimitLongTap = onLimitLongTap
        this.onProfileTap = onProfileTap
        this.onDismiss = onDismiss
        this.windowInsets = windowInsets
        this.sheetState = sheetState
        this.isSheetOpen = isSheetOpen
        this.sheetContent = sheetContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as o
                // Only p2 values whose low two bits equal 2 (for example 2 or 6, but not 3) can
                // take the short path, and only when D() also returns true. In that case Q() is
                // the only call and nothing below runs; the same guard is repeated in each branch.
                if ((p2 as Number).toInt() and 3 == 2 && (composer as s).D()) {
                    (composer as s).Q()
                } else {
                    // The background value is read from h1.a through m and f1.b() on every run of
                    // this branch, not cached in a field.
                    val modifier = b.q(p.a)
                    val background = ((composer as s).m(h1.a) as f1).b()
                    // The top bar is BetslipComposableLambda kind 7, built from the same ViewState
                    // that the body receives, so both parts read one state, with onProfileTap as
                    // its callback.
                    val topBar = j.d(
                        -1542525554,
                        BetslipComposableLambda(
                            content as ViewState,
                            7,
                            windowInsets,
                            onProfileTap as () -> Unit
                        ),
                        composer
                    )
                    // Only modifier, topBar, background and the body lambda are set here; the
                    // other arguments are null, zero or false, and the last three integers are
                    // passed as given.
                    t5.a(
                        modifier,
                        null,
                        topBar,
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        background,
                        0L,
                        j.d(
                            -348493707,
                            LimitsScreenLambda(
                                content as ViewState,
                                onLimitLongTap,
                                sheetState,
                                sheetContent as C,
                                onDismiss as (Any?) -> Unit,
                                isSheetOpen as (Any?) -> Unit
                            ),
                            composer
                        ),
                        composer,
                        384,
                        12582912,
                        98298
                    )
                }
            }

            1 -> {
                val composer = p1 as o
                if ((p2 as Number).toInt() and 3 == 2 && (composer as s).D()) {
                    (composer as s).Q()
                } else {
                    // windowInsets.value is read and cast to ViewState on each run, so the screen
                    // follows whatever that holder contains at the time; any other value throws
                    // here.
                    val viewState = windowInsets.value as ViewState
                    // AuthTextComposable kind 4 renders content as the title, which is why variant
                    // 1 stores a String in content.
                    val title = j.d(-1044159064, AuthTextComposable(content as String, 4), composer)
                    // The error slot gets the same CasinoLobbyInteractor that the body lambda
                    // below receives as its fifth argument.
                    val error = j.d(550342599, CasinoErrorContent(onDismiss as CasinoLobbyInteractor), composer)
                    // The first, second and fifth arguments are null, so only viewState, the
                    // title, the error content and the body are supplied.
                    CommonViewStateScreen(
                        null,
                        null,
                        viewState,
                        title,
                        null,
                        error,
                        j.d(
                            1822312714,
                            LimitsScreenLambda(
                                isSheetOpen as CasinoScreenState,
                                onLimitLongTap,
                                sheetContent as HeaderOffsetState,
                                sheetState,
                                onDismiss as CasinoLobbyInteractor,
                                onProfileTap as () -> Unit
                            ),
                            composer
                        ),
                        composer,
                        1772544,
                        19,
                    )
                }
            }

            else -> {
                val composer = p1 as o
                if ((p2 as Number).toInt() and 3 == 2 && (composer as s).D()) {
                    (composer as s).Q()
                } else {
                    // From here on the same composer is used through s, both for the remembered
                    // value and for the two lambdas.
                    val composerImpl = composer as s
                    // Looks up a value under the keys 1198998527 and -135031574; comparing the
                    // result with n.a decides whether screenViewData has to be read and stored.
                    var publisher: Any? =
                        BetslipStringHelpers.rememberedValueInGroups(composerImpl, 1198998527, -135031574)
                    val interactor: ScreenInteractor = content as DepositMethodSelectionInteractor
                    // Remember the interactor's screen data publisher on first composition.
                    if (publisher === n.a) {
                        publisher = interactor.screenViewData
                        composerImpl.g0(publisher)
                    }
                    // The ViewState is read from the publisher, whether it was just stored or
                    // found by the lookup, so the interactor is queried for screenViewData only in
                    // the branch above.
                    val viewState = CreatorComposeHelpers.publisherValue(
                        composerImpl,
                        false,
                        publisher as CorePublisher,
                        composerImpl,
                        0
                    ) as ViewState
                    composerImpl.r(false)
                    // Unlike variant 1, the first argument is k1.c and the title slot is null.
                    // WalletScreenLambda kind 1 fills the slot that variant 1 uses for its error
                    // content, and ScreenContentLambda kind 20 fills the body, both fed from the
                    // same interactor.
                    CommonViewStateScreen(
                        k1.c,
                        null,
                        viewState,
                        null,
                        null,
                        j.d(
                            2026249731,
                            WalletScreenLambda(
                                content as DepositMethodSelectionInteractor,
                                onLimitLongTap,
                                onProfileTap as kotlinx.coroutines.internal.c,
                                onDismiss as m4,
                                windowInsets,
                                1
                            ),
                            composerImpl
                        ),
                        j.d(
                            -2124823211,
                            ScreenContentLambda(
                                interactor,
                                sheetState,
                                isSheetOpen as q0,
                                sheetContent as kotlin.jvm.internal.L,
                                20
                            ),
                            composerImpl
                        ),
                        composerImpl,
                        1769478,
                        26,
                    )
                }
            }
        }
    }
}
