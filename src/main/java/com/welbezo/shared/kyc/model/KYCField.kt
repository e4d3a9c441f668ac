/*
 * Lists the fields the KYC form uses, each tagged with a string id that toKycField matches
 * exactly, case-sensitive.
 */
package com.welbezo.shared.kyc.model

enum class KYCField(val id: String) {
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),
    DOB("dob"),
    PHONE_NUMBER("phone_number"),
    ADDRESS_LINE_1_SINGLE("address_line_1_single"),
    ADDRESS_LINE_1("address_line_1"),
    ADDRESS_LINE_2("address_line_2"),
    CITY("city"),
    STATE("state"),
    ZIP_CODE("zip_code"),
    SSN_DIGIT_1("ssn_digit_1"),
    SSN_DIGIT_2("ssn_digit_2"),
    SSN_DIGIT_3("ssn_digit_3"),
    SSN_DIGIT_4("ssn_digit_4"),
    /**
     * This id is "ssn", not "ssn_last_four", so lookups must use that shorter string.
     */
    SSN_LAST_FOUR("ssn"),
    CONFIRM_ID("confirm_id");
}
