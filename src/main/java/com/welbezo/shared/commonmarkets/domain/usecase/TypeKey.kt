package com.welbezo.shared.commonmarkets.domain.usecase

/**
 * A key based on the type of the market or selection
 */
data class TypeKey(val keys: List<String>, val contains: Boolean = true)
