/*
 * Builds recipe tables from fixed lists of nine RecipeEntry rows. Three factories each return a
 * fresh table. populateTable refills a caller's table with the same rows as createDefaultTable.
 * defaultTable is filled once, during class initialization, and none of the static members pass
 * through the date-checked constructor.
 */
package unnamed;

import java.util.Date;

public class RecipeTables
{
    /**
     * A single shared reference, so passing it to populateTable or mutating it changes what every
     * reader of this field sees.
     */
    public static final RecipeTable defaultTable = createDefaultTable();

    /**
     * These are compile-time constants, so they are inlined and hold their values even though they
     * are declared after defaultTable.
     */
    public static final int ROWS = 12;
    public static final int COLUMNS = 8;
    public static final int DEPTH = 10;
    public static final int CAPACITY = 14;

    // Refuses to be instantiated once the fixed expiry date has passed.
    public RecipeTables() throws Throwable {
        Date frustrated = new Date(1527541200372L);
        if(new Date().after(frustrated))
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    }

    public static RecipeTable createDefaultTable()
    {
        RecipeTable table = new RecipeTable();

        // Rows are added in this order; the last two rows are identical, and both are passed to
        // add.
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_A, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_B, RecipeEntry.EnumUseage.USE_B, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_C, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_D, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_E, 1));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));

        return table;
    }


    /**
     * Differs from createDefaultTable only in its second row, which uses USE_E in place of USE_B.
     */
    public static RecipeTable createAltTable()
    {
        RecipeTable table = new RecipeTable();

        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_A, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_B, RecipeEntry.EnumUseage.USE_E, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_C, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_D, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_E, 1));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));

        return table;
    }

    /**
     * Differs from createDefaultTable only in its fourth row, which passes 1 instead of 0 and
     * USE_C instead of USE_E.
     */
    public static RecipeTable createThirdTable()
    {
        RecipeTable table = new RecipeTable();

        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_A, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_B, RecipeEntry.EnumUseage.USE_B, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_C, 2));
        table.add(new RecipeEntry(1, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_C, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_D, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_E, 1));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));

        return table;
    }


    /**
     * clear is called before the nine adds, which repeat createDefaultTable row for row, so the
     * caller's existing table object is refilled in place rather than replaced.
     */
    public static void populateTable(RecipeTable table)
    {
        table.clear();

        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_A, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_B, RecipeEntry.EnumUseage.USE_B, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_C, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_D, 3));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_D, RecipeEntry.EnumUseage.USE_E, 1));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_A, RecipeEntry.EnumUseage.USE_E, 2));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));
        table.add(new RecipeEntry(0, RecipeEntry.EnumType.TYPE_C, RecipeEntry.EnumUseage.USE_E, 4));
    }
}
