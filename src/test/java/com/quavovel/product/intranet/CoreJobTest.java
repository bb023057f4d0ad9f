package com.quavovel.product.intranet;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;


/** The core area's job tests: the stub server in-process, an employee signed in, screens opened as the app opens them. */
public abstract class CoreJobTest extends StubServerTest {

    /** Time moves on as waitFor waits, for work that is posted with a delay (Picasso's batches). */
    protected CoreJobTest() {
        super(true, Duration.ofMillis(20));
    }

    @Before
    public void signIn() {
        login("100234");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The image view shows a picture loaded from the server, not its layout's placeholder. */
    protected static boolean loaded(ImageView view) {
        return view.getDrawable() != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.image_placeholder;
    }
}
