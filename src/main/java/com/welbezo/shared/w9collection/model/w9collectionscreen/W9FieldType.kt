/*
 * Lists the W-9 form fields, each holding a snake_case key string in value. Some keys differ from
 * the lowercased constant name, such as SSN giving full_ssn and ADDRESS_1 giving address_line_1,
 * so code needing the key must read value rather than name.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

enum class W9FieldType(val value: String) {
    TAX_CLASSIFICATION("tax_classification"),
    FIRSTNAME("first_name"),
    LASTNAME("last_name"),
    DOB("dob"),
    PHONE_NUMBER("phone_number"),
    ADDRESS_1("address_line_1"),
    ADDRESS_2("address_line_2"),
    CITY("city"),
    STATE("state"),
    ZIPCODE("zip_code"),
    SSN("full_ssn"),
    E_SIGNATURE("e_signature")
}
