package app.storage;

import android.content.Context;

import app.callbacks.FilePathCallbacks;

import f8.a0_2;
import f8.g0_2;
import f8.y0;
import f8.z0_2;

import kotlinx.coroutines.internal.i;

import coroutines.context.f_2;

import z7.g_2;

public final class FileCopyManager {

    public final Context context;

    public final FilePathCallbacks listener;
    public final kotlinx.coroutines.internal.c_2 scope;

    /**
     * Starts as null.
     */
    public y0 job;
    public final boolean enabled;

    public FileCopyManager(Context context, FilePathCallbacks filePathCallbacks) {
        g_2.f("context", context);
        g_2.f("listener", filePathCallbacks);
        this.context = context;
        this.listener = filePathCallbacks;
        // The scope combines a fresh z0_2, created with null, and i.a.
        z0_2 parentJob = new z0_2(null);
        g0_2 dispatcher = a0_2.a;
        this.scope = new kotlinx.coroutines.internal.c_2(f_2.a_2.a(parentJob, i.a));
        // Final and set to true here, so it never changes.
        this.enabled = true;
    }
}
