/*
 * Holds a title, a state and a success flag. It is not a data class, so instances compare by
 * reference.
 */
package com.welbezo.shared.location.domain.mock

class MockGeoData(val title: String, val state: String, val success: Boolean)
