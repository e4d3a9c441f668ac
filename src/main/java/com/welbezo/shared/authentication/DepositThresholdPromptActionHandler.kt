/*
 * Turns the FAQ request from the out-of-country prompt into a navigation action. The action
 * carries a FAQ link chosen by the last Cloudflare error stored in the authentication repository.
 * The link itself comes from the feature configuration, so the handler keeps no state of its own.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.CloudflareId

/** Handles the out-of-country input actions.
 * */
class DepositThresholdPromptActionHandler(
    override val consumer: (OutOfCountryActions) -> Unit,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authenticationRepository: AuthenticationRepository,
) : InteractorActionHandler<OutOfCountryActions, OutOfCountryInputActions> {

    override fun handleAction(input: OutOfCountryInputActions) {
        when (input) {
            OutOfCountryInputActions.GoToFAQ -> {
                // VPN detection gets the VPN-specific link, while the outside-US, generic and null
                // cases all fall back to the standard FAQ link.
                val link =
                    when (authenticationRepository.lastCloudflareError) {
                        CloudflareId.OUTSIDE_US,
                        CloudflareId.GENERIC -> featureConfigDomainActions
                            .configurations
                            .cloudflareConfig
                            .faq
                            .link

                        CloudflareId.VPN_DETECTED -> featureConfigDomainActions
                            .configurations
                            .cloudflareConfig
                            .faq
                            .linkVpn

                        // For null case we default to showing normal faq.
                        null -> featureConfigDomainActions
                            .configurations
                            .cloudflareConfig
                            .faq
                            .link
                    }

                // The chosen link goes to the consumer through the NavigateToFAQ action rather
                // than being opened here.
                emitAction(OutOfCountryActions.NavigateToFAQ(link))
            }
        }
    }
}
