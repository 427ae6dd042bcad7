/*
 * Runs one of seventeen suspend bodies, picked by stage, as a resumable state machine. p builds a
 * fresh instance that copies the captured first/second/third values and, for some stages, the
 * incoming argument. m calls p and then r with the value held in unit, and r runs the body. Inside
 * r, invoked tells whether the body has already passed its suspension point. On first entry a body
 * saves what it needs into the fields, sets invoked and returns the suspension marker if its
 * callee suspended, so the next r call reads those fields and carries on with resumeValue. Stage 0
 * runs stage 14 as a child, and stage 15 feeds a network stream into the same importer.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.prisania.app.R
import com.prisania.app.quran.settings.WhisperModelWorker
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Bodies of several suspend blocks sharing one class; [stage] picks the body that runs.
 */
class WhisperModelCoroutine : pf5, m32 {
    /**
     * Fixed at construction and read by m, p and r alike, so the constructor that set it decides
     * which casts on first, second and third hold in each branch.
     */
    @JvmField
    val stage: Byte

    /**
     * Holds the argument p received in stages 1, 3, 5, 6, 7, 8 and 12. After a suspension it holds
     * resume state such as an o95, an lm3 or an InputStream.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured input for most stages. Stages 2, 10 and 13 reuse it to keep a list or owner across
     * a suspension, and stage 15 stores p's argument here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captured input for most stages. Stage 14 stores the opened InputStream here before calling
     * the importer, so the resumed call can finish with the stream.
     */
    @JvmField
    var third: Any? = null

    // Set once a body has started; stage 12 keeps its captured flag here instead.
    @JvmField
    var invoked: Boolean = false

    /**
     * Used only for stage 12. Because invoked holds the captured flag there, stage 12 never reads
     * it as a resumed marker, and p copies it into each new instance.
     */
    constructor(state: qn5, input: k74, flag: Boolean, completion: jz0?) : super(2, completion) {
        stage = 12
        second = state
        third = input
        invoked = flag
    }

    /**
     * Builds stage 14 with Context and Uri. third stays null until the body opens the stream.
     */
    constructor(context: Context, uri: Uri, completion: jz0?) : super(2, completion) {
        stage = 14
        first = context
        second = uri
    }

    /**
     * Generic constructor for stages that capture only third; first and second stay null until p
     * or r fills them.
     */
    constructor(third: Any?, completion: jz0?, stage: Byte) : super(2, completion) {
        this.stage = stage
        this.third = third
    }

    /**
     * Generic constructor for stages that capture second and third. Several callers in p then put
     * the received argument into first.
     */
    constructor(second: Any?, third: Any?, completion: jz0?, stage: Byte) : super(2, completion) {
        this.stage = stage
        this.second = second
        this.third = third
    }

    /**
     * Generic constructor that sets all three captured fields. p uses it for stages 0, 11 and 16.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: jz0?, stage: Byte) : super(2, completion) {
        this.stage = stage
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Starts a body by building a copy through p with the argument and running it from its first
     * step. Stages 6 and 7 cast the argument to ru4? and zt4?, and every other stage casts it to
     * CoroutineScope?.
     */
    override fun m(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (stage.toInt()) {
            6 -> (p(completion as jz0?, value as ru4?) as WhisperModelCoroutine).r(unit)
            7 -> (p(completion as jz0?, value as zt4?) as WhisperModelCoroutine).r(unit)
            else -> (p(completion as jz0?, value as CoroutineScope?) as WhisperModelCoroutine).r(unit)
        }
    }

    /**
     * Every copy starts with invoked false, except stage 12, which carries its captured flag.
     * Stages 1, 3, 5, 6, 7, 8 and 12 keep value in first and stage 15 keeps it in second. The
     * other stages drop it.
     */
    override fun p(completion: jz0?, value: Any?): jz0 {
        return when (stage.toInt()) {
            0 -> WhisperModelCoroutine(first as Context, second as Uri, third as k14, completion, 0)
            1 -> WhisperModelCoroutine(second as th4, third as vg2, completion, 1).also { it.first = value }
            2 -> WhisperModelCoroutine(third as PlaybackController, completion, 2)
            3 -> WhisperModelCoroutine(second as xi4, third as sj, completion, 3).also { it.first = value }
            4 -> WhisperModelCoroutine(second as fo4, third as g05, completion, 4)
            5 -> WhisperModelCoroutine(second as es0, third as m32, completion, 5).also { it.first = value }
            6 -> WhisperModelCoroutine(second as c6, third as uu4, completion, 6).also { it.first = value }
            7 -> WhisperModelCoroutine(second as uu4, third as m32, completion, 7).also { it.first = value }
            8 -> WhisperModelCoroutine(second as l95, third as ok, completion, 8).also { it.first = value }
            9 -> WhisperModelCoroutine(second as AssetTextHolder, third as String, completion, 9)
            10 -> WhisperModelCoroutine(third as la5, completion, 10)
            11 -> WhisperModelCoroutine(first as qn5, second as k74, third as no4, completion, 11)
            12 -> WhisperModelCoroutine(second as qn5, third as k74, invoked, completion).also { it.first = value }
            13 -> WhisperModelCoroutine(third as lu0, completion, 13)
            14 -> WhisperModelCoroutine(first as Context, second as Uri, completion)
            15 -> WhisperModelCoroutine(third as WhisperModelWorker, completion, 15).also { it.second = value }
            else -> WhisperModelCoroutine(first as mq, second as ke6, third as dv3, completion, 16)
        }
    }

    /**
     * Each branch returns either the suspension marker, a body result such as unit, a Boolean or a
     * job, or the result of a delegated call.
     */
    override fun r(resumeValue: Any?): Any? {
        val unit = Unit
        val suspended = v01.COROUTINE_SUSPENDED
        when (stage.toInt()) {
            0 -> {
                val settings = third as k14
                val context = first as Context
                val success: Any?
                if (invoked) {
                    rm6.c(resumeValue)
                    success = resumeValue
                } else {
                    rm6.c(resumeValue)
                    val uri = second as Uri
                    invoked = true
                    // invoked is set before the call, so when this instance is resumed it takes
                    // the first branch and treats resumeValue as the Boolean the stage 14 child
                    // produced.
                    success = gh7.h(Dispatchers.IO, WhisperModelCoroutine(context, uri, null), this)
                    if (success === suspended) {
                        return suspended
                    }
                }

                // For example, a child result of true shows R.string.model_imported for a long
                // duration, and false shows R.string.model_invalid.
                Toast.makeText(
                    context,
                    if (success as Boolean) R.string.model_imported else R.string.model_invalid,
                    Toast.LENGTH_LONG
                ).show()

                // Runs after both outcomes, so settings.i receives settings.g() plus one after
                // every import attempt, valid or not.
                settings.i(settings.g() + 1)
                return unit
            }
            1 -> {
                val owner = third as vg2
                val source = second as th4
                val scope = first as CoroutineScope
                rm6.c(resumeValue)
                // On resume the awaited result is returned directly as this body's result.
                if (invoked) {
                    return resumeValue
                }
                // Builds a deferred by passing owner and the gh7.a call on scope through ll6.b,
                // then awaits it with G(this) as the continuation.
                val deferred = ll6.b(
                    owner,
                    gh7.a(scope, source.a.c.value as CoroutineContext, rh4(source, owner, null, 1), 2)
                ).b()
                // Clears the captured scope before suspending so it is not held while waiting.
                first = null
                invoked = true
                return deferred.G(this)
            }
            2 -> {
                val controller = third as PlaybackController
                val player: ve4
                val items: List<*>
                val text: Any?
                if (invoked) {
                    items = second as List<*>
                    player = first as ve4
                    rm6.c(resumeValue)
                    text = resumeValue
                } else {
                    rm6.c(resumeValue)
                    val state = controller.uiState.value as PlaybackListState
                    // If wp0.D gives null the body ends here, before controller.stop() runs or the
                    // loader is called.
                    val entry = wp0.D(state.selectedIndex, state.entries) as PlaybackEntry? ?: return unit
                    val index = entry.groupIndex

                    controller.stop()

                    player = controller.player
                    items = xp0.i(state.itemGroups[index])
                    val loader = controller.titleLoader
                    // player and items are saved before loader.load runs, because a suspended call
                    // resumes without these locals.
                    first = player
                    second = items
                    invoked = true
                    text = loader.load(this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                // The loaded text is cast to String, so a non-String result from loader.load fails
                // here. The final argument to ve4.b is 28.
                ve4.b(player, items, text as String, 28)
                return unit
            }
            3 -> {
                val scope = first as CoroutineScope
                if (invoked) {
                    rm6.c(resumeValue)
                    return unit
                }
                rm6.c(resumeValue)
                val target = second as xi4
                val argument = third as sj
                first = null
                invoked = true
                // Whatever target.d returns, this body reports suspension, so it continues only
                // when resumed and then returns unit.
                target.d(scope, argument, this)
                return suspended
            }
            4 -> {
                val state: o95
                val loaded: Any?
                if (invoked) {
                    state = first as o95
                    rm6.c(resumeValue)
                    loaded = resumeValue
                } else {
                    rm6.c(resumeValue)
                    // The o95 comes from fo4.j before loading and is kept in first, so the resumed
                    // path can pass the loaded lq's h to state.n.
                    state = (second as fo4).j
                    val source = third as g05
                    first = state
                    invoked = true
                    loaded = n07.a(source.b, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.n(null, (loaded as lq).h)
                return unit
            }
            5 -> {
                val deferred: es0
                val outcome: Any?
                if (invoked) {
                    deferred = first as es0
                    // A throwable on the resumed path is wrapped with nm4 instead of propagating,
                    // so the deferred below is completed on both success and failure.
                    outcome = try {
                        rm6.c(resumeValue)
                        resumeValue
                    } catch (e: Throwable) {
                        nm4(e)
                    }
                } else {
                    rm6.c(resumeValue)
                    val scope = first as CoroutineScope
                    deferred = second as es0
                    val block = third as m32
                    outcome = try {
                        first = deferred
                        invoked = true
                        // block is called with the captured scope as receiver; first holds the
                        // deferred from here on for the resumed path.
                        val value = block.m(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        nm4(e)
                    }
                }
                // A null from qm4.a means outcome is a plain value, which goes to d0. Otherwise
                // the extracted error goes to q0.
                val error = qm4.a(outcome)
                if (error == null) {
                    deferred.d0(outcome)
                } else {
                    deferred.q0(error)
                }
                return unit
            }
            6 -> {
                val scope = first as ru4
                if (invoked) {
                    rm6.c(resumeValue)
                    return unit
                }
                rm6.c(resumeValue)
                val block = second as c6
                val owner = third as uu4
                // Wraps scope and owner with y03, whose third argument is 29, and passes that to
                // block.
                val argument = y03(scope, owner, 29)
                first = null
                invoked = true
                return if (block.m(argument, this) === suspended) suspended else unit
            }
            7 -> {
                val event = first as zt4
                if (invoked) {
                    rm6.c(resumeValue)
                    return unit
                }
                rm6.c(resumeValue)
                val owner = second as uu4
                // owner.k takes the event before block runs on owner.l, so block sees the new
                // value.
                owner.k = event
                val block = third as m32
                val target = owner.l
                first = null
                invoked = true
                return if (block.m(target, this) === suspended) suspended else unit
            }
            8 -> {
                val scope = first as CoroutineScope
                if (invoked) {
                    rm6.c(resumeValue)
                    return unit
                }
                rm6.c(resumeValue)
                val source = second as l95
                // Wraps source in ir4, passes that through j07.e, and collects the result with an
                // na0 built from the ok, the scope and 9.
                val flow = j07.e(ir4(source, 6))
                val collector = na0(third as ok, scope, 9)
                first = null
                invoked = true
                return if (flow.a(collector, this) === suspended) suspended else unit
            }
            9 -> {
                val state: o95
                val loaded: Any?
                if (invoked) {
                    state = first as o95
                    rm6.c(resumeValue)
                    loaded = resumeValue
                } else {
                    rm6.c(resumeValue)
                    val model = second as AssetTextHolder
                    state = model.state
                    val application = model.application
                    val key = third as String
                    first = state
                    invoked = true
                    // The o95 from model.state is saved first, so whatever AssetTextLoader.INSTANCE.load loads for the key
                    // is passed to state.m whether or not the call suspended.
                    loaded = AssetTextLoader.INSTANCE.load(application, key, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                state.m(loaded)
                return unit
            }
            10 -> {
                val owner: la5
                val mutex: lm3
                // The resumed path reads the mutex and owner saved before mutex.e suspended.
                if (invoked) {
                    owner = second as la5
                    mutex = first as lm3
                    rm6.c(resumeValue)
                } else {
                    rm6.c(resumeValue)
                    owner = third as la5
                    mutex = owner.Z
                    first = mutex
                    second = owner
                    invoked = true
                    if (mutex.e(this) === suspended) {
                        return suspended
                    }
                }
                // Polls c0 until it is empty, and finally passes null to mutex.g even if a poll
                // throws, so it runs after every successful e.
                try {
                    while (!owner.c0.isEmpty()) {
                        owner.c0.poll()
                    }
                } finally {
                    mutex.g(null)
                }
                return unit
            }
            11 -> {
                if (invoked) {
                    rm6.c(resumeValue)
                    return unit
                }
                rm6.c(resumeValue)
                val state = first as qn5
                val input = second as k74
                val handler = third as no4
                invoked = true
                // en5 and fn5 are built from the same state and handler and passed to vx6.c with
                // input. The body returns unit if vx6.c finishes without suspending.
                return if (vx6.c(input, en5(state, handler), fn5(state, handler), this) === suspended) {
                    suspended
                } else {
                    unit
                }
            }
            12 -> {
                val scope = first as CoroutineScope
                // Stage 12 has no suspension point. It starts three coroutines in scope with
                // UNDISPATCHED start and returns the job of the last one. Only the second has
                // e10(state, 2) attached through N.
                rm6.c(resumeValue)
                val state = second as qn5
                val input = third as k74
                val start = x01.UNDISPATCHED
                gh7.f(scope, null, start, zk5(state, input, null, 4), 1)
                gh7.f(scope, null, start, on5(input, state, invoked, null), 1).N(e10(state, 2))
                return gh7.f(scope, null, start, on5(state, input, invoked, null), 1)
            }
            13 -> {
                var owner = third as lu0
                val mutex: lm3
                if (invoked) {
                    owner = second as lu0
                    mutex = first as lm3
                    rm6.c(resumeValue)
                } else {
                    rm6.c(resumeValue)
                    val target = owner as tv4
                    val listener = target.h
                    // The listener is notified with y57.a and target.g only when h is set, before
                    // the mutex is requested.
                    if (listener != null) {
                        listener.d(target, y57.a, target.g)
                    }
                    mutex = target.k
                    first = mutex
                    second = owner
                    invoked = true
                    if (mutex.e(this) === suspended) {
                        return suspended
                    }
                }
                // With the mutex held, copies b.value into d, hands the same value to any pending
                // j, then clears j. The mutex is released in finally.
                try {
                    val target = owner as tv4
                    target.d = target.b.value
                    val pending = target.j
                    if (pending != null) {
                        pending.h(target.b.value)
                    }
                    target.j = null
                } finally {
                    mutex.g(null)
                }
                return unit
            }
            14 -> {
                val stream: InputStream
                val imported: Any?
                if (invoked) {
                    stream = third as InputStream
                    imported = try {
                        rm6.c(resumeValue)
                        resumeValue
                    } catch (e: Throwable) {
                        vj7.b(stream, e)
                        throw e
                    }
                } else {
                    rm6.c(resumeValue)
                    // Returns false without calling the importer if openInputStream gives null.
                    stream = (first as Context).contentResolver.openInputStream(second as Uri) ?: return false
                    val context = first as Context
                    imported = try {
                        val importer = ModelImporter.INSTANCE
                        // The length passed below is -1L, the same value
                        // HttpURLConnection.contentLengthLong reports when the size is not known.
                        val progress = ModelImportProgress(2, null, 5)
                        // The stream is stored before the import call, so the resumed branch can
                        // pass it to vj7.b on every exit.
                        third = stream
                        invoked = true
                        val value = importer.importModel(context, stream, -1L, progress, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        vj7.b(stream, e)
                        throw e
                    }
                }
                // Once the stream is open, every exit passes it to vj7.b: with the throwable
                // before rethrowing, or with null before returning success.
                val success = try {
                    imported as Boolean
                } catch (e: Throwable) {
                    vj7.b(stream, e)
                    throw e
                }
                vj7.b(stream, null)
                return success
            }
            15 -> {
                val worker = third as WhisperModelWorker
                if (!invoked) {
                    rm6.c(resumeValue)
                    // When qb5.z returns true for the address, the body returns l23 without
                    // opening a connection.
                    if (qb5.z(ModelSource.url(worker.applicationContext))) {
                        return l23()
                    }
                }

                val downloaded: Any? = try {
                    val input: InputStream
                    val imported: Any?
                    if (invoked) {
                        input = first as InputStream
                        imported = try {
                            rm6.c(resumeValue)
                            resumeValue
                        } catch (e: Throwable) {
                            vj7.b(input, e)
                            throw e
                        }
                    } else {
                        val connection =
                            URL(ModelSource.url(worker.applicationContext))
                                .openConnection()

                        val http = connection as HttpURLConnection

                        // Redirects are followed, with a 20000 ms connect timeout and a 60000 ms
                        // read timeout.
                        http.instanceFollowRedirects = true
                        http.connectTimeout = 20_000
                        http.readTimeout = 60_000

                        input = http.inputStream

                        imported = try {
                            val context = worker.applicationContext
                            // contentLengthLong gives -1 when the server sends no length, and it
                            // is passed to the importer unchanged.
                            val length = connection.contentLengthLong
                            val progress = ModelDownloadProgress(worker, null, 3)
                            // second is cleared and the input stream goes into first, so the
                            // resumed branch can finish with that stream.
                            second = null
                            first = input
                            invoked = true
                            val value = ModelImporter.INSTANCE.importModel(context, input, length, progress, this)
                            if (value === suspended) {
                                return suspended
                            }
                            value
                        } catch (e: Throwable) {
                            vj7.b(input, e)
                            throw e
                        }
                    }
                    val success = try {
                        imported as Boolean
                    } catch (e: Throwable) {
                        vj7.b(input, e)
                        throw e
                    }
                    vj7.b(input, null)
                    success
                } catch (e: Throwable) {
                    // Any throwable from connecting, reading or importing is wrapped with nm4
                    // instead of escaping, so the outcome is classified below.
                    nm4(e)
                }

                // A failed download is retried for the first three attempts.
                return if (qm4.a(downloaded) == null) {
                    // A successful call that returns true gives n23. An import that returns false
                    // gives l23 and is not retried.
                    if (downloaded as Boolean) n23() else l23()
                } else if (worker.runAttemptCount < 3) {
                    m23()
                } else {
                    l23()
                }
            }
            else -> {
                // On resume the item is not needed, and the body returns unit once the collection
                // it started has finished.
                val item = second as ke6
                if (invoked) {
                    rm6.c(resumeValue)
                    return unit
                }
                rm6.c(resumeValue)
                val holder = first as mq

                // Keeps the jx0 entries of holder.a whose b accepts item, maps each to a(item.j),
                // passes the list through wp0.a0 and copies the result into an array of hv1.
                @Suppress("UNCHECKED_CAST")
                val flows = holder.a
                    .filter { (it as jx0).b(item) }
                    .map { (it as jx0).a(item.j) }
                    .let { wp0.a0(it) as Collection<hv1> }
                    .toTypedArray()

                // The hv1 array is wrapped with b41 using 6 and turned into a flow by fx6.c, then
                // collected below.
                val critical = fx6.c(b41(flows, 6))

                // The collector is an na0 built from the dv3, the same item and 13. The body
                // returns unit when collection finishes without suspending.
                val collector = na0(third as dv3, item, 13)
                invoked = true
                return if (critical.a(collector, this) === suspended) suspended else unit
            }
        }
    }
}
