package app.util;

import android.widget.ProgressBar;

/**
 * Holds the progress bar of one pager page, supplied by ImagePagerAdapter.
 */
public final class ProgressImageListener implements f7.i {
    public final ProgressBar progressBar;

    public ProgressImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
