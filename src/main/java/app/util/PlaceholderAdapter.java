/*
 * Adapter that always reports zero items. The list therefore never asks for a row, which is why
 * getView can return null.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class PlaceholderAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Reached only if a caller asks for an id directly, since there are no items. It returns
        // the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
