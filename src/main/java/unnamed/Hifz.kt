/*
 * The data of a hifz (memorisation) session around PracticeSession: the word groups (one per ayah)
 * and their flattened entries, answer statuses, the session's UI state and summary, and the audio
 * the session stops before it listens.
 */
package unnamed


enum class AnswerStatus { PENDING, CORRECT, WRONG, SKIPPED }

/** One expected word: as written, as it must be recited, and a hint. */
class WordItem(@JvmField val word: String, @JvmField val answer: String, @JvmField val hint: String?)

/** A group of words to recite, e.g. one ayah (id = ayah id; the ayah, where the words are its words). */
class WordGroup @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val category: String,
    @JvmField val source: String,
    @JvmField val words: List<WordItem>,
    @JvmField val ayah: Ayah? = null
) {
    fun items(): List<WordItem> = words
}

class SessionEntry(
    @JvmField val word: String,
    @JvmField val answer: String,
    @JvmField val groupIndex: Int,
    @JvmField val title: String,
    @JvmField val category: String,
    @JvmField val source: String,
    @JvmField val hint: String?
)

data class GroupResult(
    @JvmField val group: WordGroup,
    @JvmField val total: Int,
    @JvmField val mistakes: Int,
    @JvmField val completed: Boolean
)

data class SessionSummary(
    @JvmField val completedItems: Int,
    @JvmField val correctCount: Int,
    @JvmField val wrongCount: Int,
    @JvmField val attempts: Int,
    @JvmField val elapsedSeconds: Int,
    @JvmField val groupResults: List<GroupResult>
)

data class SessionUiState(
    @JvmField val groups: List<WordGroup>,
    @JvmField val entries: List<SessionEntry>,
    @JvmField val statuses: List<AnswerStatus>,
    @JvmField val isRunning: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val currentIndex: Int = 0,
    @JvmField val attempts: Int = 0,
    @JvmField val pendingIndex: Int? = null,
    @JvmField val summary: SessionSummary? = null
)

/** Stops the recitation audio before the session listens. */
fun interface AudioController {
    fun stopPlayback()
}
