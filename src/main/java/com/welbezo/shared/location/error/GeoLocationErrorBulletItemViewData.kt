package com.welbezo.shared.location.error

// Data models
data class GeoLocationErrorBulletItemViewData(
    val number: String, // numeric prefix
    val text: String
)
