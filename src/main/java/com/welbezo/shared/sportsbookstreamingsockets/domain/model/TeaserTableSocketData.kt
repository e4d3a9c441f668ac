/*
 * Holds a serializable teaser price and leg count, each defaulting to zero.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx decoding accept input that omits either field.
 */
@Serializable
data class TeaserTableSocketData(
    val price: Double = 0.0,
    val numOfLegs: Int = 0
){
   }
