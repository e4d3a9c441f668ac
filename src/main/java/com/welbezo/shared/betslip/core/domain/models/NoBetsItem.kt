/*
 * A betslip item that carries only an id, a title and an optional subtitle.
 */
package com.welbezo.shared.betslip.core.domain.models

data class NoBetsItem(
    override val id: String,
    val title: String,
    val subtitle: String? = null
) : DomainBetslipItem()
