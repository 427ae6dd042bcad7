// Stands in for media3's ExoPlayer (ExoPlayerImpl and the internals CameraTask inlines): a queue of audio URIs
// played one after another with android.media.MediaPlayer, on the main thread.
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The player: play/pause, the item that plays and the playback state (1 idle, 2 buffering, 3 ready, 4 ended). */
public class ve4 implements UpdateSink, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    /** Player.Listener: what the owner hears. */
    public interface Listener {
        void onIsPlayingChanged(boolean playing);
        void onItemChanged(int index);
    }

    public Listener listener;
    public List<?> queue = Collections.emptyList();
    public String title;
    PlaybackSnapshot snapshot = new PlaybackSnapshot(1, new QueueTimeline(0), 0, 0);
    final PlayerAnalytics analytics = new PlayerAnalytics();
    int pendingOperations;
    final Handler handler = new Handler(Looper.getMainLooper());
    final UpdateListener updateListener = new UpdateListener(this);
    final PlaybackWorker worker = new PlaybackWorker(this);
    private MediaPlayer media;
    private boolean playWhenReady, playing;

    /** setMediaItems, prepare and play from item start. */
    public final void play(List<?> items, String title, int start) {
        checkThread();
        queue = items;
        this.title = title;
        snapshot = new PlaybackSnapshot(2, new QueueTimeline(items.size()), start, 0);
        playWhenReady = true;
        load(start, 0);
    }

    /** play with the defaulted arguments left out. */
    public static void b(ve4 player, List<?> items, String title, int mask) {
        player.play(items, title, 0);
    }

    public final void stop() {
        release();
        queue = Collections.emptyList();
        title = null;
        snapshot = new PlaybackSnapshot(1, new QueueTimeline(0), 0, 0);
        changed();
    }

    public final boolean isPlaying() { return playing; }

    public final int state() { return snapshot.state; }

    final void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    /** updatePlayWhenReady: starts or pauses the item that is loaded. */
    public final void playback(int reason, boolean play) {
        playWhenReady = play;
        if (media != null && snapshot.state == 3) {
            if (play) media.start(); else media.pause();
        }
        changed();
    }

    final boolean isAdPlaying() { return false; }

    final int currentIndex() { return snapshot.index; }

    final SeekTarget periodPosition(vs5 timeline, int index, long positionMs) {
        return new SeekTarget(timeline, index, TimeUtil.toMicros(positionMs));
    }

    final PlaybackSnapshot maskTimeline(PlaybackSnapshot s, vs5 timeline, SeekTarget position) {
        return new PlaybackSnapshot(s.state, timeline, position.windowIndex, position.windowPositionUs);
    }

    final long positionOf(PlaybackSnapshot s) { return s.positionUs / 1000; }

    /** The masked state becomes the visible one; a position discontinuity ends the seek the analytics saw. */
    final void applySnapshot(PlaybackSnapshot s, int reason, boolean discontinuity, int discontinuityReason,
            long positionMs, int previousIndex) {
        snapshot = s;
        if (discontinuity) analytics.seeking = false;
        if (s.index != previousIndex && listener != null) listener.onItemChanged(s.index);
        changed();
    }

    /** A playback-info update from the worker: its operations are acknowledged. */
    @Override public final void apply(Object update) { pendingOperations -= ((SnapshotUpdate) update).operationAcks; }

    /** The worker's seek: the item at the target is loaded and played from its position. */
    final void seek(SeekTarget target) {
        pendingOperations = Math.max(0, pendingOperations - 1);
        load(target.windowIndex, target.windowPositionUs / 1000);
    }

    private void load(int index, long positionMs) {
        release();
        if (index >= queue.size()) {
            snapshot = snapshot.withState(4);
            changed();
            return;
        }
        snapshot = new PlaybackSnapshot(2, snapshot.timeline, index, positionMs * 1000);
        media = new MediaPlayer();
        media.setOnPreparedListener(this);
        media.setOnCompletionListener(this);
        media.setOnErrorListener(this);
        try {
            media.setDataSource(String.valueOf(queue.get(index)));
            media.prepareAsync();
        } catch (Exception e) {
            Log.w("ExoPlayerImpl", "source error", e);
            onError(media, 1, 0);
        }
        changed();
    }

    private void release() {
        if (media != null) media.release();
        media = null;
    }

    private void changed() {
        boolean now = playWhenReady && snapshot.state == 3 && media != null;
        if (now != playing) {
            playing = now;
            if (listener != null) listener.onIsPlayingChanged(now);
        }
    }

    @Override public final void onPrepared(MediaPlayer mp) {
        snapshot = snapshot.withState(3);
        if (snapshot.positionUs > 0) mp.seekTo((int) (snapshot.positionUs / 1000));
        if (playWhenReady) mp.start();
        changed();
    }

    /** Advances to the next item, or ends after the last. */
    @Override public final void onCompletion(MediaPlayer mp) {
        int next = snapshot.index + 1;
        load(next, 0);
        if (next < queue.size() && listener != null) listener.onItemChanged(next);
    }

    /** A failed item leaves the player idle. */
    @Override public final boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        snapshot = snapshot.withState(1);
        changed();
        return true;
    }
}

/** PlaybackInfo: the state, the timeline, the item index and the position in it. */
final class PlaybackSnapshot {
    final int state, index; final vs5 timeline; final long positionUs;
    PlaybackSnapshot(int state, vs5 timeline, int index, long positionUs) {
        this.state = state; this.timeline = timeline; this.index = index; this.positionUs = positionUs;
    }
    PlaybackSnapshot withState(int s) { return new PlaybackSnapshot(s, timeline, index, positionUs); }
}

/** The playlist's timeline: one window and period per item, durations unknown. */
final class QueueTimeline extends vs5 {
    final int count;
    QueueTimeline(int count) { this.count = count; }
    @Override int size() { return count; }
    @Override ts5 f(int index, ts5 period, boolean setIds) { return period.h(index, index, index, -9223372036854775807L, 0, false); }
    @Override us5 m(int index, us5 window, long projectionUs) { return window; }
}

/** AnalyticsCollector (PlayerStateHolder, as RendererReadyTask reaches it): the seek flag and the events it sends to its listeners. */
final class PlayerAnalytics extends PlayerStateHolder {
    boolean seeking;
    final ArrayList<wx0> listeners = new ArrayList<>();
    PeriodInfo currentEvent() { return current(); }
    void send(PeriodInfo time, int id, ListenerEvent event) { dispatch(time, id, event); }
    @Override void dispatch(PeriodInfo time, int id, Object event) { for (wx0 l : listeners) l.accept(event); }
    /** Load events come from media sources; this player plays URIs through MediaPlayer and has none. */
    @Override void dispatch(Integer windowIndex, Item period, Callback loadEvent, Settings mediaLoad, int kind) {}
}

/** The playback-info listener and the player that owns its handler. */
final class UpdateListener {
    final ve4 owner;
    UpdateListener(ve4 owner) { this.owner = owner; }
}

/** ExoPlayerImplInternal: its handler takes messages (3 = seek) and runs them on the player's thread. */
final class PlaybackWorker {
    final WorkerHandler handler;
    PlaybackWorker(ve4 player) { handler = new WorkerHandler(player); }
}

final class WorkerHandler {
    final ve4 player;
    WorkerHandler(ve4 player) { this.player = player; }
    WorkerMessage message(int what, Object obj) { return new WorkerMessage(this, what, obj); }
}

final class WorkerMessage {
    final WorkerHandler target; final int what; final Object obj;
    WorkerMessage(WorkerHandler target, int what, Object obj) { this.target = target; this.what = what; this.obj = obj; }
    void dispatch() {
        target.player.handler.post(() -> { if (what == 3) target.player.seek((SeekTarget) obj); });
    }
}
