package com.welbezo.shared.api.cat

// Client id for the CAT API
const val CAT_API_CLIENT = "CAT-API-CLIENT"
