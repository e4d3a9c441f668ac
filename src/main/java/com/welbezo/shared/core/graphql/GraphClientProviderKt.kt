/*
 * Joins header pairs into one string with no separators, so ("a","b"),("c","d") gives "abcd".
 */
package com.welbezo.shared.core.graphql

private fun formatHeader(header: Pair<String, String>): CharSequence =
    "${header.first}${header.second}"

internal fun List<Pair<String, String>>.flattenHeaders() =
    joinToString(separator = "") { formatHeader(it) }
