/*
 * Adapts a plain Kotlin function to an androidx Observer, so a lambda can be registered on
 * LiveData and later matched for removal by the function it wraps.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function
internal class StockGoodsBusinessFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two adapters are equal when they wrap the same function object, and any other
            // Observer is unequal; hashCode uses that same function so hashed lookups agree with
            // equals.
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Every emitted value, null included, goes straight to the function.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
