/*
 * Declares the suspending contract for submitting a self-exclusion request built from
 * SelfExclusionData.
 */
package com.welbezo.shared.responsiblegaming.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.responsiblegaming.domain.model.SelfExclusionData

interface ResponsibleGamingDataSource {

    /**
     * Being a suspend function, it must be called from a coroutine or another suspend function.
     */
    suspend fun selfExclude(formData: SelfExclusionData): DataResult<Boolean, String>

}
