/*
 * BETSLIP is the only initial conversion type defined.
 */
package com.welbezo.shared.fancashconvertv2.providers

enum class InitialFanCashConversionType {
    BETSLIP,
}
