/*
 * Empty class with no members, state or behaviour.
 */
package com.welbezo.shared.location.domain.mock

class GeoPacketMocking
