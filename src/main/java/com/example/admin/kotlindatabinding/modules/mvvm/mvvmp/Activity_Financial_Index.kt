/*
 * Displays the activity_financial_index layout as a plain activity, with no data binding, view
 * model or click handling of its own.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.admin.kotlindatabinding.R

class Activity_Financial_Index : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_financial_index)
    }
}
