package com.example.admin.kotlindatabinding

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.admin.kotlindatabinding.testing.StartChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The start command (README): the stand-in backend on a free loopback port, the app pointed at it,
 * the manifest's launcher activity launched, and each screen it reaches printed with its text.
 * First start: the permission notice (accepted), the guide (left), the login (the seeded user),
 * the main screen with its Home tab, and the module menu of its first account book. Run alone: mvn -B test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val server = BackendServer.start(0)
        System.setProperty("kdb.baseUrl", server.baseUrl())
        println("Backend stand-in at " + server.baseUrl())
        try {
            show(StartChain.launch())
            val notice = StartChain.shownDialog() ?: return
            show("permission notice", notice.window!!.decorView)
            StartChain.accept(notice)
            val guide = StartChain.awaitNext() ?: return
            show(guide)
            StartChain.leaveGuide(guide)
            val login = StartChain.next() ?: return
            show(login)
            StartChain.logIn(login, "admin", "admin123")
            val main = StartChain.awaitNext() ?: return
            StartChain.await { StartChain.texts(main.findViewById<View>(R.id.refreshView)!!).isNotEmpty() }
            show(main)
            main.findViewById<RecyclerView>(R.id.refreshView)!!.getChildAt(0).performClick()
            val menu = StartChain.next() ?: return
            StartChain.await { menu.findViewById<RecyclerView>(R.id.rv_purchase)!!.childCount > 0 }
            StartChain.idle(1000)
            show(menu)
        } finally {
            server.stop()
            System.clearProperty("kdb.baseUrl")
        }
    }

    private fun show(activity: Activity) = show(activity.javaClass.simpleName, activity.window.decorView)

    private fun show(screen: String, view: View) {
        println("== $screen")
        for (text in StartChain.texts(view)) println("   " + text.replace('\n', ' ').take(60))
    }
}
