package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

// The front-of-ID step's config: {"header": {"label": ...}}, read and written by FrontIdJsonAdapter.
@JsonClass(generateAdapter = true)
data class FrontId(
    val header: Label
)
