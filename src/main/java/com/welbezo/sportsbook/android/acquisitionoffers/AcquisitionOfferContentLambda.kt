/*
 * Renders one of four composable bodies chosen by the kind field, casting the three Any? slots and
 * the dimension to whatever that kind needs. Kinds 0 and 2 both pass promo detail view data, the
 * secondary slot, the dimension and a launch action to AcquisitionOfferScreens.PromoDetailScreen;
 * they differ only in which type supplies the view data. Kind 1 emits a modified layout node that
 * holds a remembered row of autocomplete content. Any other kind renders a transaction-history
 * filter screen driven by collected publisher state, and every branch treats p2 as the composer.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.foundation.layout.k1
import androidx.compose.foundation.q1
import androidx.compose.material.E0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.K
import androidx.compose.ui.platform.b2

import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData
import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.shared.promodetail.PromoDetailScreenData
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.ui.components.miscellaneous.MiscellaneousComponentLambda
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.CorePublisher
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryFilterContent
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.LoadFilterDataEffect
import com.welbezo.sportsbook.android.autocomplete.AutoCompleteState

import unnamed.ComposeHelpers

/**
 * Each slot's meaning depends on kind. For 0 and 2, primary holds view data, secondary a q1 and
 * tertiary an E0. For 1, primary is a Modifier, secondary an AutoCompleteState and tertiary the
 * onItem value. Otherwise all three are Function0 callbacks. A mismatched type shows up only as a
 * ClassCastException inside invoke.
 */
class AcquisitionOfferContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val dimension: Float,
    val tertiary: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds the callback-only form. The three functions land in primary, secondary and tertiary
     * in the order given, the dimension moves to its own slot, and kind is fixed at 3, which
     * routes invoke to the last branch.
     */
    constructor(
        primary: Function0<*>,
        secondary: Function0<*>,
        tertiary: Function0<*>,
        dimension: Float,
    ) : this(primary, secondary, dimension, tertiary, 3)

    /**
     * Only the last branch reads p1, and only kinds 0 and 2 read p3 as a number. Every kind
     * returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // Bit test on the flag value: 18 masked with 17 gives 16, so with D() true the
                // code calls Q() and skips the screen. 17 masked with 17 stays 17, so the screen
                // is always rendered.
                if ((intValue and 17) == 16 && (composer as ComposerImpl).D()) {
                    composer.Q()
                } else {
                    val viewData: PromoDetailViewData<AcquisitionOfferClientInput> =
                        (primary as AcquisitionOfferViewData).viewData
                    val sheetAction = AuthContent.rememberLaunchAction(tertiary as E0, composer)
                    AcquisitionOfferScreens.PromoDetailScreen(
                        viewData,
                        secondary as q1,
                        dimension,
                        sheetAction,
                        composer,
                        0,
                    )
                }
            }

            1 -> {
                val composer = p2 as Composer
                // Each call wraps the previous result, so order matters: the full-width modifier,
                // then b2.a with a BetslipCallback over the autocomplete state, then a shape from
                // j.c(8), then q.f with a colour and K.a_3.
                val fullWidth = k1.e(primary as Modifier, 1.0f)
                val autoCompleteState = secondary as AutoCompleteState
                val callback = BetslipCallback(autoCompleteState, 12)
                val background = androidx.compose.foundation.q.f(
                    androidx.compose.ui.draw.j.b(
                        androidx.compose.ui.a.b(fullWidth, b2.a, callback),
                        androidx.compose.foundation.shape.j.c(8),
                    ),
                    androidx.compose.ui.graphics.z.b(androidx.compose.ui.graphics.z.f, 0.1f, 0.0f, 0.0f, 0.0f, 14),
                    K.a_3,
                )
                // Emits the layout node that holds the row below
                val measurePolicy = androidx.compose.foundation.layout.G.a(
                    androidx.compose.foundation.layout.n.c,
                    androidx.compose.ui.b.m,
                    composer,
                    0,
                )
                // The key hash P, the map from o() and the modifier from a.d are captured before
                // the node starts, then written into it afterwards.
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val materialized = androidx.compose.ui.a.d(composer, background)
                val factory = androidx.compose.ui.node.q.b
                composerImpl.a0()
                // O decides between n(factory) and j0(), and the same flag forces the key-hash
                // write below.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.j0()
                }
                // Node fields are set in a fixed sequence: measure policy, local map, key hash,
                // then modifier.
                androidx.compose.runtime.d.a0(composer, measurePolicy, androidx.compose.ui.node.q.f)
                androidx.compose.runtime.d.a0(composer, localMap, androidx.compose.ui.node.q.e)
                val setKeyHash = androidx.compose.ui.node.q.g
                // The hash is written when O is set or when M() returns a value other than the one
                // captured earlier.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d.a0(composer, materialized, androidx.compose.ui.node.q.d)
                // In this branch, dimension is used only as the second argument of this padded
                // modifier.
                val padded = androidx.compose.foundation.layout.b.x(androidx.compose.ui.p.a, 0.0f, dimension, 1)
                val alignment = androidx.compose.ui.b.n
                composerImpl.W(736253079)
                val stateChanged = composerImpl.h(autoCompleteState)
                val onItem = tertiary as kotlin.jvm.functions.m<*, *, *, *, *>
                val changed = stateChanged or composerImpl.h(onItem)
                var content = composerImpl.M()
                // A new MiscellaneousComponentLambda is built only when h() reports a changed
                // state or onItem, or when M() returns n.a. For example, an unchanged state and
                // onItem keep the stored instance across recompositions.
                if (changed || content === androidx.compose.runtime.n.a) {
                    content = MiscellaneousComponentLambda(12, autoCompleteState, onItem)
                    composerImpl.g0(content)
                }
                val rowContent = content as Function1<*, *>
                composerImpl.r(false)
                coil3.network.g.g(padded, null, null, false, null, alignment, null, false, rowContent, composer, 196608, 222)
                composerImpl.r(true)
            }

            2 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (composer as ComposerImpl).D()) {
                    composer.Q()
                } else {
                    val viewData: PromoDetailViewData<PromosClientInput> =
                        (primary as PromoDetailScreenData).viewData
                    val sheetAction = AuthContent.rememberLaunchAction(tertiary as E0, composer)
                    AcquisitionOfferScreens.PromoDetailScreen(
                        viewData,
                        secondary as q1,
                        dimension,
                        sheetAction,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                // This branch reads p1 as the interactor and p2 directly as ComposerImpl, and it
                // ignores p3.
                val interactor = p1 as TransactionHistoryFilterInteractor
                val composerImpl = p2 as ComposerImpl
                composerImpl.W(2099842398)
                val interactorChanged = composerImpl.j(interactor)
                var effect = composerImpl.M()
                val empty = androidx.compose.runtime.n.a
                // The load effect is rebuilt when j() reports a different interactor or the slot
                // holds n.a, and is then handed to d.f.
                if (interactorChanged || effect === empty) {
                    effect = LoadFilterDataEffect(interactor, null)
                    composerImpl.g0(effect)
                }
                val block = effect as Function2<*, *, *>
                composerImpl.r(false)
                androidx.compose.runtime.d.f(composerImpl, null, block)
                composerImpl.W(1198998527)
                composerImpl.W(-135031574)
                // The publisher is read from the interactor only while the slot holds n.a. Unlike
                // the effect above, it is not keyed on the interactor, so later passes reuse the
                // first stored publisher.
                var publisher = composerImpl.M()
                if (publisher === empty) {
                    publisher = interactor.screenViewData
                    composerImpl.g0(publisher)
                }
                val state = CreatorComposeHelpers.collectPublisherState(
                    composerImpl,
                    false,
                    publisher as CorePublisher<*>,
                    composerImpl,
                    0,
                ) as ViewState<*>
                composerImpl.r(false)
                // Callbacks map by slot: primary to onFirst, secondary to onSecond and tertiary to
                // onThird. TransactionHistoryFilterContent receives them in that order, followed
                // by the dimension, as the body of the collected ViewState screen.
                val onThird = tertiary as Function0<*>
                val onFirst = primary as Function0<*>
                val onSecond = secondary as Function0<*>
                CommonViewStateScreenKt.CommonViewStateScreen(
                    null,
                    null,
                    state,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.j.d(
                        -1441771545,
                        TransactionHistoryFilterContent(interactor, onFirst, onSecond, onThird, dimension),
                        composerImpl,
                    ),
                    composerImpl,
                    1572864,
                    59,
                )
            }
        }
        return Unit
    }
}
