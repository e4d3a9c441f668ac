/*
 * Default region for parsing numbers written without an international prefix.
 */
package com.welbezo.shared.phonenumber

internal const val REGION_CODE = "US"
