/*
 * Holds an Android context, a FilePathCallbacks listener and a coroutine scope bound to the main
 * dispatcher. Cancelling the scope's own Job stops only the work launched in this scope.
 */
package app.storage;

import android.content.Context;

import filepath.FilePathCallbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class FileCopyManager {

    public final Context context;

    public final FilePathCallbacks listener;
    public final CoroutineScope scope;

    /**
     * Stays null after construction.
     */
    public Job job;
    public final boolean enabled;

    public FileCopyManager(Context context, FilePathCallbacks filePathCallbacks) {
        // A null context or listener throws before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePathCallbacks, "listener");
        this.context = context;
        this.listener = filePathCallbacks;
        // The scope combines a fresh Job, created with no parent, and the main dispatcher.
        CompletableJob parentJob = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        this.scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(dispatcher));
        // Being final, enabled stays true for the life of the object.
        this.enabled = true;
    }
}
