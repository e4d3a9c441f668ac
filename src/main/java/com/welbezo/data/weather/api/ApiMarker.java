/*
 * Declares an empty marker interface with no members.
 */
package com.welbezo.data.weather.api;

public interface ApiMarker {}
