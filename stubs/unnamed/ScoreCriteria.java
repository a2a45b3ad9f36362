// Stand-in for the game's ScoreCriteria: only the members the sources use.
package unnamed;

import java.util.Set;

public class ScoreCriteria extends Criteria {
    public static class EnumRenderType {
        public static ScoreCriteria.EnumRenderType HEARTS;
    }

    public static ScoreCriteria CRITERIA_MAP;

    public static ScoreCriteria DUMMY;

    public Set keySet() {
        return null;
    }

    public Object get(String criteriaName) {
        return null;
    }
}
