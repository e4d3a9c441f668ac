package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.KSerializer

class KycDataModel {
    companion object {
        /**
         * Typed as KSerializer<*>, so callers must cast before encoding or decoding.
         */
        fun serializer(): KSerializer<*> {
            return KycDataModelSerializer
        }
    }
}
