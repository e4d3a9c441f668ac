package com.welbezo.domain.videostreaming.models

/**
 * Class for a user who should see compliance state.
 */
data class ActiveBettorRequirements(val cta: String) : AccessState()
