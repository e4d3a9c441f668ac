package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

/**
 * The KYC form fields, each with the id its input carries and the section it is shown under.
 * Ids must stay unique, because toKYCField returns the first entry whose id matches.
 */
@Serializable
enum class KYCFields(val id: String, val section: Section) {
    FIRST_NAME("first_name", Section.LEGAL_NAME),
    LAST_NAME("last_name", Section.LEGAL_NAME),
    DOB("dob", Section.DOB),
    PHONE_NUMBER("phone_number", Section.PHONE_NUMBER),
    ADDRESS_LINE_1_SINGLE("address_line_1_single", Section.ADDRESS),
    ADDRESS_LINE_1("address_line_1", Section.ADDRESS),
    ADDRESS_LINE_2("address_line_2", Section.ADDRESS),
    CITY("city", Section.ADDRESS),
    STATE("state", Section.ADDRESS),
    ZIP_CODE("zip_code", Section.ADDRESS),
    SSN_LAST_FOUR("ssn", Section.SSN),
    SSN_DIGIT_1("ssn_digit_1", Section.SSN),
    SSN_DIGIT_2("ssn_digit_2", Section.SSN),
    SSN_DIGIT_3("ssn_digit_3", Section.SSN),
    SSN_DIGIT_4("ssn_digit_4", Section.SSN),
    CONFIRM_ID("confirm_id", Section.NONE),
    DOB_MONTH("dob_month", Section.DOB),
    DOB_DAY("dob_day", Section.DOB),
    DOB_YEAR("dob_year", Section.DOB);

    companion object {
        /** Review page, address in separate lines. */
        val REVIEW_FIELDS = listOf(
            FIRST_NAME, LAST_NAME, DOB, PHONE_NUMBER, ADDRESS_LINE_1, ADDRESS_LINE_2, CITY, STATE, ZIP_CODE, SSN_LAST_FOUR
        )

        /** Review page, address in one line. */
        val REVIEW_FIELDS_COMPACT_ADDRESS = listOf(
            FIRST_NAME, LAST_NAME, DOB, PHONE_NUMBER, ADDRESS_LINE_1_SINGLE, SSN_LAST_FOUR
        )

        /** Unified page lists; fields are grouped by section in the order given here. */
        val UNIFIED_FIELDS_SPLIT_DOB = listOf(
            FIRST_NAME, LAST_NAME, DOB_MONTH, DOB_DAY, DOB_YEAR, SSN_LAST_FOUR, PHONE_NUMBER,
            ADDRESS_LINE_1, ADDRESS_LINE_2, CITY, STATE, ZIP_CODE
        )
        val UNIFIED_FIELDS_COMBINED_DOB = listOf(
            FIRST_NAME, LAST_NAME, DOB, SSN_LAST_FOUR, PHONE_NUMBER, ADDRESS_LINE_1, ADDRESS_LINE_2, CITY, STATE, ZIP_CODE
        )
        val UNIFIED_FIELDS_COMPACT_ADDRESS_SPLIT_DOB = listOf(
            FIRST_NAME, LAST_NAME, DOB_MONTH, DOB_DAY, DOB_YEAR, SSN_LAST_FOUR, PHONE_NUMBER, ADDRESS_LINE_1_SINGLE
        )
        val UNIFIED_FIELDS_COMPACT_ADDRESS_COMBINED_DOB = listOf(
            FIRST_NAME, LAST_NAME, DOB, SSN_LAST_FOUR, PHONE_NUMBER, ADDRESS_LINE_1_SINGLE
        )
    }
}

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

/**
 * The value sent as kyc_field when a field gains focus; the confirm button is not a field and is not tracked.
 */
fun KYCFields.toAnalyticsStr(): String? = if (this == KYCFields.CONFIRM_ID) null else id
