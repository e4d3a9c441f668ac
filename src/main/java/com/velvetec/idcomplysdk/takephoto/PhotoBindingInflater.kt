/*
 * Inflates the take-photo layout with no parent and binds it, as the binding factory handed to the
 * base activity.
 */
package com.velvetec.idcomplysdk.takephoto

import android.view.LayoutInflater
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.databinding.IdcActivityTakePhotoBinding

object PhotoBindingInflater : (LayoutInflater) -> IdcActivityTakePhotoBinding {
    override fun invoke(inflater: LayoutInflater): IdcActivityTakePhotoBinding =
        IdcActivityTakePhotoBinding.bind(inflater.inflate(R.layout.idc_activity_take_photo, null, false))
}
