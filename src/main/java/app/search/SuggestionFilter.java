package app.search;

import android.database.Cursor;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Filter whose owner must be a CursorAdapter (the search view's suggestions adapter). The methods
 * below cast to it, so any other owner throws ClassCastException.
 */
public final class SuggestionFilter extends Filter {

    public final FilterOwner owner;

    public interface FilterOwner {
    }

    public SuggestionFilter(FilterOwner owner) {
        this.owner = owner;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        CursorAdapter adapter = (CursorAdapter) this.owner;
        // The suggestions adapter queries only while the search view is shown, and a failed query
        // counts as no suggestions.
        Cursor cursor = adapter.runQueryOnBackgroundThread(constraint);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults filterResults) {
        FilterOwner filterOwner = this.owner;
        Cursor current = ((CursorAdapter) filterOwner).getCursor();
        Object values = filterResults.values;
        // A null result, or the cursor already held, leaves the adapter as it is, so the same
        // cursor is never set twice.
        if (values == null || values == current) {
            return;
        }
        Cursor cursor = (Cursor) values;
        CursorAdapter adapter = (CursorAdapter) filterOwner;
        adapter.changeCursor(cursor);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // resultValue must be a Cursor, as stored in FilterResults.values above.
        return ((CursorAdapter) this.owner).convertToString((Cursor) resultValue);
    }
}
