package com.galtaza.choosefile.ghost

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The request codes handed out to [GhostFragment]s.
 */
object Ghost {
    var requestCode = 0
}

/**
 * A fragment without a view that starts one activity for a result and hands the result intent on
 * (an empty intent when the activity closed without one).
 */
class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            val result = if (resultCode == Activity.RESULT_OK && data != null) data else Intent()
            callback?.invoke(result)
            callback = null
        }
    }
}
