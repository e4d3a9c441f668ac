/*
 * Reacts to the current acquisition offer screen action as a suspend block that takes a coroutine
 * scope. Both State values are read when it runs, so it acts on their latest contents. A KYC
 * request starts the validation flow on the sign-up bonus view model for purchase-match, default
 * registration and linked bonus offers. Affiliate and refer-a-friend offers, and a missing offer,
 * instead call the identity callback with false.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferScreenActions
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.sportsbook.android.viewmodels.LaunchValidationFlow
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HandleOfferEventsAction(
    private val verifyIdentityCallback: (Boolean) -> Unit,
    private val signUpBonusViewModel: SignUpBonusViewModel,
    val events: State<AcquisitionOfferScreenActions>,
    val offerType: State<AcquisitionOfferType>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (events.value) {
            is AcquisitionOfferScreenActions.GoToKYC -> {
                when (offerType.value) {
                    AcquisitionOfferType.PURCHASE_MATCH,
                    AcquisitionOfferType.DEFAULT_REGISTRATION_BONUS,
                    AcquisitionOfferType.LINKED_BONUS -> {
                        // Launched in the view model's own scope, so the validation flow is tied
                        // to the view model's lifetime and gets that launch's scope as its
                        // argument.
                        signUpBonusViewModel.viewModelScope.launch {
                        LaunchValidationFlow(signUpBonusViewModel).run(this)
                        }
                    }
                    AcquisitionOfferType.AFFILIATE_LINK,
                    AcquisitionOfferType.REFER_A_FRIEND -> {
                        verifyIdentityCallback(false)
                    }
                }
            }
            AcquisitionOfferScreenActions.NoOfferAvailable -> {
                verifyIdentityCallback(false)
            }
            // An idle screen needs no reaction.
            AcquisitionOfferScreenActions.None -> {

            }
        }
    }
}
