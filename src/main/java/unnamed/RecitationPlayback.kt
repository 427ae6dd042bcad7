/*
 * The recitation playback that WhisperModelCoroutine's stage 2 starts: the controller
 * (PlaybackController) holds the list state (PlaybackListState) and, for the selected entry
 * (PlaybackEntry), stops what plays, loads the recitation's title and has the player (ve4,
 * stubs/ve4.java) play the entry's items under it. Stage 9 fills a holder's state (AssetTextHolder)
 * with what AssetTextLoader reads for a key.
 */
package unnamed

import android.app.Application

/** An entry of the list; groupIndex is its index into the item groups. */
class PlaybackEntry(@JvmField val groupIndex: Int)

/** The list state: the item groups, the entries and the selected entry's position. */
class PlaybackListState(@JvmField val itemGroups: Array<List<*>>, @JvmField val entries: List<PlaybackEntry>, @JvmField val selectedIndex: Int)

/** The playback controller: uiState is its list state, titleLoader loads the title to show. */
class PlaybackController(@JvmField val player: ve4, @JvmField val titleLoader: Loader, state: PlaybackListState) {
    /** A suspend loader in the Java form (its continuation passed last). */
    fun interface Loader {
        fun load(c: Continuation): Any?
    }

    @JvmField val uiState = o95(state)

    fun stop() = player.stop()
}

/** An application-scoped holder whose state receives what AssetTextLoader loads. */
class AssetTextHolder(@JvmField val application: Application) {
    @JvmField val state = o95(null)
}

/** Loads the text of the app asset named by the key (on the calling thread; it never suspends). */
class AssetTextLoader {
    fun load(app: Application, key: String, @Suppress("UNUSED_PARAMETER") c: Continuation): Any? =
        app.assets.open(key).bufferedReader().use { it.readText() }

    companion object {
        @JvmField val INSTANCE = AssetTextLoader()
    }
}
