package unnamed;

import java.util.List;

public interface Provider {
   CommandNode getRoot();
   List getNames();
}
