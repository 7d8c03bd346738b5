/*
 * Declares a single no-argument callback, manual, with no default.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmvclick

interface TemplateClick {
    fun manual()
}
