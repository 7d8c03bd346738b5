/*
 * Adapts a lambda to a LiveData Observer, passing each changed value straight to it, with its
 * identity taken from the lambda.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class  PaymentOrderObserver(private val function: (t:Any?)->Unit):Observer<Any>, FunctionAdapter{
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal function
        // delegate.
        if(other is Observer<*> && other is FunctionAdapter){
            return  getFunctionDelegate()==other.functionDelegate
        }
        return false
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = function

}
