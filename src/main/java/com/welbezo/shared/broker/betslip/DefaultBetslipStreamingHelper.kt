package com.welbezo.shared.broker.betslip

import com.welbezo.shared.api.video.VideoApi
import com.welbezo.shared.api.video.VideoUATApi

/**
 * Holds the production and UAT video APIs the betslip streams from.
 */
class DefaultBetslipStreamingHelper(
    private val videoApi: VideoApi,
    private val videoUATApi: VideoUATApi,
) : BetslipStreamingHelper
