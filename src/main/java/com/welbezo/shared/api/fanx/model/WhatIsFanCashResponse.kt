/*
 * Serializable response whose fields all default to null, so an empty JSON object still decodes.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class WhatIsFanCashResponse(val sections: List<Section?>? = null, val subtitle: String? = null, val title: String? = null)
