/*
 * Wraps a one-argument function as a LiveData Observer whose equality follows that function, so
 * two adapters around the same function compare equal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.forApproval.mvvmp.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 LiveData 的 Observer，相等性按被包装的函数判断
 */
class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * This returns true only for observers that also expose a function delegate equal to the
     * wrapped function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate()
        else false

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash comes from the same function as equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) =
        function.invoke(value)

}
