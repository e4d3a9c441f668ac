/*
 * Models game aggregators as web or native singletons and extracts a session id from a launch URL.
 * sessionIdKey picks the query parameter for each aggregator, and getQueryParamValue reads it; the
 * companion lists every aggregator and matches names case-insensitively.
 */
package com.welbezo.shared.casinogames.domain.data

sealed class CasinoGameAggregator (open val name: String) {

    /**
     * OGS and BOOM fall through to sessionid; FBG has no key, so the result is null and the URL is
     * never parsed.
     */
    fun sessionIdKey(fromUrl: String): String? = when (this) {
        is Web -> when (this) {
            Web.EVONET, Web.IGT -> "securetoken"
            Web.DGC -> "sessiontoken"
            Web.WHG -> "token"
            else -> "sessionid"
        }

        is Native -> when (this) {
            Native.FBG -> null
        }
    }?.let { getQueryParamValue(fromUrl, it) }

    private fun getQueryParamValue(url: String, paramName: String): String? {
        val queryStart = url.indexOf('?')
        if (queryStart == -1) return null

        val query = url.substring(queryStart + 1)
        val pairs = query.split("&").map { it.split("=") }

        // For a?x=1&token=abc with WHG, pairs hold [x,1] and [token,abc], giving abc; values
        // containing '=' are skipped and nothing is URL-decoded.
        return pairs.find { it.size == 2 && it[0] == paramName }?.get(1)
    }

    sealed class Web (override val name: String) : CasinoGameAggregator (name) {
        data object IGT : Web("IGT")
        data object OGS : Web("OGS")
        data object BOOM : Web("BOOM")
        data object EVONET : Web("EVONET")
        data object WHG : Web("WHG")
        data object DGC : Web("GG")

    }

    sealed class Native (override val name: String): CasinoGameAggregator(name) {
        data object FBG : Native("FBG") {
            @Suppress("unused")
            enum class Provider {
                F2P,
            }

        }
    }

    @Suppress("unused")
    companion object {

        fun entries(): List<CasinoGameAggregator> = listOf(
            Web.IGT,
            Web.OGS,
            Web.BOOM,
            Web.EVONET,
            Web.WHG,
            Web.DGC,
            Native.FBG
        )

    /**
     * DGC matches only the string GG, its name, not DGC.
     */
    fun valueOfOrNull(value: String): CasinoGameAggregator? = entries().firstOrNull { it.name.equals(value,
        ignoreCase = true) }

    }
}
