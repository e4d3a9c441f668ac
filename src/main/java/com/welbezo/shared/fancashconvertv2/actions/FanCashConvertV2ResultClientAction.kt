/*
 * Outcomes delivered to the result screen's consumer. All but Navigate are singletons; Navigate
 * carries a NavigationPath, so two Navigate values compare equal by their paths.
 */
package com.welbezo.shared.fancashconvertv2.actions

import com.welbezo.shared.commonui.navigation.NavigationPath

public sealed class FanCashConvertV2ResultClientAction {
    public data object GoBack : FanCashConvertV2ResultClientAction()
    public data object Close : FanCashConvertV2ResultClientAction()
    public data object Retry : FanCashConvertV2ResultClientAction()
    public data object NoAction : FanCashConvertV2ResultClientAction()
    public data class Navigate(
        public val navigationPath: NavigationPath,
    ) : FanCashConvertV2ResultClientAction()
}
