/*
 * Maps each My Referrals screen input to a client action and tracks analytics for the rewards and
 * verify-identity taps. Navigation and terms inputs emit their actions at once. Sharing an invite
 * starts a coroutine in the given scope that requests an invite link. On success that request
 * emits a Share action, and on failure it emits a modal showing the error message.
 */
package com.welbezo.shared.myreferrals

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.referafriend.domain.actions.ReferAFriendDomainActions
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultMyReferralsActionHandler(
    override val consumer: (MyReferralsClientAction) -> Unit,
    private val scope: CoroutineScope,
    private val analyticsActions: AnalyticsActions,
    private val referAFriendDomainActions: ReferAFriendDomainActions
) : MyReferralsActionHandler {
    override fun handleAction(input: MyReferralsClientInput) {
        when (input) {
            is MyReferralsClientInput.MyReferralsHistory -> emitAction(MyReferralsClientAction.Navigate(NavigationPath.MyReferralsHistory))
            MyReferralsClientInput.MyRewards -> {
                // The tap is tracked before the navigation is emitted; the balance is sent as an
                // empty string and the card state is fixed as old_card.
                analyticsActions.track(
                    AnalyticEvents.ContentCards.FanCashCardTapped.create(
                        fancashBalance = "",
                        navigatedFrom = "my_referrals",
                        navigateTo = "rewards",
                        selectedFrom = "my_referrals",
                        cardState = "old_card"
                    )
                )
                emitAction(MyReferralsClientAction.Navigate(NavigationPath.RewardsMarketPlace))
            }
            MyReferralsClientInput.TermsAndCondition -> emitAction(MyReferralsClientAction.ShowTermsAndCondition())
            is MyReferralsClientInput.ShareInvite -> scope.launch {
                referAFriendDomainActions.getInviteLink(
                    campaignId = input.campaignId,
                    inviteLocation = AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.MyReferralsPage.location,
                    successBlock = ::shareInvite,
                    errorBlock = ::showWhatsThisModal
                )
            }

            is MyReferralsClientInput.VerifyIdentity -> {
                // Tracked before navigating to the destination carried by the input itself.
                analyticsActions.track(
                    AnalyticEvents.AcquisitionOffers.VerifyIdentityTapped.create(
                        offerType = "REFER_A_FRIEND",
                        referralLocation = AnalyticEvents.AcquisitionOffers.ReferralPromoLocation.MyReferralsPage.location
                    )
                )
                emitAction(MyReferralsClientAction.Navigate(input.destination))
            }
        }
    }

    /**
     * Serves as the error callback: the failure message becomes the description of a modal with a
     * fixed title and a single OK button.
     */
    private fun showWhatsThisModal(message: String) {
        emitAction(
            MyReferralsClientAction.ShowModal(
                modal = ModalViewData(
                    title = "What's This?",
                    description = message,
                    button = ButtonTemplates().active(text = "OK"),
                )
            )
        )
    }

    private fun shareInvite(inviteLink: ReferAFriendInvite) {
        emitAction(MyReferralsClientAction.Share(inviteLink))
    }
}
