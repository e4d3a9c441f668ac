/*
 * Wraps the Label found under the poweredBy JSON key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Labels(
    val poweredBy: Label
)
