/*
 * Activity filter tabs, each with the title shown on its tab.
 */
package com.welbezo.shared.transactions.model.fancash

enum class FanCashActivityFilterTabs(val title: String) {
    ALL("All"),
    FANCASH("FanCash"),
    QFC("QFC");
}
