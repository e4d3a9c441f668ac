package com.welbezo.shared.kyc.domain.idcomply.model

/**
 * Data submitted to IDComply.
 *
 * @property endpoint URL of the API
 * @property token Authentication token.
 * @property oKey An alternative to authentication token.
 * @property userFields First name, last name, etc.
 * @property customFields Additional custom fields.
 * @property attachments Attachments sent to IDComply, such as user photos.
 */
data class IDPVSubmitModel(
    val endpoint: String,
    val token: String,
    val oKey: String,
    val userFields: MutableMap<String, String>,
    val customFields: MutableMap<String, String>,
    val attachments: MutableMap<String, String>,
)
