package com.welbezo.shared.api.ats

/**
 * Compile-time constants are inlined where used, so changing a value needs callers recompiled.
 */
const val ATS_API_CLIENT = "ATS-API-CLIENT"

const val CASH = "CASH"
const val PAYSAFE = "PAYSAFE"
