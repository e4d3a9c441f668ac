/*
 * Pairs a region code with an operating code for a matched location.
 */
package com.welbezo.shared.location.domain.tracker

data class FanaticsMatchedRegion(val regionCode: String, val operatingCode: String)
