package com.welbezo.shared.commonmarkets.domain.usecase

/**
 * The property whose distinct values decide whether conditional keys apply.
 */
sealed class ConditionKey {
    abstract val propertyKey: PropertyKey

    data class Count(override val propertyKey: PropertyKey): ConditionKey()
}
