/*
 * Wraps a list of bet leg view data as one serializable component.
 */
package com.welbezo.shared.cards.models

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsLegsContainerComponent(val legs: List<MyBetsLegItemViewData>)
