package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) && functionDelegate == (other as FunctionAdapter).functionDelegate

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
