/*
 * Launches an activity and routes its result intent to a lambda. It adds a GhostFragment,
 * initialised with a fresh request code and the intent, and removes that fragment after the
 * callback runs. toBundle turns key/value pairs into the intent's extras.
 */
package com.galtaza.choosefile.ghost

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentActivity

import java.io.Serializable

/**
 * Starts activity [T] through a headless [GhostFragment] and hands the result intent to [callback].
 */
inline fun <reified T> FragmentActivity.gotoActivityForResult(
    flag: Int = -1,
    bundle: Array<out Pair<String, Any?>>? = null,
    noinline callback: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java)
    // A flag of -1 means no flags are added; any other value is OR-ed into the intent's flags.
    if (flag != -1) {
        intent.addFlags(flag)
    }
    if (bundle != null) {
        intent.putExtras(bundle.toBundle())
    }
    val fManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    // Incremented before each launch so successive launches get distinct request codes, e.g. 5
    // then 6.
    Ghost.requestCode++
    ghostFragment.init(Ghost.requestCode, intent) { result ->
        callback(result)
        // The fragment is removed once its callback has run.
        fManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
    val t = fManager.beginTransaction()
    t.add(ghostFragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
}

fun Array<out Pair<String, Any?>>.toBundle(): Bundle {
    return Bundle().apply { forEach {
            // Cases are tried from top to bottom and the first match wins. A String matches
            // CharSequence first, and a value that is both Serializable and Parcelable is stored
            // as Serializable. Values matching no case are left out, while null stores the key
            // with a null entry.
            val value = it.second
            when (value) {
            null -> putSerializable(it.first, null)
            is Int -> putInt(it.first, value)
            is Long -> putLong(it.first, value)
            is CharSequence -> putCharSequence(it.first, value)
            is String -> putString(it.first, value)
            is Float -> putFloat(it.first, value)
            is Double -> putDouble(it.first, value)
            is Char -> putChar(it.first, value)
            is Short -> putShort(it.first, value)
            is Boolean -> putBoolean(it.first, value)
            is Serializable -> putSerializable(it.first, value)
            is Parcelable -> putParcelable(it.first, value)
            is IntArray -> putIntArray(it.first, value)
            is LongArray -> putLongArray(it.first, value)
            is FloatArray -> putFloatArray(it.first, value)
            is DoubleArray -> putDoubleArray(it.first, value)
            is CharArray -> putCharArray(it.first, value)
            is ShortArray -> putShortArray(it.first, value)
            is BooleanArray -> putBooleanArray(it.first, value)
            is Array<*> -> {
                when {
                    value.isArrayOf<CharSequence>() -> putCharSequenceArray(it.first, value as Array<CharSequence>)
                    value.isArrayOf<String>() -> putStringArray(it.first, value as Array<String>)
                    value.isArrayOf<Parcelable>() -> putParcelableArray(it.first, value as Array<Parcelable>)
                    else -> {
                    }
                }
            }
            else -> {
            }
        } }
    }
}
