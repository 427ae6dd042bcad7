/*
 * Coroutine body shared by three jobs, chosen by the kind byte and carried in the generic first,
 * second and third slots plus a receiver. invoke builds a fresh copy through create, binds its
 * argument as receiver, then runs invokeSuspend once. No branch has a suspension point, so each
 * finishes within that call. The query kind returns the mapped list; the other two return Unit.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 launches two collectors, kind 1 prunes a processing queue, kind 2 maps the rows of a query.
 */
public final class PruningCoroutine extends ContinuationBase implements Function2 {
    /**
     * Any value other than 0 or 1 takes the query branch in invoke, create and invokeSuspend
     * alike.
     */
    public final byte kind;

    /**
     * Left non-final because create assigns it after construction. It holds the CoroutineScopeHandle scope for
     * kind 0 and the first queue item for kind 1. For the query kind, the constructor sets it to
     * the database.
     */
    public Object receiver;

    /**
     * By kind, first is the Stream, the ProcessingQueue or the SQL text. Second is the Predicate,
     * the predicate argument holder or the query arguments. Third is the FlowOwner, the
     * completable holder or the row mapper.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The query constructor stores the database up front, so create can copy it without taking it
     * from create's argument.
     */
    public PruningCoroutine(SQLiteDatabase database, String sql, String[] args, Function1 mapper, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 2;
        this.receiver = database;
        this.first = sql;
        this.second = args;
        this.third = mapper;
    }

    /**
     * The general constructor leaves receiver unset; create fills it right after.
     */
    public PruningCoroutine(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kinds 0 and 1 discard invokeSuspend's result and return Unit; only the query kind returns
     * it.
     */
    @Override
    public final Object invoke(Object receiverValue, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((PruningCoroutine) create((Continuation) completion, (CoroutineScopeHandle) receiverValue)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PruningCoroutine) create((Continuation) completion, receiverValue)).invokeSuspend(unit);
                return unit;
            default:
                return ((PruningCoroutine) create((Continuation) completion, (CoroutineScopeHandle) receiverValue)).invokeSuspend(unit);
        }
    }

    /**
     * Each invoke runs on a new copy carrying the given continuation, so this instance only serves
     * as a template whose slots are reused.
     */
    @Override
    public final Continuation create(Continuation continuation, Object receiverValue) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                PruningCoroutine coroutine = new PruningCoroutine((Stream) first, (Predicate) second, (FlowOwner) third, continuation, (byte) 0);
                coroutine.receiver = receiverValue;
                return coroutine;
            }
            case 1: {
                PruningCoroutine coroutine = new PruningCoroutine((ProcessingQueue) first, (SerializableValue) second, (SerializableValue) third, continuation, (byte) 1);
                coroutine.receiver = receiverValue;
                return coroutine;
            }
            default:
                return new PruningCoroutine((SQLiteDatabase) this.receiver, (String) first, (String[]) second, (Function1) third, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                CoroutineScopeHandle receiver = (CoroutineScopeHandle) this.receiver;
                // A failed resumption result is rethrown before any work starts.
                ResultChecker.throwOnFailure(result);
                Stream stream = (Stream) first;
                // UNDISPATCHED starts each child in the current thread until its first suspension,
                // so the collector is already running when the forwarder is launched.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                CoroutineScopes.launch(receiver, null, coroutineStart, new Collector(stream, (Predicate) second, null, (byte) 0), 1);
                CoroutineScopes.launch(receiver, null, coroutineStart, new Forwarder(stream, (FlowOwner) third, null, (byte) 20), 1);
                return unit;
            }
            case 1: {
                Object firstItem = this.receiver;
                ResultChecker.throwOnFailure(result);
                ProcessingQueue queue = (ProcessingQueue) first;
                PruneBuffer buffer = (PruneBuffer) queue.buffer;
                // The item passed to invoke is appended first, then each item the source yields
                // until the EndMarker. The buffer therefore holds the whole batch before the
                // predicate sees it.
                buffer.addLast(firstItem);
                ItemSource source = (ItemSource) queue.source;
                Object item = source.next();
                while (!(item instanceof EndMarker)) {
                    Items.check(item);
                    buffer.addLast(item);
                    item = source.next();
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + buffer);
                // The predicate receives the filled buffer and the second holder's value. The
                // third holder's completable is completed only when the predicate returns true,
                // and a null completable is skipped.
                if (((Boolean) ((Function2) queue.predicate).invoke(buffer, ((SerializableValue) second).value)).booleanValue()) {
                    Completable completable = (CompletableImpl) ((SerializableValue) third).value;
                    if (completable != null) {
                        completable.complete(unit);
                    }
                }
                return unit;
            }
            default: {
                ResultChecker.throwOnFailure(result);
                // Rows are mapped in cursor order, so no rows give an empty list.
                Cursor query = ((SQLiteDatabase) this.receiver).rawQuery((String) first, (String[]) second);
                Function1 mapper = (Function1) third;
                ListBuilder results;
                // A throwable during iteration sends the cursor to closeFinally with that
                // throwable before it is rethrown; after a full pass the cursor is closed
                // directly.
                try {
                    ListBuilder builder = Lists.createBuilder();
                    while (query.moveToNext()) {
                        builder.add(mapper.invoke(query));
                    }
                    results = Lists.build(builder);
                } catch (Throwable e) {
                    Closeables.closeFinally(query, e);
                    throw e;
                }
                query.close();
                return results;
            }
        }
    }
}
