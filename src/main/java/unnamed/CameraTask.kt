/*
 * Holds three suspending handlers. runPlayback cancels any running PracticeSession and drives the
 * session's player when the playlist has items; otherwise it plays the selected or first item for
 * index. runUpdate toggles an existing PracticeSession, or builds and starts one for the selected
 * item's entries. runExternal polls the camera list after a critical error to see whether the
 * external camera was removed.
 */
package unnamed

import android.util.Log

class CameraTask {
    suspend fun runPlayback(
        input: ReaderViewModel,
        index: Int
    ) {
    val repository = input.repository
    val session = input.sessionHolder
    val sessionFlow = input.sessionFlow
    val practiceSession = (sessionFlow.value as? PracticeSession)

    practiceSession?.cancel()

    val items = session.playlist.state.value.items

        if (!items.isEmpty()) {
            // When the controller is already playing, playback(1, false) is the only action taken.
            if (session.controller().isPlaying()) {
                val player = session.controller()
                player.checkThread()
                player.playback(1, false)
                return
            }

            if (session.controller().state() == 4) {
                // Seek back to the start of the first item before playing again.
                val player = session.controller()
                player.checkThread()
                val timeline = player.snapshot.timeline
                if (timeline.isEmpty() || timeline.size() > 0) {
                    val analytics = player.analytics
                    // The event with code 27 is sent only while seeking is false, and setting the
                    // flag stops repeated seeks from sending it again.
                    if (!analytics.seeking) {
                        val event = analytics.currentEvent()
                        analytics.seeking = true
                        analytics.send(event, -1, ListenerEvent(27))
                    }
                    // The pending count is raised before either branch; the ad branch reports it
                    // back through addPending(1) on the owner's handler.
                    player.pendingOperations++
                    if (player.isAdPlaying()) {
                        LogUtil.warn("ExoPlayerImpl", "seekTo ignored because an ad is playing")
                        val update = SnapshotUpdate(player.snapshot)
                        update.addPending(1)
                        val owner = player.updateListener.owner
                        owner.handler.post(PlayerTask(owner, update, 24))
                    } else {
                        val current = player.snapshot
                        val state = current.state
                        // State 3, or state 4 with a non-empty timeline, becomes state 2 in the
                        // masked snapshot; any other state keeps the current snapshot.
                        val updated = if (state == 3 || state == 4 && !timeline.isEmpty()) player.snapshot.withState(2) else current
                        val previousIndex = player.currentIndex()
                        val masked = player.maskTimeline(updated, timeline, player.periodPosition(timeline, 0, 0L))
                        val worker = player.worker
                        val positionUs = TimeUtil.toMicros(0L)
                        // Message 3 sends the worker a seek to item 0 at time 0 in microseconds,
                        // while applySnapshot updates the visible state at once.
                        worker.handler.message(3, SeekTarget(timeline, 0, positionUs)).dispatch()
                        player.applySnapshot(masked, 0, true, 1, player.positionOf(masked), previousIndex)
                    }
                }
            }

            // Every path that reaches this point, including the seek, ends with playback(1, true).
            val player = session.controller()
            player.checkThread()
            player.playback(1, true)
            return
        }

        // With an empty playlist, an empty item list ends the method; otherwise the item whose id
        // matches selectedId is played, or the first item if none matches.
        val first = repository.getPageAyat(index).firstOrNull() ?: return
        val match = repository.getPageAyat(index).firstOrNull { it.id == input.selectedId.value }
        ReaderViewModel.playItem(input, match ?: first)
    }

    suspend fun runUpdate(
        input: ReaderViewModel,
        index: Int
    ) {
        val sessionFlow = input.sessionFlow
        val repository = input.repository
        val existing = sessionFlow.value as? PracticeSession
        // An existing manager is only toggled, never replaced: it is cancelled if started and
        // started otherwise.
        if (existing != null) {
            if (existing.uiState.value.isStarted) {
                existing.cancel()
            } else {
                existing.start()
            }
            return
        }
        val items = repository.getPageAyat(index)
        val item = items.firstOrNull { it.id == input.selectedId.value } ?: items.firstOrNull() ?: return
        val range = repository.getRange(item.rangeId)
        // range.start + range.count - 1 is the range's last position; for example, start 10 with
        // count 5 gives 14.
        val paths = repository.getEntries(item.id, range.start + range.count - 1)
        val practiceSession = PracticeSession(
            input.application,
            ViewModelScopes.of(input),
            input.config,
            input.sessionHolder,
            ReaderAction(input, null, 3),
            paths,
            input.enabledFlag.value
        )
        // The manager goes into the holder before start, so a later runPlayback can find and
        // cancel it.
        sessionFlow.setValue(null, practiceSession)
        practiceSession.start()
    }

    suspend fun runExternal(
        data: String,
        manager: CameraManager
    ) {
        if (!manager.checkCriticalError(data)) {
            return
        }
        Log.i("CXCP", "Critical camera error occurred on external ${CameraId(data)}")

        var externalIds = manager.listCameras()

        // At most three lists are checked, each followed by a wait of CameraManager.DELAY. A null
        // list is skipped, and the method returns as soon as the camera is missing.
        var i = 1
        while (i < 4) {
            val list = externalIds
            if (list != null && !list.contains(CameraId(data))) {
                Log.i("CXCP", "External ${CameraId(data)} was removed")
                return
            }
            DelayHelper.delay(CameraManager.DELAY)
            externalIds = manager.listCameras()
            i++
        }
    }

}
