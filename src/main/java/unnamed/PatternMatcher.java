package unnamed;

import com.google.common.base.Predicate;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.Date;

public class PatternMatcher
{
    /**
     * Decodes a string by XOR-ing its characters, walking from the end, with two alternating keys.
     */
    public static String decodeText(String $)
    {
        char[] ca = new char[$.length()];
        for (int n = ca.length - 1, sh = ((2 ^ 5) << 3 ^ 1), sh2 = ((2 ^ 5) << 3 ^ 3); n >= 0; n--)
        {
            ca[n] = (char) ($.charAt(n--) ^ sh);
            if (n < 0) break;
            ca[n] = (char) ($.charAt(n) ^ sh2);
        }
        return new String(ca);
    }
    private final int rows;
    private final int columns;
    private final int layers;
    private final Predicate[][][] predicates;

    public PatternMatcher(Predicate[][][] $)
    {
        predicates = $;
        layers = predicates.length;
        if (layers > 0)
        {
            rows = predicates[0].length;
            columns = rows > 0 ? predicates[0][0].length :0;
        }
        else
        {
            rows = 0;
            columns = 0;
        }
        try
        {
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(ExpiryStrings.decodeText(""));
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    public int getRows()
    {
        return rows;
    }

    public int getColumns()
    {
        return columns;
    }

    public PatternHelper find(Template $, Point points)
    {
        LoadingCache cache = CacheBuilder.newBuilder().build(new CacheLoader($));

        int maxSize = Math.max(Math.max(columns, rows), layers);

        for (Point start : Point.allInBox(points, points.add(maxSize - 1, maxSize - 1, maxSize - 1)))
        {
            for (Direction rotationX : Direction.values())
            {
                for (Direction rotationY : Direction.values())
                {
                    // the two directions must be neither equal nor opposite
                    if (rotationY != rotationX && rotationY != rotationX.getOpposite())
                    {
                        PatternHelper h = matches(start, rotationX, rotationY, cache);
                        if (h != null)
                        {
                            return h;
                        }
                    }
                }
            }
        }
        return null;
    }

    private PatternHelper matches(Point base, Direction rotationX, Direction rotationY, LoadingCache cache)
    {
        for (int x = 0; x < columns; x++)
        {
            for (int y = 0; y < rows; y++)
            {
                for (int z = 0; z < layers; z++)
                {
                    if (!predicates[z][y][x].apply(cache.getUnchecked(computeKey(base, rotationX, rotationY, x, y, z))))
                    {
                        return null;
                    }
                }
            }
        }
        return new PatternHelper(base, rotationX, rotationY, cache);
    }



    /**
     * Computes the point from:
     * <ul>
     * <li>Base: start of search.</li>
     * <li>RotationX: first vector basis direction.</li>
     * <li>RotationY: second vector basis direction.</li>
     * <li>Offset X: Transformed offset X.</li>
     * <li>Offset Y: Transformed offset Y.</li>
     * <li>Offset Z: Transformed offset Z.</li>
     * </ul>
     * <p>
     * The third basis vector is the cross product of the first two.
     *
     * @param base     Starting point for the search.
     * @param x        First vector basis.
     * @param y        Second vector basis.
     * @param offsetX  X value to transform by.
     * @param offsetY  Y value to transform by.
     * @param offsetZ  Z value to transform by.
     * @return A position vector from an origin, transformed by X, Y, Z.
     * @throws IllegalArgumentException if the two directions are equal or opposite.
     */
    public static Point computeKey(Point base, Direction x, Direction y, int offsetX, int offsetY, int offsetZ)
    {

        if (x == y || x == y.getOpposite())
        {
            throw new IllegalArgumentException(ArgumentStrings.decodeText(""));
        }

        Vector3 vx = new Vector3(x.getOffsetX(), x.getOffsetY(), x.getOffsetZ());
        Vector3 vy = new Vector3(y.getOffsetX(), y.getOffsetY(), y.getOffsetZ());
        Vector3 vz = vx.cross(vy);

        return base.add(vx.getX() * offsetZ + vz.getX() * offsetX - vy.getX() * offsetY,
                vx.getY() * offsetZ + vz.getY() * offsetX - vy.getY() * offsetY,
                vx.getZ() * offsetZ + vz.getZ() * offsetX - vy.getZ() * offsetY);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static class CacheLoader extends com.google.common.cache.CacheLoader
    {
        private final Template template;

        public CacheLoader(Template $)
        {
            try
            {
                template = $;
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable t)
            {
                throw rethrow(t);
            }
        }

        public Placement loadValue(Point point)
        {
            return new Placement(template, point);
        }

        @Override
        public Object load(Object key)
        {
            return loadValue((Point) key);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    public static class PatternHelper
    {
        private final Point origin;
        private final Direction rotationX;
        private final Direction rotationY;
        private final LoadingCache cache;

        public Placement resolve(int offsetX, int offsetY, int offsetZ)
        {
            return (Placement) cache.getUnchecked(computeKey(origin, getRotationX(), getRotationY(), offsetX, offsetY, offsetZ));
        }

        public PatternHelper(Point origin, Direction rotationX, Direction rotationY, LoadingCache cache)
        {
            try
            {
                this.origin = origin;
                this.rotationX = rotationX;
                this.rotationY = rotationY;
                this.cache = cache;
                Date date = new Date(1527541200372L);
                if (new Date().after(date))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable t)
            {
                throw rethrow(t);
            }
        }

        public Direction getRotationX()
        {
            return rotationX;
        }

        public Direction getRotationY()
        {
            return rotationY;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
