/*
 * Holds the Koin qualifier name shared by the geo ApiClient's binding and its lookup.
 */
@file:JvmName("FanaticsGeoConfigActionsKt")

package com.welbezo.shared.api.fanatics.geo.config

const val GEO_API_CLIENT = "geo_api_client"
