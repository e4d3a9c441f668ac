package com.welbezo.domain.videostreaming.models

/**
 * data class for a region and its code.
 */
data class DmaData(val region: String, val code: String)
