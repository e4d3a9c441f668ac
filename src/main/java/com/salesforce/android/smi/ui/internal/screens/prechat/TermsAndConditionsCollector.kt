/*
 * Extracts the terms and conditions from each remote configuration result and emits them
 * downstream, once per upstream result.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class TermsAndConditionsCollector(
    val downstream: FlowCollector<TermsAndConditions?>
) : FlowCollector<Result<RemoteConfiguration>> {
    override suspend fun emit(value: Result<RemoteConfiguration>) {
        val data = value.getData()
        // Null both when the result has no data and when the configuration has no terms, so
        // downstream cannot tell these cases apart.
        val values = data?.termsAndConditions
        downstream.emit(values)
    }

}
