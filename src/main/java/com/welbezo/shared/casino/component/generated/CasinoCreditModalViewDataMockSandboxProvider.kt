/*
 * Builds a sandbox group for the casino credit modal mocks, with one subgroup holding a single
 * full data item tagged with the CasinoCreditModalViewData class name.
 */
package com.welbezo.shared.casino.component.generated

import com.welbezo.shared.casino.model.CasinoCreditModalViewData
import com.welbezo.shared.casino.model.mock.CasinoCreditModalViewDataMock
import com.welbezo.templates.domain.createSandboxGroup
import com.welbezo.templates.domain.models.SandboxItem

class CasinoCreditModalViewDataMockSandboxProvider {

    fun provide() = createSandboxGroup("Casino Credit In-Game Modal Mocks") {
        addSubgroup("Casino Credit Modal View Data Component") {
            CasinoCreditModalViewDataMock.CasinoCreditModalViewDataComponent.apply {
                // Only the full data variant is registered, so it is the only entry in this
                // subgroup.
                items.add(SandboxItem(fullData, "Full Data", CasinoCreditModalViewData::class.simpleName.orEmpty()))
            }
        }
    }

}
