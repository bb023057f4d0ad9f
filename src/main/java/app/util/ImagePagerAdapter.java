/*
 * Supplies ViewPager pages, one per element of a JSON array, each showing the image named by that
 * element's key2 field under a fixed file URL. Picasso loads the image into the page's ImageView,
 * and a ProgressImageListener hides the page's spinner when loading ends.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.quavovel.product.intranet.R;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Page count and content come straight from this array, and position n uses element n.
     */
    public final JSONArray pages;

    public ImagePagerAdapter(Context context, JSONArray pages) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as its key. The cast assumes the
        // root of pager_item is a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return this.pages.length();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item = this.inflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = item.findViewById(R.id.imageView);
        ProgressBar progressBar = item.findViewById(R.id.progressBar4);

        try {
            JSONObject page = this.pages.getJSONObject(position);
            // For key2 "a/b.png" the URL ends in flies/a/b.png.
            String imgurl = "https://intranet.corp.example/flies/" + page.getString("key2");

            Picasso.get()
                    .load(imgurl)
                    .into(imageView, new ProgressImageListener(progressBar));

            Log.e("img Url", imgurl);
        } catch (Exception e) {
            // Pages without a usable image entry are shown empty
        }

        // The inflated view itself is returned as the page key, and isViewFromObject compares
        // against it by identity.
        container.addView(item);
        return item;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (RelativeLayout) object;
    }
}
