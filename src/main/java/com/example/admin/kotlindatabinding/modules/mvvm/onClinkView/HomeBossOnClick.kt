/*
 * One-method callback; HomeBossFragment implements it to open its company popup.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.onClinkView

interface HomeBossOnClick {
    fun titleOnClick()
}
