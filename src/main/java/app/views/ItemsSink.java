/*
 * One call replaces the whole list the view shows.
 */
package app.views;

import java.util.List;

/** A view that shows a list of lines, e.g. a mode's file names. */
public interface ItemsSink {
    void setItems(List<String> items);
}
