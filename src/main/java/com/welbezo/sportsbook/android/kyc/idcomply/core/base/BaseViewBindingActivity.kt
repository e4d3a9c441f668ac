/*
 * Base activity that builds the subclass's view binding from the passed inflate function in
 * onCreate and sets its root as content, so viewBinding is only usable after onCreate.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding>(
    private val _binding: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = _binding(layoutInflater)
        setContentView(viewBinding.root)
    }
}
