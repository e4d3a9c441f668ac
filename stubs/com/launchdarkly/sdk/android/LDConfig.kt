// Stand-in for LaunchDarkly Android client SDK's LDConfig (see LDClient.kt): holds the mobile key the app builds;
// the stand-in client reads its flags from its data set, so the key only travels with the config.
package com.launchdarkly.sdk.android

class LDConfig private constructor(val mobileKey: String) {
    class Builder(autoEnvAttributes: AutoEnvAttributes) {
        private var mobileKey = ""

        fun mobileKey(mobileKey: String): Builder = apply { this.mobileKey = mobileKey }

        fun build(): LDConfig = LDConfig(mobileKey)

        enum class AutoEnvAttributes { Enabled, Disabled }
    }
}
