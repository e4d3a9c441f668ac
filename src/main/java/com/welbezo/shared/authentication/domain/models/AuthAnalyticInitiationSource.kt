/*
 * Each constant carries a lowercase string in value, for example HOME holds "home".
 */
package com.welbezo.shared.authentication.domain.models

enum class AuthAnalyticInitiationSource(val value: String) {
    HOME("home"),
    WELCOME("welcome"),
    LOGIN("login"),
    REGISTRATION("registration"),
}
