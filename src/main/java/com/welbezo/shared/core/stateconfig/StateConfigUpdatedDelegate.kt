/*
 * Non-suspending callback that receives a StateConfigUpdate value.
 */
package com.welbezo.shared.core.stateconfig

interface StateConfigUpdatedDelegate {
    fun updated(data: StateConfigUpdate)
}
