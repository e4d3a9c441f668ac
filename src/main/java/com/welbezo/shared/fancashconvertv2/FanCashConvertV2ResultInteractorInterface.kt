/*
 * Declares the view state stream that the result screen observes.
 */
package com.welbezo.shared.fancashconvertv2

import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState

public interface FanCashConvertV2ResultInteractorInterface {
  public open val screenViewData: CorePublisher<ViewState<FanCashConvertV2ResultViewData, Unit>>
}
