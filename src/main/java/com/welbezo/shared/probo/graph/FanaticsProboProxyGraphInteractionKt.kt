/*
 * Internal graph client name and cache keys; the URL key holds a base-URL override.
 */
package com.welbezo.shared.probo.graph

internal const val FANATICS_PROBO_GRAPH_CLIENT = "fanatics-probo-graph-client"

internal const val OVERRIDE_URL_ID = "url_id"

internal const val FANX_CACHE_ID = "fanx_id"
