/*
 * Lets a lambda serve as a LiveData Observer: each changed value goes to the lambda, and equality
 * and hashing follow the lambda.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ReceiptOrderObserver(private val function: (t:Any?)->Unit):Observer<Any>, FunctionAdapter{
    override fun onChanged(value:Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        // Any other type, or an Observer that is not a FunctionAdapter, is never equal.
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
