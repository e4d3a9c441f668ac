/*
 * Declares the one conversion that turns a CMS layout response into layout template source data.
 */
package com.welbezo.shared.broker.sportsbook.casino

import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData

interface CasinoDataSourceMappings {
    fun toSourceData(response: CasinoCmsLayoutResponse): CasinoLayoutTemplateSourceData
}
