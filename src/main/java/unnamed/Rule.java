/*
 * Contract exposing a root tree, timing entry, status flags and stage filtering.
 */
package unnamed;

import java.util.List;

public interface Rule {
    Tree getRoot();

    Entry getTiming();

    boolean isActive();

    List filter(Stage input);

    List getNames();

    boolean isValid();

    boolean isEmpty();
}
