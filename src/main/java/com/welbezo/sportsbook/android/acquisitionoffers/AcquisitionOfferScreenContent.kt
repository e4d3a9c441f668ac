package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.material.E0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q0
import androidx.fragment.app.j0

import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.sportsbook.android.auth.AuthContent
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.SessionState
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendPromoDetailsScreen

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction

import unnamed.ComposeHelpers

/**
 * Chooses the promo detail layout from acquisitionOffer.viewData. Default details draw nothing,
 * offer and refer-a-friend details each get their own screen, and any other subtype throws.
 */
class AcquisitionOfferScreenContent(
    val acquisitionOffer: AcquisitionOfferViewData,
    val interactor: AcquisitionOfferInteractor,
    val sheetState: E0,
    val kycViewModel: KycViewModel,
    val onAction: Function1<*, *>,
    val signUpBonusViewModel: SignUpBonusViewModel,
    val backButtonCallback: Function0<*>,
    val sessionState: q0,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Uses the same skip rule as the other content lambdas: p3 masked with 17 must equal 16,
        // and the composer check must pass.
        if ((intValue and 17) == 16 && (composer as ComposerImpl).D()) {
            composer.Q()
        } else {
            val acquisitionOffer = this.acquisitionOffer
            val viewData: PromoDetailViewData<AcquisitionOfferClientInput> = acquisitionOffer.viewData
            if (viewData is PromoDetailViewData.DefaultPromoDetailsViewData<*>) {
                // Nothing to show for the default details.
                val composerImpl = composer as ComposerImpl
                composerImpl.W(-1627950229)
                composerImpl.r(false)
            } else {
                val isOffer = viewData is PromoDetailViewData.OfferPromoDetailsViewData<*>
                val empty = androidx.compose.runtime.n.a
                val sheetState = this.sheetState
                val interactor = this.interactor
                if (isOffer) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(-1627808528)
                    composerImpl.W(-1576530020)
                    // The select-offer block is rebuilt when either the interactor or the offer
                    // reports a change.
                    val selectionChanged = composerImpl.j(interactor) or composerImpl.j(acquisitionOffer)
                    var selectOffer = composerImpl.M()
                    if (selectionChanged || selectOffer === empty) {
                        selectOffer = SelectOfferSuspendLambda(interactor, acquisitionOffer)
                        composerImpl.g0(selectOffer)
                    }
                    val selectBlock = selectOffer as Function2<*, *, *>
                    composerImpl.r(false)
                    androidx.compose.runtime.d.f(composerImpl, true, selectBlock)
                    val data =
                        viewData as PromoDetailViewData.OfferPromoDetailsViewData<AcquisitionOfferClientInput>
                    // The session is read on every pass, so the content always receives the
                    // current value.
                    val session = sessionState.getValue() as SessionState
                    composerImpl.W(-586540316)
                    val rememberedScope = composerImpl.M()
                    // The scope is created only while the slot is empty and is reused after that.
                    val scope = (
                        (
                            if (rememberedScope === empty) {
                                ComposeHelpers.rememberScopeCanceller(
                                    androidx.compose.runtime.d.D(EmptyCoroutineContext, composerImpl),
                                    composerImpl,
                                )
                            } else {
                                rememberedScope
                            }
                        ) as androidx.compose.runtime.D
                    ).a
                    // Built fresh on every pass, unlike the stored callbacks around it.
                    val selectThenBack = OfferSelectionLambda(scope, interactor, acquisitionOffer, backButtonCallback, 0)
                    composerImpl.r(false)
                    val sheetAction = AuthContent.rememberSheetAction(sheetState, composerImpl)
                    composerImpl.W(-1576505314)
                    val interactorChanged = composerImpl.j(interactor)
                    var itemSelected = composerImpl.M()
                    if (interactorChanged || itemSelected === empty) {
                        itemSelected = ItemSelectedReference(interactor)
                        composerImpl.g0(itemSelected)
                    }
                    // The stored reference is rebuilt only when the interactor changes. It is cast
                    // to KFunction and then to Function1, so the stored value must be both.
                    val itemSelectedFunction = itemSelected as KFunction<*>
                    composerImpl.r(false)
                    val onItemSelected = itemSelectedFunction as Function1<*, *>
                    composerImpl.W(-1576503343)
                    val signUpBonusViewModel = this.signUpBonusViewModel
                    val viewModelChanged = composerImpl.j(signUpBonusViewModel)
                    var onPositive = composerImpl.M()
                    if (viewModelChanged || onPositive === empty) {
                        // Rebuilt only when signUpBonusViewModel reports a change.
                        onPositive = SignUpBonusLambda(signUpBonusViewModel, 0)
                        composerImpl.g0(onPositive)
                    }
                    val onPositiveButton = onPositive as Function0<*>
                    composerImpl.r(false)
                    AcquisitionOfferScreens.OfferPromoDetailsContent(
                        data,
                        session,
                        kycViewModel,
                        selectThenBack,
                        sheetAction,
                        onItemSelected,
                        onAction,
                        onPositiveButton,
                        composerImpl,
                        0,
                    )
                    composerImpl.r(false)
                } else {
                    // Default and offer details are matched first, so this check only sees the
                    // remaining subtypes. Anything other than refer-a-friend details throws here.
                    if (viewData !is PromoDetailViewData.ReferAFriendPromoDetailsViewData<*>) {
                        throw j0.w(-1576537418, composer as ComposerImpl, false)
                    }
                    val composerImpl = composer as ComposerImpl
                    composerImpl.W(-1626730596)
                    val data =
                        viewData as PromoDetailViewData.ReferAFriendPromoDetailsViewData<AcquisitionOfferClientInput>
                    composerImpl.W(-1576490594)
                    val interactorChanged = composerImpl.j(interactor)
                    var itemSelected = composerImpl.M()
                    if (interactorChanged || itemSelected === empty) {
                        itemSelected = ItemSelectedCallback(interactor)
                        composerImpl.g0(itemSelected)
                    }
                    val itemSelectedFunction = itemSelected as KFunction<*>
                    composerImpl.r(false)
                    // The sheet action is taken inline from the same sheetState the offer branch
                    // uses.
                    ReferAFriendPromoDetailsScreen.ReferAFriendPromoDetailsContent(
                        data,
                        itemSelectedFunction as Function1<*, *>,
                        AuthContent.rememberSheetAction(sheetState, composerImpl),
                        backButtonCallback,
                        composerImpl,
                        0,
                    )
                    composerImpl.r(false)
                }
            }
        }
        return Unit
    }
}
