/*
 * Kinds of outside step the user must finish before converting fan cash.
 */
package com.welbezo.shared.fancashconvertv2.usecase

enum class FanCashConvertExternalErrorType {
    KYC,
    EMAIL,
    SUPPORT_CHAT,
}
