package com.welbezo.domain.videostreaming.actions

/**
 * The flat names the streaming repository uses for the [TrialData] states.
 */
typealias TrialDataExpired = TrialData.Expired

typealias TrialDataValidTrial = TrialData.ValidTrial

typealias VideoStreamingActionBase = TrialData

typealias VideoStreamingPlayAction = TrialData.FullStreamEligible

typealias VideoStreamingPauseAction = TrialData.NotTrialEligible
