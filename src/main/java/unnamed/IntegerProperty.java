/*
 * An integer property whose allowed values are every integer from min to max inclusive, held in an
 * immutable set built once in the constructor. getAllowedValues hands out that set, and getName
 * renders a value with toString. equals and hashCode add the set to the base class comparison, so
 * two properties that agree in the base class but have different ranges are not equal.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

public class IntegerProperty extends Property
{
    private final ImmutableSet allowedValues;

    public IntegerProperty(String name, int min, int max)
    {
        super(name, Integer.class);

        try
        {
            // A negative min and a max not above min are both rejected, so a valid property always
            // has at least two values.
            if (min < 0)
            {
                throw new IllegalArgumentException(XorCipher.decodeString("") + name + LabelCipher.decodeString(""));
            }
            else if (max <= min)
            {
                throw new IllegalArgumentException(XorCipher.decodeString("") + name + LabelCipher.decodeString("") + min + XorCipher.decodeString(""));
            }
            else
            {
                HashSet set = Sets.newHashSet();

                // The loop is inclusive, so min 0 and max 3 yield {0, 1, 2, 3}.
                for (int i = min; i <= max; ++i)
                {
                    set.add(Integer.valueOf(i));
                }

                // ImmutableSet.copyOf fixes the contents, so callers of getAllowedValues cannot
                // change the range.
                allowedValues = ImmutableSet.copyOf(set);
            }

            // stops working after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(LabelCipher.decodeString(""));
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Collection getAllowedValues()
    {
        return allowedValues;
    }

    public static IntegerProperty create(String name, int min, int max)
    {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public String getName(Comparable value)
    {
        // The cast means a Comparable of any other type throws ClassCastException.
        return getName((Integer) value);
    }

    public String getName(Integer value)
    {
        // A null value throws NullPointerException here.
        return value.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o != null && getClass() == o.getClass())
        {
            if (!super.equals(o))
            {
                return false;
            }
            else
            {
                IntegerProperty integerproperty = (IntegerProperty)o;
                return allowedValues.equals(integerproperty.allowedValues);
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        int i = super.hashCode();
        // The base hash and the set's hash are combined with the usual multiplier of 31, matching
        // equals, which compares both.
        i = 31 * i + allowedValues.hashCode();
        return i;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
