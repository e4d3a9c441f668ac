/*
 * Nav bar entries as a sealed hierarchy whose single case wraps a TabType.
 */
package com.welbezo.shared.commonui

sealed class NavBarItemViewData {
    data class Tab(val tabType: TabType): NavBarItemViewData()
}
