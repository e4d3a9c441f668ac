/*
 * Builds a sandbox group that lists the action menu modal mock view data variants so each can be
 * picked out by its label. provide() creates one group with one subgroup, then adds a SandboxItem
 * for each variant taken from the mock component object. Every item is tagged with the simple name
 * of the ActionMenuViewData class.
 */
package com.welbezo.shared.casino.component.generated

import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casino.model.mock.CasinoActionMenuModalViewDataMock
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class CasinoActionMenuModalViewDataMockSandboxProvider {

    fun provide() = createSandboxGroup("Casino Action Menu Mocks") {
        // The seven variants are added in the order listed here.
        addSubgroup("Casino Action Menu Modal View Data Component") {
            CasinoActionMenuModalViewDataMock.CasinoActionMenuModalViewDataComponent.apply {
                // orEmpty makes the nullable simpleName non-null, as the SandboxItem tag requires.
                items.add(SandboxItem(fullData, "Full Data", ActionMenuViewData::class.simpleName.orEmpty()))
                items.add(SandboxItem(fullDataWithLongText, "Full Data With Long Text", ActionMenuViewData::class.simpleName.orEmpty()))
                items.add(SandboxItem(missingAllOptionalData, "Missing All Optional Data", ActionMenuViewData::class.simpleName.orEmpty()))
                items.add(SandboxItem(missingBadge, "Missing Badge", ActionMenuViewData::class.simpleName.orEmpty()))
                items.add(SandboxItem(missingFanCashData, "Missing Fan Cash Data", ActionMenuViewData::class.simpleName.orEmpty()))
                items.add(SandboxItem(missingMinMaxBetData, "Missing Min Max Bet Data", ActionMenuViewData::class.simpleName.orEmpty()))
                items.add(SandboxItem(missingDescription, "Missing Description", ActionMenuViewData::class.simpleName.orEmpty()))
            }
        }
    }
}
