/*
 * Exception whose message is the description, also carrying a code.
 */
package com.mivorio.geo.sdk.api

class OBLocationApiException(
    val errorCode: String,
    val errorDescription: String
) : Exception(errorDescription)
