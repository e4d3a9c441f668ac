/*
 * Holds a lobby layout as a list of template items, which categories() reads.
 */
package com.welbezo.shared.casino.domain.data.source

data class CasinoLayoutTemplateSourceData(
    val items: List<CasinoLayoutTemplateSourceItem>,
)
