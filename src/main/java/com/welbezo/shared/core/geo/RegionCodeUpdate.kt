/*
 * Pairs the operating state code with the user's region code.
 */
package com.welbezo.shared.core.geo

data class RegionCodeUpdate(val operatingCode: String, val usersRegionCode: String)
