/*
 * Adapts a Kotlin function to a lifecycle Observer, handing each onChanged value to it; hashing
 * uses the wrapped function.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches only an object that is both an Observer and a FunctionAdapter and has an equal
     * delegate.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
