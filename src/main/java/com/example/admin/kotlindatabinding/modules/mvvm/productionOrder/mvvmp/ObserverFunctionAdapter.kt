/*
 * Wraps a Kotlin function as an Observer that passes each changed value to it, with equality and
 * hash going through the wrapped function.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.productionOrder.mvvmp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**观察者方法适配器
 * 此处使用 kotlin 高阶函数实现的观察者 Observer
 */
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter{
    override fun onChanged(t: Any?){
        function.invoke( t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when it wraps an equal
        // function, so two wrappers around one lambda compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode();
    }
}
