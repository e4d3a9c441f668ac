/*
 * Turns each promotion UI input into side effects: analytics tracking, domain calls, and
 * PromotionsAction values passed to the emitAction callback supplied at construction. Login, join,
 * details, identity, referrals and link inputs emit their navigation inside handleAction itself.
 * Opt-in work goes through the opt-in use case with the handler's scope, and invite work is
 * launched on that scope. Their ShowModal or Share actions come from callbacks, so they can arrive
 * after handleAction returns.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.commonpromotionui.PromotionsAction
import com.welbezo.shared.commonpromotionui.optin.PromoOptInUseCase
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.extensions.isExternalUrl
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import com.welbezo.shared.referafriend.domain.actions.ReferAFriendDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state. promoLocation is fixed per instance and is used for invite and
 * verify-identity calls, whereas promo-details and opt-in take their location from the input.
 */
public class DefaultPromotionsActionHandler(
    private val coroutineScope: CoroutineScope,
    private val analyticsActions: AnalyticsActions,
    private val referAFriendDomainActions: ReferAFriendDomainActions,
    private val promotionsDomainActions: PromotionsDomainActions,
    private val optInUseCase: PromoOptInUseCase,
    private val emitAction: (PromotionsAction) -> Unit,
    private val promoLocation: String,
) : PromotionsActionHandler {

    public override fun handleAction(input: PromosClientInput) {
        when (input) {
            PromosClientInput.Login -> emitAction(PromotionsAction.Navigate(NavigationPath.Login))
            PromosClientInput.Join -> emitAction(PromotionsAction.Navigate(NavigationPath.Join))

            is PromosClientInput.PromoDetails -> {
                // Tracking runs before navigation is emitted and uses the input's own location,
                // not promoLocation.
                promotionsDomainActions.trackPromoSelected(
                    location = input.location,
                    promoID = input.id
                )
                emitAction(
                    when (input.type) {
                        PromoIDType.PROMOTION_ID -> {
                            PromotionsAction.Navigate(NavigationPath.PromoDetails(id = input.id))
                        }

                        PromoIDType.BONUS_CODE -> {
                            PromotionsAction.Navigate(
                                NavigationPath.PromoDetailsFromBonusCode(id = input.id)
                            )
                        }
                    }
                )
            }

            is PromosClientInput.OptIn -> {
                // The use case gets the handler's scope and hands back modal data through the
                // trailing lambda, which is emitted as ShowModal; this branch emits no navigation.
                optInUseCase.invoke(
                    scope = coroutineScope,
                    promotionId = input.promotionID,
                    promotionTitle = input.title,
                    bonusCode = input.bonusCode,
                    promoLocation = input.location,
                ) { modalData ->
                    emitAction(PromotionsAction.ShowModal(modalData))
                }
            }

            is PromosClientInput.Invite -> {
                // The invite link is fetched inside a launched coroutine, so Share or the error
                // modal is emitted later, from whichever callback getInviteLink calls.
                coroutineScope.launch {
                    val campaignId = input.campaignId

                    // Success emits Share with the invite. Failure emits a one-button modal
                    // carrying the returned message, with a fresh uuid as the button id.
                    referAFriendDomainActions.getInviteLink(
                        campaignId = campaignId,
                        inviteLocation = promoLocation,
                        successBlock = { invite -> emitAction(PromotionsAction.Share(invite)) },
                        errorBlock = { message ->
                            // Error modal shown when the referral call fails
                            emitAction(
                                PromotionsAction.ShowModal(
                                    ModalViewData(
                                        title = "What's This?",
                                        description = message,
                                        button = ButtonTemplates(id = NativeExtensionsAndroid.uuid()).active("OK"),
                                    ),
                                )
                            )
                        }
                    )
                }
            }

            is PromosClientInput.VerifyIdentity -> {
                // The offer type is always "REFER_A_FRIEND" and the location is the handler's
                // promoLocation, whatever the input holds.
                analyticsActions.track(
                    event = AnalyticEvents.AcquisitionOffers.VerifyIdentityTapped.create(
                        offerType = "REFER_A_FRIEND",
                        referralLocation = promoLocation
                    )
                )
                emitAction(PromotionsAction.Navigate(input.destination))
            }

            is PromosClientInput.MyReferrals -> {
                // Tracking is launched and not awaited, so the navigation below is emitted without
                // waiting for it to finish.
                coroutineScope.launch {
                    analyticsActions.track(
                        event = AnalyticEvents.AcquisitionOffers.MyReferralsTapped.create(
                            referralsCompleted = input.qualifiedReferrals
                        )
                    )
                }
                emitAction(PromotionsAction.Navigate(NavigationPath.MyReferralsScreen))
            }

            is PromosClientInput.PromoLink -> {
                val path = input.url

                // isExternalUrl picks the path type: a true result becomes an ExternalPath, and
                // anything else is treated as an in-app DeepLink.
                if (path.isExternalUrl())
                    emitAction(PromotionsAction.Navigate(NavigationPath.ExternalPath(path)))
                else
                    emitAction(PromotionsAction.Navigate(NavigationPath.DeepLink(path)))
            }

            // None is accepted and ignored, emitting nothing.
            PromosClientInput.None -> {}
        }
    }
}
