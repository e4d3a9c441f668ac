/*
 * Composable that collects the interactor's screen view data as Compose state and gives it to
 * CommonViewStateScreen together with a content lambda taking XSellPromotionPageViewData. Inside
 * that lambda the bonus and session State objects are read by delegation, so a change to either
 * recomposes the content. Their current values go to r along with the page data, the KYC view
 * model, the back and close handlers, a StateChangeHandler over bonusState and onAction, and
 * callback objects built from the sign-up bonus view model, scope and regCode.
 */
package com.welbezo.sportsbook.android.xsell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.xsellpromotion.XSellPromotionInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionPageViewData
import com.welbezo.sportsbook.android.acquisitionoffers.ViewModelCallback
import com.welbezo.sportsbook.android.auth.screens.StateChangeHandler
import com.welbezo.sportsbook.android.kyc.ui.review.KycActionCallback
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.viewmodels.SessionState
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.UiEvent
import kotlinx.coroutines.CoroutineScope
import lib.android.paypal.com.magnessdk.filesystem.r

@Composable
fun XSellContent(
    interactor: XSellPromotionInteractor,
    signUpBonusViewModel: SignUpBonusViewModel,
    kycViewModel: KycViewModel,
    onBack: () -> Unit,
    bonusState: State<UiEvent>,
    onAction: (UiEvent) -> Unit,
    onClose: () -> Unit,
    scope: CoroutineScope,
    regCode: String,
    revisedBonusState: State<SessionState>
) {
    // remember keeps the first value read from screenViewData across recompositions, so collection
    // is not restarted even if the property returns a new flow on each access.
    val xsellPromoModels = remember { interactor.screenViewData }
    // With no initial value passed, this is the StateFlow overload, so the first frame already
    // shows the flow's current ViewState.
    val viewState: ViewState by xsellPromoModels.collectAsState()
    CommonViewStateScreen(viewState = viewState) { xSellPromotionPageViewData: XSellPromotionPageViewData ->
        val currentStateInRun by bonusState
        val state by revisedBonusState
        // Arguments are positional, so their order must match r's parameter list exactly.
        r(
            xSellPromotionPageViewData,
            currentStateInRun,
            state,
            kycViewModel,
            onBack,
            StateChangeHandler(bonusState, onAction),
            onClose,
            signUpBonusViewModel::onVerifyUserInfo,
            KycActionCallback(
                scope, signUpBonusViewModel, regCode
            ),
            ViewModelCallback(signUpBonusViewModel, 1)
        )
    }
}
