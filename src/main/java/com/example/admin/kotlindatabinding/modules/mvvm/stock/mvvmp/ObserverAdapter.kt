/*
 * Turns a lambda into a LiveData Observer and passes on every value, including null.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.stock.mvvmp

import androidx.lifecycle.Observer

class ObserverAdapter(private val function:(bean:Any?)->Unit) : Observer<Any>{
    override fun onChanged(t: Any?) {
       function(t)
    }

}
