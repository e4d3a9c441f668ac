/*
 * Header and client-name constants, seen from Java as class AtsChildApiKt.
 */
@file:JvmName("AtsChildApiKt")

package com.welbezo.shared.api.ats

const val ATS_CHILD_API_CLIENT = "ATS-CHILD-API-CLIENT"

const val BRAND_CODE_HEADER = "BrandCode"
const val BRAND_CODE_VALUE = "AMELCO"
