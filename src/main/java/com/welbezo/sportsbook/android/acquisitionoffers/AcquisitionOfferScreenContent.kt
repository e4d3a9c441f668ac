/*
 * Chooses a detail screen from the subtype of the offer's view data. Default details render
 * nothing. Offer details select the offer on first composition and show OfferPromoDetailsContent,
 * and refer-a-friend details show ReferAFriendPromoDetailsContent. Callbacks passed down are
 * remembered against the objects they wrap, so they keep their identity across recompositions
 * until those objects change.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferClientInput
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData
import com.welbezo.shared.commonpromotionui.details.PromoDetailViewData
import com.welbezo.sportsbook.android.bottomnav.rememberAuthSheetHandler
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.SessionState
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendPromoDetailsContent
import kotlinx.coroutines.launch

class AcquisitionOfferScreenContent(
    val acquisitionOffer: AcquisitionOfferViewData,
    val interactor: AcquisitionOfferInteractor,
    val sheetState: BottomSheetScaffoldState,
    val kycViewModel: KycViewModel,
    val onAction: Function1<*, *>,
    val signUpBonusViewModel: SignUpBonusViewModel,
    val backButtonCallback: Function0<*>,
    val sessionState: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val acquisitionOffer = this.acquisitionOffer
        val viewData: PromoDetailViewData<AcquisitionOfferClientInput> = acquisitionOffer.viewData
        // Default details return before any remember call, so no state is kept for them.
        if (viewData is PromoDetailViewData.DefaultPromoDetailsViewData<*>) {
            // Nothing to show for the default details.
        } else {
            val isOffer = viewData is PromoDetailViewData.OfferPromoDetailsViewData<*>
            val sheetState = this.sheetState
            val interactor = this.interactor
            if (isOffer) {
                val selectBlock = remember(interactor, acquisitionOffer) { SelectOfferSuspendLambda(interactor, acquisitionOffer) }
                // Because the key is constant, the selection runs once when this content enters
                // composition. It is not rerun on recomposition, even if interactor or offer
                // change, and it is cancelled when the content leaves composition.
                LaunchedEffect(true) { selectBlock(this) }
                val data =
                    viewData as PromoDetailViewData.OfferPromoDetailsViewData<AcquisitionOfferClientInput>
                // Reading value here subscribes this composition to the session state, so a new
                // value recomposes it. A value that is not a SessionState throws
                // ClassCastException.
                val session = sessionState.value as SessionState
                // The scope is created once and reused after that.
                val scope = rememberCoroutineScope()
                // Each invocation launches a new coroutine that sets the selected offer and only
                // then calls backButtonCallback.
                val selectThenBack: () -> Unit = {
                    scope.launch { SelectOfferThenBackSuspendLambda(interactor, acquisitionOffer, backButtonCallback)(this) }
                }
                val sheetAction = rememberAuthSheetHandler(sheetState)
                // The stored reference is rebuilt only when the interactor changes.
                val onItemSelected = remember(interactor) { ItemSelectedReference(interactor) }
                val signUpBonusViewModel = this.signUpBonusViewModel
                // The positive-button callback survives recomposition and is replaced only when
                // the view model instance changes.
                val onPositiveButton = remember(signUpBonusViewModel) { ViewModelCallback(signUpBonusViewModel, 0) }
                OfferPromoDetailsContent(
                    data,
                    session,
                    kycViewModel,
                    selectThenBack,
                    sheetAction,
                    onItemSelected,
                    onAction as (AcquisitionOfferType) -> Unit,
                    onPositiveButton as () -> Unit,
                )
            } else {
                // Data that is not default, offer or refer-a-friend stops here with
                // NoWhenBranchMatchedException.
                if (viewData !is PromoDetailViewData.ReferAFriendPromoDetailsViewData<*>) {
                    throw NoWhenBranchMatchedException()
                }
                val data =
                    viewData as PromoDetailViewData.ReferAFriendPromoDetailsViewData<AcquisitionOfferClientInput>
                // This branch uses ItemSelectedCallback and builds its sheet handler inline, yet
                // both branches forward selections to interactor.itemSelected.
                val onItemSelected = remember(interactor) { ItemSelectedCallback(interactor) }
                ReferAFriendPromoDetailsContent(
                    data,
                    onItemSelected as (Any) -> Unit,
                    rememberAuthSheetHandler(sheetState),
                    backButtonCallback as () -> Unit,
                )
            }
        }
    }
}
