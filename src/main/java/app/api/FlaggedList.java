package app.api;

import java.util.ArrayList;

/**
 * Raw ArrayList that also carries a title, a subtitle and a selection flag. These fields play no
 * part in equals or hashCode, which stay element-based.
 */
public final class FlaggedList extends ArrayList {

    public String title, subtitle;
    public boolean selected;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
