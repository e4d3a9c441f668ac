/*
 * Turns the prompt container's active state and the stream of post-registration prompt types into
 * one shared stream of listener actions. Prompt types are handled only while the container is
 * inactive and the user is logged in, and `None` types are dropped. A `Finished` type picks one
 * destination in priority order, and any other type starts the container. Both outcomes are
 * tracked before they are emitted. The class also passes the prompts-enabled override and the
 * unlocking of the prompt flow through to its domain actions.
 */
package com.welbezo.shared.postregistrationprompts

import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.postregistrationprompts.domain.model.PostRegistrationPromptType

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn

class GlobalPromptListenerService(
    private val actions: PostRegistrationPromptsDomainActions,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess
) : CoreInteractor() {
    /**
     * `flatMapLatest` cancels the inner prompt flow whenever the container-active flag emits
     * again, and while the flag is true nothing is emitted.
     */
    val showPromptListener: ActionsCorePublisher<GlobalPromptListenerAction> =
        actions.listenForContainerActive
            .flatMapLatest { promptContainerActive ->
                if (!promptContainerActive) {
                    actions.listenForPrompts
                        .filterNot { type ->
                            type is PostRegistrationPromptType.None
                        }
                        .flatMapLatest { type ->
                            if (authenticationDomainActions.isUserLoggedIn) {
                                if (type is PostRegistrationPromptType.Finished) {
                                    actions.trackPromptContainerAction(isStart = false)
                                    val singleRegLoginEnabled = authenticationConfigAccess.singleRegLoginConfig.enabled
                                    val authenticatedUser = authenticationDomainActions.authenticatedUser
                                    // All three conditions must hold; a null user or a null
                                    // `kycRegStatus` makes `needKYC` false.
                                    val needKYC =
                                        singleRegLoginEnabled &&
                                                !actions.accountViewedKYC &&
                                                (authenticatedUser?.kycRegStatus?.needsKYC == true)

                                    flowOf(
                                        GlobalPromptListenerAction.Finished(
                                            if (needKYC) {
                                                GlobalPromptListenerDestination.KYC
                                            } else if (actions.showKycBottomSheet &&
                                                authenticatedUser?.kycRegStatus?.isVerified != true
                                            ) {
                                                GlobalPromptListenerDestination.KYCBottomSheet
                                            } else if (domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled &&
                                                !actions.hasShownLoyaltyIntroBottomSheet
                                            ) {
                                                // The flag is set before the destination is
                                                // returned, so a later `Finished` with the same
                                                // config falls through to None.
                                                actions.hasShownLoyaltyIntroBottomSheet = true
                                                GlobalPromptListenerDestination.LoyaltyTierIntroBottomSheet
                                            } else {
                                                // The promotion bottom sheet is never chosen; its flag is only read
                                                if (domainAccountDetailsConfigAccess.clientCatTieredLoyaltyConfig.enabled) {
                                                    actions.hasShownLoyaltyPromoBottomSheet
                                                }
                                                GlobalPromptListenerDestination.None
                                            }
                                        )
                                    )
                                } else {
                                    // Every type except `None` (filtered out above) and `Finished`
                                    // opens the container and is tracked as a start.
                                    actions.trackPromptContainerAction(isStart = true)
                                    flowOf(GlobalPromptListenerAction.StartPromptContainer)
                                }
                            } else {
                                emptyFlow()
                            }
                        }
                } else {
                    emptyFlow()
                }
            }
            .shareIn(GlobalScope, SharingStarted.Eagerly, 1)
            .toActionPublisher(GlobalScope)

    /**
     * Both override methods delegate straight to the domain actions' prompts-enabled getter and
     * setter.
     */
    fun isLDOverrideSet(): Boolean = actions.arePromptsEnabled()
    fun setLDOverride(isEnabled: Boolean) { actions.setPromptsEnabled(isEnabled) }

    /**
     * Unlocking goes through the authentication actions, not the prompt actions.
     */
    fun startPromptFlow() {
        authenticationDomainActions.unlockPromptFlow()
    }

    companion object : CoreInteractorProvider<GlobalPromptListenerService>(GlobalPromptListenerService::class)
}
