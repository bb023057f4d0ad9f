/*
 * Fills a grid with images. For each JSONArray element, the file name under key2 is appended to a
 * fixed base address and loaded by Picasso into the cell's ImageView. Cells are recycled through a
 * GridImageViewHolder kept as the view's tag, and getItem and getItemId both return the position
 * itself.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quavovel.product.intranet.R;
import com.quavovel.product.update.UpdationsActivity;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;

public final class ImageGridAdapter  extends BaseAdapter {

    public final JSONArray items;
    public final Context context;
    
    

    public ImageGridAdapter(UpdationsActivity context, JSONArray items) {
        this.items = items;
        this.context = context;

    }

    /**
     * Return the size of the data list
     */
    public final int getCount() {
        return items.length();
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
	public final View getView(int position,
                              View convertView, ViewGroup parent) {

		GridImageViewHolder grid;
		if (convertView == null) {

			grid = new GridImageViewHolder();
			// Inflation uses the parent's context, not the stored context field.
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.gridview_row_layout, null);
			grid.image = convertView
					.findViewById(R.id.imgpro);

			convertView.setTag(grid);
		} else {
			grid = (GridImageViewHolder) convertView.getTag();
		}

		// Any exception, including a missing key2, is logged, and the recycled ImageView is
		// set back to the layout's placeholder.
		try {
			String url = "https://intranet.company.example/flies/"+ items.getJSONObject(position).getString("key2");

			// When Picasso loads into an ImageView, it replaces any earlier pending request for
			// that view. A recycled cell therefore does not later show the image from its previous
			// position.
			Picasso.get()
					.load(url)
					.into(grid.image);
			
			Log.e("img Url",url);

		} catch (Exception e) {
			Log.e("img Url", "No image for position " + position, e);
			// Cancelling first stops a load started for this cell's earlier position from
			// overwriting the placeholder.
			Picasso.get().cancelRequest(grid.image);
			grid.image.setImageResource(R.drawable.image_placeholder);
		}

		return convertView;

	}

	public final class GridImageViewHolder {

		public ImageView image;
	}

}
