package com.welbezo.shared.kyc.domain.model

/**
 * One character at that position, or "" if ssn is null or shorter.
 */
fun SSNData.first(): String = (ssn?.let { if (it.length > 0) it else null })?.substring(0, 1) ?: ""
fun SSNData.second(): String =
    (ssn?.let { if (it.length > 1) it else null })?.substring(1, 2) ?: ""
fun SSNData.third(): String =
    (ssn?.let { if (it.length > 2) it else null })?.substring(2, 3) ?: ""
fun SSNData.fourth(): String =
    (ssn?.let { if (it.length > 3) it else null })?.substring(3, 4) ?: ""

/**
 * Empty earlier slots shift the value left: ssn "1" with setThird("5") gives "15".
 */
fun SSNData.setFirst(value: String): SSNData = this.copy("$value${second()}${third()}${fourth()}")
fun SSNData.setSecond(value: String): SSNData = this.copy("${first()}$value${third()}${fourth()}")
fun SSNData.setThird(value: String): SSNData = this.copy("${first()}${second()}$value${fourth()}")
fun SSNData.setFourth(value: String): SSNData = this.copy("${first()}${second()}${third()}$value")

fun String.toKYCField(): KYCFields? = KYCFields.entries.firstOrNull {
    it.id == this
}
