/*
 * Holds the optional result of a submit reply, and a JSON null is accepted for it.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

@Serializable
data class
IDPVSubmitResponse (
    val result: IDPVResultDataModel?,
)
