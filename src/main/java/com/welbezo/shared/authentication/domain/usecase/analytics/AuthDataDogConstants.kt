/*
 * Holds the strings shared by the Datadog tracking use cases. The first group are attribute keys
 * for error maps: CODE, PATH, RC_CODE and ERROR_DATA are used by the FanID error tracker, and
 * RAW_HTML by the HTML one. The action strings label events, and FAN_ID is the value both trackers
 * store under TYPE.
 */
package com.welbezo.shared.authentication.domain.usecase.analytics

object AuthDataDogConstants {
    const val CODE = "status_code"
    const val PATH = "api_path"
    const val TYPE = "type"
    const val ERROR_DATA = "error_metadata"
    const val RAW_HTML = "raw_html"
    const val RC_CODE = "rc_code"

    // Define Actions
    const val FANID_INIT = "FanID initialization error"
    const val FANID_LOGIN = "FanID submit email error"
    const val FANID_LOGIN_FACTOR = "FanID submit password error"
    const val FANID_LOGIN_ATTEMPT = "FanID login attempt"
    const val FANID_REAUTH = "FanID reauth error"
    const val FANID_CREATE = "FanID create account error"
    const val FANID_MFA = "FanID request code error"
    const val FANID_RESET = "FanID request password reset error"
    const val FANID_SUBMIT_MFA = "FanID submit MFA code error"

    // Define Target Keys
    const val FAN_ID = "FanID"
}
