/*
 * Wraps an ordered list of PropertyKey values as one sort key.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

data class SortKey(val keys: List<PropertyKey>)
