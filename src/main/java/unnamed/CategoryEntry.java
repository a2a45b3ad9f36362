/*
 * Wraps a Category as a BaseEntry, passing the superclass the category's ordinal, the four integer
 * arguments and a generated description text. The description joins the formatted category label,
 * a decoded suffix and a value text that describe picks for each category. reset rebuilds that
 * text into the inherited DEFAULT field from the stored category. Construction fails once the
 * current time passes a fixed cutoff.
 */
package unnamed;

import java.util.Date;

public class CategoryEntry extends BaseEntry
{
    /**
     * Holds the constructor's category; reset and getCategory both read it.
     */
    private Category EMPTY = null;

    public CategoryEntry(Category category, int min, int mid, int first, int second)
    {
        // describe takes the category argument directly because super must run before the field is
        // assigned.
        super(category.ordinal(), min, mid, first, second, describe(category));

        try {
          this.EMPTY = category;

          // Refuses to construct once the built-in expiry date has passed
          Date expired = new Date(1527541200372L);
          if (new Date().after(expired)) {
            throw new Throwable(EntryMessages.decode(""));
          }

        } catch (Throwable throwable) {
          // Any throwable, the expiry one included, leaves the constructor unchanged and without a
          // throws clause.
          throw sneakyThrow(throwable);
        }
    }

    public void reset()
    {
        DEFAULT = describe(EMPTY);
    }

    private static String describe(Category category)
    {
        String desc = Formatter.format(category.getLabel()) + DescriptionStrings.decode("");

        // SAND and any unmatched category skip ValueText: SAND uses the category list's own text,
        // and the rest fall back to Units.textFor.
        switch (category)
        {
            case STONE:
                return desc + ValueText.rangeText(Units.STONE_UNIT);
            case IRON:
                return desc + ValueText.hexText(Units.IRON_UNIT);
            case GOLD:
                return desc + ValueText.hexText(Units.GOLD_UNIT);
            case DIAMOND:
                return desc + ValueText.boolText(Units.DIAMOND_UNIT);
            case EMERALD:
                return desc + ValueText.boolText(Units.EMERALD_UNIT);
            case COAL:
                return desc + ValueText.listText(Units.COAL_UNIT);
            case WOOD:
                return desc + ValueText.hexText(Units.WOOD_UNIT);
            case SAND:
                return desc + Units.CATEAGORY_LIST.toText();
            case DIRT:
                return desc + ValueText.hexText(Units.DIRT_UNIT);
            case GRASS:
                return desc + ValueText.hexText(Units.GRASS_UNIT);
            default:
                return desc + Units.textFor(category);
        }
    }

    public Category getCategory()
    {
        return EMPTY;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast lets the compiler infer T freely, so callers can write throw
        // sneakyThrow(...) without declaring the checked type.
        throw (T) thrown;
    }
}
