/*
 * Models an analytics parameter as one of three typed variants (long, double or string), each
 * pairing a value with a key and deriving a formatted key when built.
 */
package com.welbezo.shared.analytics.domain.firebase

import com.welbezo.shared.core.extensions.removeWhiteSpace

/**
 * A sealed interface representing firebase parameters.
 * [formattedKey] is the [key] with its white space removed.
 */
public sealed interface FirebaseParam {
  public val key: String
  public val formattedKey: String

  /**
   * Internal constructor: only code in this module can create variants.
   */
  public data class FirebaseLong internal constructor(val value: Long, override val key: String) :
    FirebaseParam {
    override val formattedKey: String = key.removeWhiteSpace()
  }

  public data class FirebaseDouble internal constructor(val value: Double, override val key: String) :
    FirebaseParam {
    override val formattedKey: String = key.removeWhiteSpace()
  }

  public data class FirebaseString internal constructor(val value: String, override val key: String) :
    FirebaseParam {
    override val formattedKey: String = key.removeWhiteSpace()
  }
}
