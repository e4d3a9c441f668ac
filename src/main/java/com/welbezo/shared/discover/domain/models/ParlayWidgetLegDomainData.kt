/*
 * Carries one leg's title, subtitle, logo string and highlight flag.
 */
package com.welbezo.shared.discover.domain.models

data class ParlayWidgetLegDomainData(
    val title: String,
    val subtitle: String,
    val logo: String,
    val highlighted: Boolean
)
