package com.welbezo.shared.casino.f2p.wheelspin.res

import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.commonui.style.CoreStyleable
import com.welbezo.shared.commonui.style.CoreTextStyle
import com.welbezo.shared.commonui.style.CoreTextStyleable
import kotlinx.serialization.Serializable

@Serializable
class WheelSpinTheme {
    @Serializable
    data class WheelSpinGuide(
        val title: Title,
        val step: Step,
        val wheelAsset: CoreAsset.Image?,
    ) {
        @Serializable
        data class Step(
            val title: Title,
            val description: Description,
            val number: Number,
        ) {
            @Serializable
            data class Description(
                override val textStyle: CoreTextStyle,
            ) : CoreTextStyleable

            /**
             * Inside Step this name shadows kotlin.Number, so an unqualified Number here means
             * this class.
             */
            @Serializable
            data class Number(
                override val style: CoreStyle,
                override val textStyle: CoreTextStyle,
            ) : CoreStyleable, CoreTextStyleable
        }
    }
}
