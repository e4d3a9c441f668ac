/*
 * Pairs eligibility data with the string-keyed action map into a single Pair.
 */
package com.welbezo.domain.videostreaming.repo

import com.welbezo.domain.videostreaming.actions.VideoStreamingActionBase

internal inline fun stateMapCombiner(eligibilityData: StreamEligibilityData, map: Map<String, VideoStreamingActionBase>) = eligibilityData to map
