/*
 * Lists the two setting kinds that a SettingModel can carry.
 */
package com.welbezo.shared.pointsbetmigration.domain.model

public enum class SettingType {
    LOGIN_ALERT,
    MFA_ENABLED,
}
