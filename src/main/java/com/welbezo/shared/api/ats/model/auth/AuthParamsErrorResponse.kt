/*
 * Three error kinds; unlike neighbouring models, this enum lacks @Serializable.
 */
package com.welbezo.shared.api.ats.model.auth

enum class AuthParamsErrorResponse {
    GENERAL_ERROR, COUNTRY_REGION_ERROR, VPN_ERROR
}
