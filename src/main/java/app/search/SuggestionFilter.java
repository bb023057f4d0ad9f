package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

/**
 * Filter whose owner must be both a SuggestionsAdapter and a CursorHolder. The methods below cast
 * to each type, so any other owner throws ClassCastException.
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
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.owner;
        // A null constraint becomes an empty query, so the query call never gets null.
        String query = constraint == null ? "" : constraint.toString();
        View view = adapter.p;
        Cursor cursor = null;
        // Suggestions are only queried while the search view is shown
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = adapter.h(adapter.q, query);
                if (cursor != null) {
                    // Reading the count inside the try makes a failing query throw here, where it
                    // is caught, and not later.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                // A failed query counts as no suggestions, not as an error passed to the caller.
                cursor = null;
            }
        }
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
        Cursor current = ((CursorHolder) filterOwner).cursor;
        Object obj = filterResults.values;
        // A null result, or the cursor already held, leaves the adapter as it is, so the same
        // cursor is never set twice.
        if (obj == null || obj == current) {
            return;
        }
        Cursor cursor = (Cursor) obj;
        SuggestionsAdapter adapter = (SuggestionsAdapter) filterOwner;
        adapter.c(cursor);
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        // obj must be a Cursor, as stored in FilterResults.values above.
        return ((SuggestionsAdapter) this.owner).d((Cursor) obj);
    }
}
