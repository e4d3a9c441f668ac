/*
 * Holds two enums for OGS responses: error codes with optional numeric values, and a separate set
 * of error categories.
 */
package com.welbezo.shared.casinogameruntime.model

/** Error codes and categories related to OGS responses. */
object OgsGameConstants {

  /**
   * The code is nullable, so entries given no number keep null and cannot be told apart by code
   * alone.
   */
  enum class ErrorCode(val code: Int? = null) {
    SUCCESS(0),
    TECHNICAL_ERROR(1),
    OGS_ERROR(2),
    TEMPORARILY_BUSY(3),

    WAGER_NOT_FOUND(102),
    OPERATION_NOT_ALLOWED(110),

    NOT_LOGGED_ON(1000),
    AUTHENTICATION_FAILED(1003),
    OUT_OF_MONEY(1006),
    UNKNOWN_CURRENCY(1007),
    PARAMETER_REQUIRED(1008),
    GAMING_LIMITS(1019),
    ACCOUNT_BLOCKED(1035),
    GEOLOCATION_FAILURE(1041),
    JACKPOT_WON(1050),
    EXCLUDED(1109),
    /**
     * From here on, the four entries use the default null code.
     */
    CLIENT_SIDE_REALITY_CHECK,
    CLIENT_SIDE_FR2_ERROR,
    CLIENT_SIDE_INFO_POP_UP,
    NETWORK_CONNECTIVITY_ERROR
  }

  /**
   * Categories hold no data; each is known only by its name.
   */
  enum class ErrorCategory {
    NON_RECOVERABLE_ERROR,
    RECOVERABLE_ERROR,
    CRITICAL,
    LOGIN_ERROR,
    INSUFFICIENT_FUNDS,
    REALITY_CHECK,
    CONNECTION_ERROR
  }
}
