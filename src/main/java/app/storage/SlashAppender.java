package app.storage;

import y7.l_2;

import z7.g_2;
import z7.h_2;

public final class SlashAppender extends h_2 implements l_2<String, CharSequence> {

    public static final SlashAppender instance = new SlashAppender();

    public SlashAppender() {
        super(1);
    }

    /**
     * Adds "/" to each segment, so "A" becomes "A/". getDownloadSubPath relies on this for its
     * separators.
     */
    @Override
    public final CharSequence f(String str) {
        String segment = str;
        g_2.f("it", segment);
        return segment.concat("/");
    }
}
