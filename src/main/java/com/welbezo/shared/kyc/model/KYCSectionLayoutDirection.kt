/*
 * Two layout directions, vertical or horizontal, for arranging KYC sections.
 */
package com.welbezo.shared.kyc.model

enum class KYCSectionLayoutDirection { VERTICAL, HORIZONTAL }
