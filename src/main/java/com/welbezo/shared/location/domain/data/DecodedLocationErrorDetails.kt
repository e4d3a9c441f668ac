/*
 * Pairs a nullable rule with a nullable message; either may be absent.
 */
package com.welbezo.shared.location.domain.data

data class DecodedLocationErrorDetails(val rule: String?, val message: String?)
