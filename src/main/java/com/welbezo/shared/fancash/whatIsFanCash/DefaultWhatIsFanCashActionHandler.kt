/*
 * Turns taps on the What is FanCash screen into navigation actions emitted through emitAction.
 * Converting to a bonus bet opens the FanCash flow, while browsing and terms open external URLs
 * taken from feature configuration.
 */
package com.welbezo.shared.fancash.whatIsFanCash

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

class DefaultWhatIsFanCashActionHandler(
    override val consumer: (WhatIsFanCashClientAction) -> Unit,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : WhatIsFanCashActionHandler {

    override fun handleAction(input: WhatIsFanCashClientInput) {
        when (input) {
            is WhatIsFanCashClientInput.ConvertToBonusBetClicked -> {
                // Passes "what_is_fancash" to the flow alongside the initial destination carried
                // by the input.
                emitAction(
                    WhatIsFanCashClientAction.Navigate(NavigationPath.FanCashFlow(
                        input.initialDestination, "what_is_fancash"))
                )
            }
            WhatIsFanCashClientInput.BrowseFanaticsClicked -> {
                // Nothing is emitted if the config data is not loaded or no section title ends
                // with "Redeem on Fanatics"; otherwise the first matching section's CTA URL is
                // used.
                featureConfigDomainActions.configurations.whatIsFanCashConfig.data?.let { contents ->
                    val redeemOnFanaticsCard = contents.howToSpend.sections.find {
                        it.title.endsWith("Redeem on Fanatics")
                    }
                    redeemOnFanaticsCard?.let { section ->
                        emitAction(
                            WhatIsFanCashClientAction.Navigate(NavigationPath.ExternalPath(
                                urlPath = section.cta.url)
                            )
                        )
                    }
                }
            }
            WhatIsFanCashClientInput.TermsAndConditionsClicked -> {
                // Unlike browsing, this reads the terms path with no null check on loaded data.
                emitAction(
                    WhatIsFanCashClientAction.Navigate(NavigationPath.ExternalPath(
                        urlPath = featureConfigDomainActions.configurations.fanCashProgramTermsPath.programTermsPath))
                )
            }
        }
    }
}
