/*
 * Wraps a Kotlin function as a LiveData Observer. equals and hashCode both delegate to the wrapped
 * function, so two wrappers around the same function count as the same observer in any
 * equality-based lookup.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.purchaseOrder.mvvmp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(function: (data: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    private val function = function

    override fun equals(obj: Any?): Boolean {
        return if (obj is Observer<*> && obj is FunctionAdapter)
            getFunctionDelegate() == obj.functionDelegate else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

}
