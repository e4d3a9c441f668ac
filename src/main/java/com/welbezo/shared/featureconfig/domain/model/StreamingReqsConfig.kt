/*
 * Streaming-requirement settings: five Boolean checks, four paired with a Cta string, plus two Int
 * values and rg title and description text.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class StreamingReqsConfig(
    val validDeposit: Boolean,
    val validDepositCta: String,
    val activeBettor: Boolean,
    val activeBettorCta: String,
    val trialTimer: Int,
    val wagerThreshold: Boolean,
    val wagerThresholdCta: String,
    val wagerThresholdDays: Int,
    val legalState: Boolean,
    val legalStateCta: String,
    val rgEnabled: Boolean,
    val rgTitle: String,
    val rgDesc: String,
)
