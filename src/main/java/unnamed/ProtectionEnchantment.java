package unnamed;

import java.util.Date;

public class ProtectionEnchantment extends Enchantment
{
    final private static String BLANK = "";
    @Override public int getMaxLevel() {return 5;}

    @Override
    public int getMinEnchantability(int level)
    {
        return 1 + ((level - 1) * 10);
    }

    @Override
    public int getMaxEnchantability(int level)
    {
        return getMinEnchantability(level) + 15;
    }

    public ProtectionEnchantment(int rarity, ResourceLocation type, int BORDER)
    {
        super(rarity, type, BORDER, EnchantmentTarget.emptyString2);
        try
        {
            setName(StringCipher.xorDecode(""));
            // Refuses to run after the cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) throw new Throwable(MessageCipher.xorDecode(""));
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
