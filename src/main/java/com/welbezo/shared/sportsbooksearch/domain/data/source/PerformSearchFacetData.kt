/*
 * Wraps one pair of strings as an immutable data-class property.
 */
package com.welbezo.shared.sportsbooksearch.domain.data.source

data class PerformSearchFacetData (val param: Pair<String, String>)
