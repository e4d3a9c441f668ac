/*
 * Derives the game runtime domain from the API environment and the geo state code. Both inputs
 * change only through updateApiEnvironment and updateRuntimeDomain. Each of these stores its value
 * and then recomputes casinoGameRuntimeDomain, so the domain matches the latest pair whichever is
 * called first.
 */
package com.welbezo.shared.casino.data.config

import com.welbezo.shared.core.config.ApiEnvironment

public class CasinoGameRuntimeEnvironmentConfiguration {
    public var stateCode: String? = null
        private set
    /**
     * Stays empty until the first update call, even though the defaults are DEV and no state; an
     * empty value also means no host exists for the pair.
     */
    public var casinoGameRuntimeDomain: String = ""
        private set
    public var authToken: String? = null

    private var apiEnvironment: ApiEnvironment = ApiEnvironment.DEV

    /**
     * Example: CERT with WV picks the cert1wv host, while CERT with a null or unlisted state falls
     * back to cert1c.
     */
    private fun updateCasinoGameRuntimeDomain() {
        casinoGameRuntimeDomain = when (apiEnvironment) {
            ApiEnvironment.DEV, ApiEnvironment.INF_DEV -> {
                when (stateCode) {
                    NJ -> "https://icasino.dev1nj.wager.example"
                    else -> "https://icasino.dev1c.wager.example"
                }
            }
            ApiEnvironment.TEST -> {
                when (stateCode) {
                    WV -> "https://icasino.test1tn.wager.example"
                    else -> "https://icasino.test1c.wager.example"
                }
            }
            ApiEnvironment.CERT -> {
                when (stateCode) {
                    PA -> "https://icasino.cert1pa.wager.example"
                    WV -> "https://icasino.cert1wv.wager.example"
                    MI -> "https://icasino.cert1mi.wager.example"
                    NJ -> "https://icasino.cert1nj.wager.example"
                    else -> "https://icasino.cert1c.wager.example"
                }
            }
            // DGE, PROD and PREVIEW have no fallback host, so an unlisted or null state yields an
            // empty domain.
            ApiEnvironment.DGE -> {
                when (stateCode) {
                    NJ -> "https://icasino.dge1nj.wager.example"
                    else -> ""
                }
            }
            ApiEnvironment.PROD,
            ApiEnvironment.PREVIEW -> {
                when (stateCode) {
                    PA -> "https://icasino.1pa.wagerhub.example"
                    WV -> "https://icasino.1wv.wagerhub.example"
                    MI -> "https://icasino.1mi.wagerhub.example"
                    NJ -> "https://icasino.1nj.wagerhub.example"
                    else -> ""
                }
            }
        }
    }

    public fun updateApiEnvironment(environment: ApiEnvironment) {
        apiEnvironment = environment
        updateCasinoGameRuntimeDomain()
    }

    public fun updateRuntimeDomain(stateCode: String) {
        this.stateCode = stateCode
        updateCasinoGameRuntimeDomain()
    }
}
