// Stand-in for the game's Where: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class Where {
    public Where where(char p0, Predicate p1) {
        return null;
    }

    public Where where(char p0, Object p1) {
        return null;
    }

    public BlockPattern build() {
        return null;
    }
}
