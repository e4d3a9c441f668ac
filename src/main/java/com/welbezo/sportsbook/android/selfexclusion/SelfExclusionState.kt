package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.runtime.MutableState
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData

/**
 * The self-exclusion screen's state, kept by its route (O.n) across the screen's recompositions:
 * the exclusion length once the request was accepted, null while the form is shown. No body of
 * it survives; its callers (LimitsScreenLambda 8, the lowered AccountScreenContentLambda 6) only
 * hand it on to the screen (O.m).
 */
class SelfExclusionState(val exclusionSet: MutableState<SelfExclusionDurationViewData?>)
