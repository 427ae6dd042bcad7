/*
 * The reader's recitation audio and the names CameraTask reads around the reader's view model: the
 * audio session (sessionHolder: the playlist of a page's ayat and the player), the reciter's URL of
 * an ayah, the view model's suspend actions (play, hifz), the repository reads (a page's ayat, a
 * sura's range, the words of a range of ayat) and the hifz session's state as the reader shows it.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The ayat queued, the one that plays (index into items) and whether it plays. */
data class PlaylistState(@JvmField val items: List<Segment>, @JvmField val index: Int, @JvmField val playing: Boolean)

class Playlist {
    @JvmField val state = MutableStateFlow(PlaylistState(emptyList(), 0, false))
}

/** The reader's audio session (media3's MediaController as the reader holds it): the playlist and its player. */
class ReaderAudio : AudioController, ve4.Listener {
    private val player = ve4().also { it.listener = this }
    @JvmField val playlist = Playlist()

    fun controller() = player

    /** Queues the recordings of ayat by reciter and plays from the ayah from. */
    fun play(ayat: List<Segment>, from: Segment, reciter: String) {
        val start = ayat.indexOfFirst { it.id == from.id }.coerceAtLeast(0)
        playlist.state.value = PlaylistState(ayat, start, false)
        player.play(ayat.map { AyahAudio.url(reciter, it) }, "${from.surahNumber}:${from.ayahNumber}", start)
    }

    /** The hifz session pauses the recitation before it listens. */
    override fun stopPlayback() {
        if (player.isPlaying) player.playback(1, false)
    }

    /** Stops and empties the playlist, so the next play starts the page shown. */
    fun release() {
        player.stop()
        playlist.state.value = PlaylistState(emptyList(), 0, false)
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        playlist.state.value = playlist.state.value.copy(playing = playing)
    }

    override fun onItemChanged(index: Int) {
        playlist.state.value = playlist.state.value.copy(index = index)
    }
}

/** An ayah's recording: the reciter's folder (the settings' reciter id) on the host the self-test uses, file SSSAAA.mp3. */
object AyahAudio {
    const val BASE = "https://everyayah.com/data/"

    @JvmStatic
    fun url(reciter: String, ayah: Segment) = BASE + reciter + "/" + String.format(Locale.ROOT, "%03d%03d.mp3", ayah.surahNumber, ayah.ayahNumber)
}

/**
 * The reader view model's suspend actions (one class by kind): kind 0 plays the page shown
 * (CameraTask.runPlayback), kind 1 toggles its hifz session (runUpdate); kind 3 is what that
 * session gets as its preferences.
 */
class ReaderAction(private val vm: ReaderViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?, private val kind: Int) : SessionPreferences() {
    suspend fun run() {
        val page = vm.progressFlow.value.page
        if (kind == 0) CameraTask().runPlayback(vm, page) else if (kind == 1) CameraTask().runUpdate(vm, page)
    }
}

/** A sura's ayat: the first one's id and their count. */
class AyahRange(@JvmField val start: Int, @JvmField val count: Int)

/** A page's ayat. */
suspend fun QuranRepository.getPageAyat(n: Int): List<Segment> = page(n, infos())

suspend fun QuranRepository.getRange(sura: Int) = ayahs.getSura(sura).let { AyahRange(it.firstAyah, it.ayahCount) }

/** The ayat from one id to another as word groups to recite, one per ayah. */
suspend fun QuranRepository.getEntries(from: Int, to: Int): List<WordGroup> = ayahs.getAyahsInRange(from, to).map { it.wordGroup() }

/** An ayah's words to recite: shown as written (Uthmani), answered in the simple spelling. */
fun Ayah.wordGroup(): WordGroup {
    val answers = simple.split(' ')
    val words = uthmani.split(' ').takeIf { it.size == answers.size } ?: answers
    return WordGroup(id, "$sura:$aya", "hifz", "quran", words.indices.map { WordItem(words[it], answers[it], null) }, this)
}

/** The sura an ayah belongs to, as the range getRange reads. */
val Segment.rangeId get() = surahNumber

val SessionUiState.isStarted get() = isRunning

/**
 * The hifz session's state as the recitation controller shows it: words, results, position,
 * microphone, hints (the attempts counted). Once the session is summed up its progress is the words
 * recited right out of all, and ReaderUi shows it in its header (QuizComposables.progressHeader) with
 * close and reset.
 */
fun StateFlow<SessionUiState>.asControllerStates(scope: CoroutineScope): StateFlow<ControllerState> {
    fun toState(s: SessionUiState) = ControllerState(
        // the words with their pages, in entry order; words count from 1, as the page cells do
        items = s.groups.flatMap { g -> g.ayah?.let { a -> g.words.indices.map { QuestionItem(a.sura, a.aya, it + 1, a.page) } }.orEmpty() },
        results = s.statuses.map { DiffKind.valueOf(it.name) }, currentIndex = s.currentIndex, recording = s.isRunning,
        error = s.error, hintedIndex = s.pendingIndex, hints = s.attempts,
        progress = s.summary?.let { ProgressInfo(it.correctCount, s.entries.size) }
    )
    return map { toState(it) }.stateIn(scope, SharingStarted.Eagerly, toState(value))
}

internal class ActionOf(private val f: () -> Unit) : Action {
    override fun invoke(): Any? = f().let { kotlin.Unit }
}
