/*
 * The working parts of a hifz session: the answer tracker that aligns what was recited with the
 * expected words (TextDiff), and the listener that feeds the recogniser's text to PracticeSession.
 */
package unnamed

/** Statuses of the expected answers; index is the next word to recite. */
class AnswerTracker(answers: List<String>) {
    private val expected = answers.map { TextNormalizer.normalize(it) }
    @JvmField val results: Array<AnswerStatus> = Array(answers.size) { AnswerStatus.PENDING }
    @JvmField var position = 0
    @JvmField var snapshot: List<AnswerStatus> = results.toList()
    @JvmField var index = 0

    /** Aligns recited text from the current word on and marks each word it reaches. */
    fun submit(text: String) {
        val spoken = tokenize(text)
        val result = TextDiff.alignWords(expected, spoken, index)
        for (step in result.steps) {
            results[step.pos] = AnswerStatus.valueOf(step.kind.name)
        }
        position = result.pos
        index = result.pos
        snapshot = results.toList()
    }
}

/** What the recogniser tells the session: recited text, or why it stopped. */
class SessionListener(private val manager: PracticeSession) : RecitationListener {
    override val listening get() = manager.uiState.value.isRunning

    override fun onText(text: String) {
        manager.progressState.submit(text)
        manager.uiState.value = manager.uiState.value.copy(pendingIndex = null)
        manager.refreshState()
        if (manager.progressState.index >= manager.items.size) manager.computeSummary()
    }

    override fun onError(message: String) {
        manager.uiState.value = manager.uiState.value.copy(isRunning = false, error = message)
    }
}
