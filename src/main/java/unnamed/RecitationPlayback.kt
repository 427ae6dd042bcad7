/*
 * The recitation playback that WhisperModelCoroutine's stage 2 starts: the controller
 * (PlaybackController) holds the list state (PlaybackListState) and, for the selected entry
 * (PlaybackEntry), stops what plays, loads the recitation's title and has the player (ve4,
 * stubs/ve4.java) play the entry's items under it. Stage 9 fills a holder's state (AssetTextHolder)
 * with what AssetTextLoader reads for a key.
 */
package unnamed

import android.app.Application

/** An entry of the list; c is its index into the item groups. */
class PlaybackEntry(@JvmField val c: Int)

/** The list state: a the item groups, b the entries, d the selected entry's position. */
class PlaybackListState(@JvmField val a: Array<List<*>>, @JvmField val b: List<PlaybackEntry>, @JvmField val d: Int)

/** The playback controller: uiState is its list state, d its player, e loads the title to show. */
class PlaybackController(@JvmField val d: ve4, @JvmField val e: Loader, state: PlaybackListState) {
    /** A suspend loader in the Java form (its continuation passed last). */
    fun interface Loader {
        fun b(c: Continuation): Any?
    }

    @JvmField val uiState = o95(state)

    fun c() = d.stop()
}

/** An application-scoped holder whose state e receives what AssetTextLoader loads. */
class AssetTextHolder(@JvmField val b: Application) {
    @JvmField val e = o95(null)
}

/** Loads the text of the app asset named by the key (on the calling thread; it never suspends). */
class AssetTextLoader {
    fun c(app: Application, key: String, @Suppress("UNUSED_PARAMETER") c: Continuation): Any? =
        app.assets.open(key).bufferedReader().use { it.readText() }

    companion object {
        @JvmField val a = AssetTextLoader()
    }
}
