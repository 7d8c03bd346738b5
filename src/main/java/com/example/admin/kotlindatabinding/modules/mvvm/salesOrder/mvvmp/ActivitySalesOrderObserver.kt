/*
 * Adapts a Kotlin Function1 to a LiveData Observer, forwarding each value to that function.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function compare
 * equal, for example when removing an observer.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.salesOrder.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ActivitySalesOrderObserver(private val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    /**
     * Unchecked cast: the wrapped function must accept any value, including null, or a
     * ClassCastException can surface when it runs.
     */
    override fun onChanged(p0: Any?) {
        (function as Function1<Any?, Unit>)(p0)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) false else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
