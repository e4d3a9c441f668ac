package com.welbezo.shared.fancash.domain.usecase

interface TrackConvertFanCashInitiatedUseCase {
    /**
     * The balance arrives as a string; initiatedFrom names the screen the conversion began on.
     */
    operator fun invoke(balance: String, initiatedFrom: String)
}
