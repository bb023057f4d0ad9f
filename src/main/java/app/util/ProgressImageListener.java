package app.util;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Holds the progress bar of one pager page, supplied by ImagePagerAdapter, and hides it once the
 * page's image has loaded or failed.
 */
public final class ProgressImageListener implements com.squareup.picasso.Callback {
    public final ProgressBar progressBar;

    public ProgressImageListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        progressBar.setVisibility(View.GONE);
    }
}
