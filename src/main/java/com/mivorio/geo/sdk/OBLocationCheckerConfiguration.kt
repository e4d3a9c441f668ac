package com.mivorio.geo.sdk

/**
 * Configuration for location check operations.
 */
class OBLocationCheckerConfiguration(
    val collectionRef: String
)
