// Stand-in for the game's RecipeEntry: only the members the sources use.
package unnamed;

public class RecipeEntry {
    public static class EnumType {
        public static RecipeEntry.EnumType TYPE_A;

        public static RecipeEntry.EnumType TYPE_B;

        public static RecipeEntry.EnumType TYPE_C;

        public static RecipeEntry.EnumType TYPE_D;

        public static RecipeEntry.EnumType ITEM;

        public static RecipeEntry.EnumType BLOCK;

        public static RecipeEntry.EnumType FLUID;

        public static RecipeEntry.EnumType TOOL;
    }

    public static class EnumUseage {
        public static RecipeEntry.EnumUseage USE_A;

        public static RecipeEntry.EnumUseage USE_B;

        public static RecipeEntry.EnumUseage USE_C;

        public static RecipeEntry.EnumUseage USE_E;

        public static RecipeEntry.EnumUseage USE_D;

        public static RecipeEntry.EnumUseage PRIMARY;

        public static RecipeEntry.EnumUseage SECONDARY;

        public static RecipeEntry.EnumUseage TERTIARY;

        public static RecipeEntry.EnumUseage QUATERNARY;

        public static RecipeEntry.EnumUseage QUINARY;
    }

    public RecipeEntry(int p0, RecipeEntry.EnumType p1, RecipeEntry.EnumUseage p2, int p3) {
    }
}
