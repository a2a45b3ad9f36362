/*
 * Callback interface told when a whole list or a single entry changes.
 */
package unnamed;

import java.util.List;

public interface EntryListener extends Listener {
    void onListUpdated(final List list);
    void onEntryUpdated(final Entry entry);
}
