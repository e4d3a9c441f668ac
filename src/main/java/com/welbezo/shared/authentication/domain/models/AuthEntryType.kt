/*
 * A two-value choice between PHONE and EMAIL, carrying no data.
 */
package com.welbezo.shared.authentication.domain.models

enum class AuthEntryType { PHONE, EMAIL }
