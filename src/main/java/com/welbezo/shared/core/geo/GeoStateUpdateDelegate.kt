/*
 * Callback that receives each new operating state code and whether it differs from the previous
 * update.
 */
package com.welbezo.shared.core.geo

interface GeoStateUpdateDelegate {
    fun invoke(stateCode: String, isStateChange: Boolean)
}
