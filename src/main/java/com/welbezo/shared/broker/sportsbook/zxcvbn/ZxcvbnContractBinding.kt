/*
 * Hands out the shared top-level zxcvbnContract value through provide.
 */
package com.welbezo.shared.broker.sportsbook.zxcvbn

import com.welbezo.shared.zxcvbn.domain.ZxcvbnContract
import com.welbezo.shared.zxcvbn.zxcvbnContract

public class ZxcvbnContractBinding {

  public fun provide(): ZxcvbnContract = zxcvbnContract
}
