// Stand-in for the game's RenderCriteria: only the members the sources use.
package unnamed;

public class RenderCriteria {
    public static class EnumRenderType {
        public String getKey() {
            return null;
        }

        public static RenderCriteria.EnumRenderType fromKey(String p0) {
            return null;
        }
    }
}
