/*
 * Builds the design sandbox entry for the market access modal: one group holding a single subgroup
 * with two mock view data samples, casino and sportsbook, each labelled for display.
 */
package com.welbezo.shared.stateinterstitial.component.generated

import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData
import com.welbezo.shared.stateinterstitial.mock.MarketAccessModalViewDataMock
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

internal class MarketAccessModalViewDataMockSandboxProvider {
    fun provide(): SandboxGroup =
        createSandboxGroup(
            "Market Access Modal Component",
        ) {
            addSubgroup("Market Access Model View Data Component") {
                // Each SandboxItem pairs a mock instance, its label and the simple name of
                // MarketAccessModalViewData; the elvis fallback is reached only when reflection
                // yields no simple name.
                items.add(
                    SandboxItem(
                        MarketAccessModalViewDataMock.MarketAccessModelViewDataComponent.casino,
                        "Casino",
                        MarketAccessModalViewData::class.simpleName ?: "",
                    )
                )
                items.add(
                    SandboxItem(
                        MarketAccessModalViewDataMock.MarketAccessModelViewDataComponent.sportsbook,
                        "Sportsbook",
                        MarketAccessModalViewData::class.simpleName ?: "",
                    )
                )
            }
        }
}
