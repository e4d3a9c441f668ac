/*
 * Parsed deeplink that holds the raw url, its path and query parts split into segments, a clean
 * path, and whether the link asks for sign-in.
 */
package com.welbezo.sportsbook.android.deeplinks

data class Deeplink(
    val url: String,
    val path: String,
    val pathSegments: List<String>,
    val params: String,
    val paramSegments: Map<String, String>,
    val isAuthRequested: Boolean,
    val cleanPath: String,
    val cleanPathSegments: List<String>
) {
    /**
     * Returns a copy with only the sign-in flag set and every other field unchanged.
     */
    fun withAuthRequested() = copy(isAuthRequested = true)

    override fun toString(): String {
        return "Deeplink(url=$url, path=$path, pathSegments=$pathSegments, params=$params, paramSegments=$paramSegments, isAuthRequested=$isAuthRequested, cleanPath=$cleanPath, cleanPathSegments=$cleanPathSegments)"
    }
}
