/*
 * Runs a practice session over word groups. The groups are flattened into entries, each answer is
 * tracked by AnswerTracker, and the screen state is published as a StateFlow of SessionUiState.
 * start creates or reuses a RecitationRecognizer and feeds it the listener. advanceToNext and
 * refreshState copy the tracker into the UI state, and computeSummary stops the session, builds a
 * summary and stores it in the background through processSelected. Every change replaces
 * uiState.value with a copy.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PracticeSession(
    val application: Application,
    val scope: CoroutineScope,
    val repository: SessionRepository,
    val controller: AudioController,
    val preferences: SessionPreferences,
    groups: List<WordGroup>,
    val autoRetry: Boolean
) {
    /**
     * Created on the first start and reused after that; cancel and computeSummary stop it but
     * never clear it.
     */
    var recognizer: RecitationRecognizer? = null
    /**
     * A value of 0 means not started. It is set on the first successful start, kept across pauses
     * and cleared only by reset.
     */
    var startTimeMillis = 0L
    val items = ArrayList<SessionEntry>()

    val progressState: AnswerTracker
    val uiState: MutableStateFlow<SessionUiState>
    @JvmField val uiStateFlow: StateFlow<ControllerState>

    /**
     * Each entry keeps the index of its group, which is what lets computeSummary regroup the
     * entries later. Every status starts as PENDING, one per entry.
     */
    init {
        groups.forEachIndexed { groupIndex, group ->
            group.items().forEach { item ->
                items.add(
                    SessionEntry(item.word, item.answer, groupIndex, group.title, group.category, group.source, item.hint)
                )
            }
        }
        progressState = AnswerTracker(items.mapTo(ArrayList(items.size)) { it.answer })
        uiState = MutableStateFlow(
            SessionUiState(
                groups,
                items,
                List(items.size) { AnswerStatus.PENDING }
            )
        )
        uiStateFlow = uiState.asControllerStates(scope)
    }

    /**
     * Declared after init, so items, progressState and uiState are already assigned when this
     * object is handed to SessionListener.
     */
    val listener = SessionListener(this)

    /**
     * Does nothing while running. Once a summary exists it refuses to start until reset clears it.
     * If the recognizer is unavailable, only the error is set and isRunning stays false.
     */
    fun start() {
        if (!uiState.value.isRunning) {
            if (uiState.value.summary != null) {
                return
            }
            controller.stopPlayback()
            val rec = recognizer ?: RecitationRecognizers.create(application).also { recognizer = it }
            if (!rec.isAvailable()) {
                uiState.value = uiState.value.copy(
                    error = "unavailable"
                )
                return
            }
            if (startTimeMillis == 0L) {
                startTimeMillis = System.currentTimeMillis()
            }
            uiState.value = uiState.value.copy(
                isRunning = true,
                error = null
            )
            rec.start(listener)
        }
    }

    fun cancel() {
        recognizer?.stop()
        uiState.value = uiState.value.copy(isRunning = false)
    }

    fun refreshState() {
        val tracker = progressState
        uiState.value = uiState.value.copy(
            statuses = tracker.snapshot,
            currentIndex = tracker.index
        )
    }

    /**
     * Resets the tracker fields directly. snapshot becomes a fresh all-PENDING copy, and the final
     * refreshState pushes it into uiState.
     */
    fun reset() {
        cancel()
        progressState.results.fill(AnswerStatus.PENDING)
        progressState.position = 0
        progressState.snapshot = progressState.results.toList()
        progressState.index = 0
        startTimeMillis = 0L
        uiState.value = uiState.value.copy(
            attempts = 0,
            pendingIndex = null,
            summary = null
        )
        refreshState()
    }

    /**
     * Acts only while the index is in range and no pendingIndex is set. Each call counts one
     * attempt, and the refresh is launched in scope, so it runs later.
     */
    fun advanceToNext() {
        val nextIndex = progressState.index
        if (nextIndex < items.size) {
            if (uiState.value.pendingIndex != null) return
            uiState.value = uiState.value.copy(
                attempts = uiState.value.attempts + 1,
                pendingIndex = nextIndex
            )
            scope.launch { refreshState() }
        }
    }

    /**
     * A group counts as complete only if it has entries and none of them is PENDING. WRONG and
     * SKIPPED both count as incorrect. For example, statuses CORRECT, WRONG, PENDING give total 3,
     * incorrect 1 and not complete. Elapsed time is in whole seconds.
     */
    fun computeSummary() {
        recognizer?.stop()
        val current = uiState.value
        val progresses = progressState.snapshot
        val entries = current.entries
        val groupResults = current.groups.mapIndexedTo(ArrayList()) { groupIndex, group ->
            val indexList = entries.indices.filter { entries[it].groupIndex == groupIndex }
            val groupComplete = indexList.isNotEmpty() && indexList.all { progresses[it] != AnswerStatus.PENDING }
            val incorrect = indexList
                .count { progresses[it] == AnswerStatus.WRONG || progresses[it] == AnswerStatus.SKIPPED }
            GroupResult(group, indexList.size, incorrect, groupComplete)
        }
        // Number of items in groups where every item was answered
        val completedItems = groupResults
            .filter { it.completed }
            .sumOf { it.total }
        val statSummary = SessionSummary(
            completedItems,
            progresses.count { it == AnswerStatus.CORRECT },
            progresses.count { it == AnswerStatus.WRONG || it == AnswerStatus.SKIPPED },
            current.attempts,
            if (startTimeMillis == 0L) 0 else ((System.currentTimeMillis() - startTimeMillis) / 1000L).toInt(),
            groupResults
        )
        uiState.value = current.copy(
            isRunning = false,
            summary = statSummary
        )
        // The summary is published first and the database work runs afterwards in scope.
        scope.launch {
            processSelected(statSummary)
        }
    }

    /**
     * Writes nothing when no group is complete. The record spans the ids of the first and last
     * complete groups. Each group's stats are read, or start from zero, then attempts increases by
     * 1 and either the failed or the passed timestamp is set. All groups use the same startTime.
     */
    suspend fun processSelected(summary: SessionSummary) {
        val repo = repository
        val completed = summary.groupResults.filter { it.completed }
        if (completed.isEmpty()) return
        val record = SessionRecord(
            completed.first().group.id,
            completed.last().group.id,
            summary.completedItems,
            summary.correctCount,
            summary.wrongCount,
            summary.attempts,
            summary.elapsedSeconds,
            autoRetry
        )
        DatabaseRunner.perform(repo.database, false, true, RepositoryWrite(repo, record, 20.toByte()))
        val startTime = System.currentTimeMillis()
        for (result in completed) {
            val existing = DatabaseRunner.perform(
                repo.database, true, false, RepositoryQuery(result.group.id, 3.toByte())
            ) as GroupStats? ?: GroupStats(result.group.id, 0, 0, null, null)
            val updated = GroupStats(
                existing.id,
                existing.attempts + 1,
                existing.failedCount + if (result.mistakes > 0) 1 else 0,
                if (result.mistakes > 0) startTime else existing.lastFailedAt,
                if (result.mistakes == 0) startTime else existing.lastPassedAt
            )
            DatabaseRunner.perform(repo.database, false, true, RepositoryWrite(repo, updated, 21.toByte()))
        }
    }
}
