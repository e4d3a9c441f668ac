/*
 * A stateless singleton that serves as the error payload when the feature is off.
 */
package com.welbezo.shared.fancashemailverification

object FanCashEmailVerificationFeatureDisabled
