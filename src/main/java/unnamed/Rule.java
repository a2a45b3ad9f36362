package unnamed;

import java.util.List;

public interface Rule {
    Node getRoot();

    Timing getTiming();

    boolean isActive();

    List filter(Input input);

    List getNames();

    boolean isValid();

    boolean isEmpty();
}
