/*
 * A one-argument function that appends a slash to a string, so "a" becomes "a/".
 * getDownloadSubPath uses it to format the segments it joins.
 */
package app.storage;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlashAppender extends Lambda<CharSequence> implements Function1<String, CharSequence> {

    public static final SlashAppender instance = new SlashAppender();

    public SlashAppender() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String segment) {
        // A null segment throws here rather than producing "null/".
        Intrinsics.checkNotNullParameter(segment, "it");
        return segment.concat("/");
    }
}
