package com.example.admin.kotlindatabinding.testing

import stubs.backend.BackendServer

/** A [StandInSession] for the form tests, started at least 500 ms after the last tap of an earlier test. */
class LoggedInBackend {
    val session = StandInSession()
    val server: BackendServer get() = session.server

    init {
        // Forms drop a tap that comes within 500 ms of the last one (UiUtils.doubleClick keeps that
        // time in a static field across tests), so a test starts at least that long after the last.
        Thread.sleep(600)
    }

    fun stop() = session.stop()

    /** Logs another seed user in (see [StandInSession.logIn]). */
    fun logIn(user: String, password: String) = session.logIn(user, password)

    /** Posts a JSON record to the stand-in as another system would; returns the reply. */
    fun post(path: String, json: String): String = session.post(path, json)

    /** Whether [text] shows as a toast or in a window (see [StandInSession.shows]). */
    fun shows(text: String) = session.shows(text)

    /** Idles the main looper until the condition holds (replies arrive on RxJava io threads), at most 5 s. */
    fun await(what: String, condition: () -> Boolean) = StandInSession.waitUntil(what, condition)
}
