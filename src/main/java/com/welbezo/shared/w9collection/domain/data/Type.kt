/*
 * Enumerates the input fields handled in w9collection, CLASSIFICATION through E_SIGNATURE.
 */
package com.welbezo.shared.w9collection.domain.data

enum class Type {
    CLASSIFICATION,
    FIRST_NAME,
    LAST_NAME,
    DOB,
    PHONE_NUMBER,
    ADDRESS_1,
    ADDRESS_2,
    CITY,
    STATE,
    ZIPCODE,
    SSN,
    E_SIGNATURE
}
