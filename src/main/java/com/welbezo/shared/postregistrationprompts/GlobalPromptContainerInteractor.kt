/*
 * Turns the domain's stream of post-registration prompt types into UI actions for a global prompt
 * container, and carries no screen data of its own. Each incoming prompt becomes a matching Show
 * action with its singlePrompt flag. Acquisition offers are also mapped to a destination. A
 * Finished prompt triggers a decision between sending the user to deposit or nowhere, based on
 * session KYC state, the RG gate, login, config and available promotions. start and stop mark the
 * container active or inactive in the domain and track prompt state there, so the domain knows
 * when prompts can be shown.
 */
package com.welbezo.shared.postregistrationprompts

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.model.XSellOfferData
import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.models.domain.offers.AcquisitionOfferType
import com.welbezo.shared.postregistrationprompts.domain.PostRegPromptsAnalytics
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.AcquisitionOfferModel
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType
import com.welbezo.shared.postregistrationprompts.provider.AcquisitionOfferDestination
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.NoAction
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.PromptsFlowCompleted
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowAcquisitionOfferPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowDepositThresholdPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowKYCVerifiedPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowLimitsPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowMFAEnrollmentPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowPointsBetMigrationPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowPurchaseMatchPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowSyncLockPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowTermsPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowTimeoutAcknowledgementPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorActions.ShowWelcomeScreenPrompt
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorInputActions
import com.welbezo.shared.postregistrationprompts.provider.PromptsActionHandler
import com.welbezo.shared.postregistrationprompts.provider.PromptsActionHandlerFactory
import com.welbezo.shared.postregistrationprompts.provider.PromptsCompletedDestination
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * Uses Unit for screen data because all output travels through actionEvents, and NoAction is the
 * initial action.
 */
class GlobalPromptContainerInteractor(
    handlerFactory: PromptsActionHandlerFactory,
    private val actions: PostRegistrationPromptsDomainActions,
    private val logbook: Logbook,
    private val authDomainActions: AuthenticationDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val promotionsDomainActions: PromotionsDomainActions,
    private val postRegPromptsAnalytics: PostRegPromptsAnalytics,
) :
    ActionsScreenDataCoreInteractor<Unit, GlobalPromptContainerInteractorActions, GlobalPromptContainerInteractorInputActions>(
        GlobalPromptContainerInteractorActions.NoAction
    ), IGlobalPromptContainerInteractor {
    /**
     * Emits a single ViewState.Empty that is shared eagerly, so collectors always see an empty
     * state and never real screen data.
     */
    override val screenViewData: CorePublisher<ViewState<Unit, Unit>> =
        flowOf<ViewState<Unit, Unit>>(ViewState.Empty)
            .toCorePublisher(coreViewModelScope, ViewState.Empty, SharingStarted.Eagerly)

    /**
     * Built from consumerDelegate so that input actions sent to the container reach this handler.
     */
    override val handler: PromptsActionHandler = handlerFactory.invoke(consumerDelegate)

    /**
     * None prompts are dropped before mapping, so the None branch further down only keeps the when
     * exhaustive. The shared flow replays one value, so a late subscriber receives the most recent
     * action, and the upstream runs only while there are subscribers.
     */
    override val actionEvents: ActionsCorePublisher<GlobalPromptContainerInteractorActions> =
        actions.listenForPrompts
            .filterNot { it is PostRegistrationPromptType.None }
            .map { prompt ->
                when (prompt) {
                    is PostRegistrationPromptType.Terms -> ShowTermsPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.MFA -> ShowMFAEnrollmentPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.LimitsPrompt -> ShowLimitsPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.PurchaseMatch -> ShowPurchaseMatchPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.KYCVerifiedPrompt -> ShowKYCVerifiedPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.DepositThreshold -> ShowDepositThresholdPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.PointsBetMigration -> ShowPointsBetMigrationPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.TimeoutAcknowledgement -> ShowTimeoutAcknowledgementPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.SyncLock -> ShowSyncLockPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.WelcomeScreen -> ShowWelcomeScreenPrompt(prompt.singlePrompt)
                    is PostRegistrationPromptType.AcquisitionOffer -> {
                        // NoOfferAvailable leads to Kyc and the default offer to Acquisition.
                        // Purchase-match offers pass their regCode and an optional cross-sell
                        // offer, and sign-up bonuses pass their regCode, with an empty string used
                        // if the type cast fails.
                        val destination = when (prompt.offer) {
                            AcquisitionOfferModel.NoOfferAvailable -> AcquisitionOfferDestination.Kyc
                            AcquisitionOfferModel.DefaultAcquisitionOffer -> AcquisitionOfferDestination.Acquisition
                            is AcquisitionOfferModel.PurchaseMatchOffer -> AcquisitionOfferDestination.PurchaseMatch(
                                (prompt.offer as? AcquisitionOfferModel.PurchaseMatchOffer)?.regCode
                                    ?: "",
                                (prompt.offer as? AcquisitionOfferModel.PurchaseMatchOffer)?.xSellOffer?.let {
                                    // A missing xSellOffer stays null instead of being converted.
                                    XSellOfferData.fromDomain(it)
                                }
                            )
                            is AcquisitionOfferModel.SignUpBonus -> AcquisitionOfferDestination.SignupBonus(
                                (prompt.offer as? AcquisitionOfferModel.SignUpBonus)?.regCode ?: ""
                            )
                        }

                        // The singlePrompt flag is forwarded unchanged alongside the chosen
                        // destination.
                        ShowAcquisitionOfferPrompt(
                            singlePrompt = prompt.singlePrompt,
                            destination = destination
                        )
                    }
                    is PostRegistrationPromptType.Finished -> {
                        // This is true only when KYC was verified in this session and the flow is
                        // not a single prompt. For example, KYC verified with singlePrompt true
                        // gives false, and the destination becomes NONE.
                        val isVerifiedAccount =
                            authDomainActions.kycVerifiedInSession() && !prompt.singlePrompt

                        val destination = run {
                            // A missing config value counts as false because of the == true
                            // comparison.
                            val disablePurchaseMatch =
                                authenticationConfigAccess
                                    .singleRegLoginConfig.disableDepositOnPurchaseMatch == true
                            // Null promotions or a null promo list count as no purchase-match
                            // offer.
                            val hasPurchaseMatchOffer = promotionsDomainActions.acquisitionPromos?.promos
                                ?.any { it.offerType == AcquisitionOfferType.PURCHASE_MATCH } == true

                            // Trace: verified, no RG gate, logged in, a purchase-match offer
                            // present and the disable flag set gives NONE. The same inputs with
                            // the flag unset fall through to DEPOSIT. If any of the first three
                            // conditions fails, the result is NONE.
                            if (isVerifiedAccount && !actions.isRGGateRequiredForDeposit() && authDomainActions.isUserLoggedIn && hasPurchaseMatchOffer && disablePurchaseMatch) {
                                PromptsCompletedDestination.NONE
                            } else if (isVerifiedAccount && !actions.isRGGateRequiredForDeposit() && authDomainActions.isUserLoggedIn) {
                                PromptsCompletedDestination.DEPOSIT
                            } else {
                                PromptsCompletedDestination.NONE
                            }
                        }
                        // Tracking runs before the session KYC flag is reset below, so analytics
                        // records the value as it was during this flow.
                        postRegPromptsAnalytics.trackPromptFinished(
                            destination.analyticName,
                            authDomainActions.kycVerifiedInSession()
                        )
                        // Reset the session KYC flag once the prompts flow has finished.
                        if (authDomainActions.kycVerifiedInSession()) authDomainActions.setKycVerififedInSession(
                            false
                        )
                        // isVerifiedAccount was computed before the reset, so it still reflects
                        // this flow's session state.
                        PromptsFlowCompleted(destination, isVerifiedAccount)
                    }
                    PostRegistrationPromptType.None -> NoAction
                }
            }
            .shareIn(coreViewModelScope, SharingStarted.WhileSubscribed(), 1)
            .toActionPublisher(coreViewModelScope)

    /**
     * The superclass start runs first, then the domain is told that the container is active and
     * prompt-state tracking is switched on.
     */
    override fun start() {
        super.start()
        actions.setContainerActive(true)
        logbook.d {
            "Setting global container to active "
        }

        actions.trackPromptState(true)
    }

    /**
     * This mirrors start: the container is marked inactive and prompt-state tracking is switched
     * off after the superclass stop.
     */
    override fun stop() {
        super.stop()
        actions.setContainerActive(false)
        logbook.d {
            "Setting global container to inactive "
        }

        actions.trackPromptState(false)
    }

    /**
     * Reads the sync-lock debug override held by the domain actions.
     */
    fun isDebugEnableSyncLockEnabled() = actions.syncOverride

    /**
     * Writes straight through to the domain actions, so the override persists as long as they do.
     */
    fun setDebugEnableSyncLock(value: Boolean) {
        actions.syncOverride = value
    }

    /**
     * Provides the interactor and its action type, keyed by this class.
     */
    companion object : ActionsCoreInteractorProvider<GlobalPromptContainerInteractor, GlobalPromptContainerInteractorActions>(
        GlobalPromptContainerInteractor::class
    )
}
