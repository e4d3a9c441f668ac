/*
 * Display flags and spacing for a cards tab; every field has a default.
 */
package com.welbezo.shared.cards.models

data class CardsTabContentDisplayOptions(
    val showSideGradient: Boolean = true,
    val showBaseline: Boolean = true,
    val horizontalSpacing: Double = 0.0,
    val verticalTabAlignment: VerticalTabAlignment = VerticalTabAlignment.Center
)
