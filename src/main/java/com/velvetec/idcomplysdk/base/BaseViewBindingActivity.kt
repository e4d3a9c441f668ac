/*
 * Base activity that builds a view binding from its constructor-supplied factory in onCreate,
 * makes the binding's root the content view, then calls onViewBound so subclasses can set up
 * views.
 */
package com.velvetec.idcomplysdk.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding>(
    private val _binding: (LayoutInflater) -> VB
) : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned only in onCreate, so reading it before then throws.
     */
    lateinit var viewBinding: VB

    open fun onViewBound(savedInstanceState: Bundle?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = _binding.invoke(layoutInflater)
        setContentView(viewBinding.root)
        onViewBound(savedInstanceState)
    }
}
