package com.velvetec.idcomplysdk.utils

/**
 * Size and rotation (degrees) of one camera frame.
 */
data class FrameMetadata(val width: Int, val height: Int, val rotation: Int)
