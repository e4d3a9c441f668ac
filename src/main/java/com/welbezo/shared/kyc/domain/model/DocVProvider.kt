/*
 * Lists the DocVProvider constants, each with a string value; ID_COMPLY's value has no underscore.
 */
package com.welbezo.shared.kyc.domain.model

enum class DocVProvider(val value: String) {
    DALRATIX("DALRATIX"),
    ID_COMPLY("IDCOMPLY")
}
