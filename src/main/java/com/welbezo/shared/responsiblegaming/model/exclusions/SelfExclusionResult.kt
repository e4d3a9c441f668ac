package com.welbezo.shared.responsiblegaming.model.exclusions

/**
 * A view data model class representing self exclusion modal result.
 */
sealed class SelfExclusionResult {

    /**
     * Failure detail travels as a plain string.
     */
    data class Error(val errorData: String) : SelfExclusionResult()

    /**
     * Single shared instance; success carries no data.
     */
    object Success : SelfExclusionResult()
}
