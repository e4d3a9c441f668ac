/*
 * Wraps a list of SportLogoLayout entries in a single holder object.
 */
package com.welbezo.shared.models.domain.markets

data class SportsLogoByIdLayout(
    val sports: List<SportLogoLayout>
)
