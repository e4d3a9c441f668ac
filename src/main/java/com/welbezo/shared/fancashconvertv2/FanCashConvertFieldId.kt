/*
 * Names the source and target input fields, each with a lowercase string id.
 */
package com.welbezo.shared.fancashconvertv2

enum class FanCashConvertFieldId(val id: String) {
    FROM("from"),
    TO("to")
    ;
}
