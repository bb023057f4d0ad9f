/*
 * Shows local image files in a grid of checkable cells, each keyed by its position in imagePaths.
 * Images load through Universal Image Loader with memory and disk caching. A shared listener
 * records check changes in selectedStates and tells the hosting CustomGallery_Activity to update
 * its select button. getSelectedPaths turns the checked positions back into file paths in gallery
 * order.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quavovel.product.allwance_criteria.CustomGallery_Activity;
import com.quavovel.product.intranet.R;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter {
    /**
     * One listener serves all cells. It finds the cell by reading the checkbox tag, which getView
     * sets to the position.
     */
    public final CheckChangeListener checkChangeListener = new CheckChangeListener();

    public final Context context;
    public final ArrayList<String> imagePaths;

    /**
     * Maps position to checked state. Positions never touched read as false.
     */
    public final SparseBooleanArray selectedStates;

    public final boolean showCheckBox;

    public final DisplayImageOptions displayOptions;

    public final ImageLoader imageLoader;

    public GalleryAdapter(Context c, ArrayList<String> imagePaths) {

        // One ImageLoader for the app, with the default configuration (memory and disk caches,
        // three loading threads).
        imageLoader = ImageLoader.getInstance();
        // init only takes the first configuration; later adapters reuse it.
        imageLoader.init(ImageLoaderConfiguration.createDefault(c));

        context = c;
        this.imagePaths = imagePaths;
        showCheckBox = true;

        selectedStates = new SparseBooleanArray();

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        builder.cacheInMemory(true);
        // Clears a recycled ImageView before the new image arrives, so the previous cell's picture
        // does not show during loading.
        builder.resetViewBeforeLoading(true);
        builder.cacheOnDisk(true);
        // Rotates images according to their EXIF orientation. RGB_565 then stores them at 2 bytes
        // per pixel instead of 4, with no alpha channel.
        builder.considerExifParams(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);

        displayOptions = builder.build();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cv = convertView;
        CheckBox cb = null;
        ImageView img = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            cv = inflater.inflate(R.layout.customgridview_item, parent, false);
        }

        // There is no holder, so both views are looked up on every bind.
        cb = cv.findViewById(R.id.selectCheckBox);
        img = cv.findViewById(R.id.galleryImageView);

        if (!showCheckBox) {
            cb.setVisibility(View.GONE);
        }
        // Plain paths get the file scheme so the loader reads them from local storage.
        String url = "file://" + imagePaths.get(position);

        // Served from the memory cache when there, otherwise decoded off the main thread at the
        // cell's size.
        imageLoader.displayImage(url, img, displayOptions);

        // The tag is set before setChecked. A recycled checkbox still carries the shared listener,
        // so setChecked can fire it. With the new tag in place, that callback writes position's
        // own stored state back to position. If the tag were set afterwards, the old position
        // would take the new one's state.
        cb.setTag(position);
        cb.setChecked(selectedStates.get(position));
        cb.setOnCheckedChangeListener(checkChangeListener);

        return cv;
    }

    public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The cast requires that the adapter's context be a CustomGallery_Activity, or each
            // check change throws ClassCastException.
            selectedStates.put((Integer) buttonView.getTag(), isChecked);
            ((CustomGallery_Activity) context).showSelectButton();
        }
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> imgpath = new ArrayList<String>();
        // Walks every index in order. For paths [a, b, c] with 0 and 2 checked, it returns [a, c].
        for (int i = 0; i < imagePaths.size(); i++) {
            if (selectedStates.get(i)) {
                imgpath.add(imagePaths.get(i));
            }
        }
        return imgpath;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int index) {
        // Unlike the JSON adapters here, this returns the real item, the file path.
        return imagePaths.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }
}
