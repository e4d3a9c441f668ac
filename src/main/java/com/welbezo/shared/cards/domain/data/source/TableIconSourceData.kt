/*
 * Holds optional icon sources for a table: an image URL, a common icon or a logo, each defaulting
 * to null.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.shared.core.commonui.CommonIcon

data class TableIconSourceData(
    val imageUrl: String? = null,
    val commonIcon: CommonIcon? = null,
    val logo: String? = null
)
