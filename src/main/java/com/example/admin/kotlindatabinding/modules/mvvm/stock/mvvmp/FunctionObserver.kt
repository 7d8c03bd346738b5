/*
 * Wraps a lambda as an androidx Observer that hands each change to it; equality and hash come from
 * the wrapped lambda, so two wrappers around one lambda compare equal.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

//定义监听到数据变化后的逻辑
class FunctionObserver(private val function: (commonData:Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(commonData: Any?) = function.invoke(commonData)
    override fun equals(other: Any?): Boolean {
        // Objects that are not both an Observer and a FunctionAdapter never compare equal, even if
        // they hold the same lambda.
        if (other is Observer<*> && other is FunctionAdapter)
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        else return false
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function
}
