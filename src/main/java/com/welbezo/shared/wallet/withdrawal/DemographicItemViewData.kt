/*
 * Holds the ordered list of demographic title and value pairs for one item.
 */
package com.welbezo.shared.wallet.withdrawal

data class DemographicItemViewData(
    val demographics: List<Demographic>
)
