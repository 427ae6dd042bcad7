/*
 * The recitation playback that WhisperModelCoroutine's stage 2 starts: the controller (ji4) holds
 * the list state (ya2) and, for the selected entry (za2), stops what plays, loads the recitation's
 * title and has the player (ve4, stubs/ve4.java) play the entry's items under it. Stage 9 fills a holder's state
 * (l05) with what the loader m53 reads for a key.
 */
package unnamed

import android.app.Application

/** An entry of the list; c is its index into the item groups. */
class za2(@JvmField val c: Int)

/** The list state: a the item groups, b the entries, d the selected entry's position. */
class ya2(@JvmField val a: Array<List<*>>, @JvmField val b: List<za2>, @JvmField val d: Int)

/** The playback controller: uiState is its list state, d its player, e loads the title to show. */
class ji4(@JvmField val d: ve4, @JvmField val e: Loader, state: ya2) {
    /** A suspend loader in the Java form (its continuation passed last). */
    fun interface Loader {
        fun b(c: Continuation): Any?
    }

    @JvmField val uiState = o95(state)

    fun c() = d.stop()
}

/** An application-scoped holder whose state e receives what m53 loads. */
class l05(@JvmField val b: Application) {
    @JvmField val e = o95(null)
}

/** Loads the text of the app asset named by the key (on the calling thread; it never suspends). */
class m53 {
    fun c(app: Application, key: String, @Suppress("UNUSED_PARAMETER") c: Continuation): Any? =
        app.assets.open(key).bufferedReader().use { it.readText() }

    companion object {
        @JvmField val a = m53()
    }
}
