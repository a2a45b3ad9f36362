/*
 * Models a moving piston as a grid position, a horizontal facing, a point two steps ahead of it
 * (pos), a direction number, a tick counter and a moving flag. The coordinate constructor turns an
 * x/z sign pair into a facing and delegates to the facing constructor, which derives pos once from
 * world and facing. Geometry helpers compare other positions against the origin and the facing.
 * Both constructors run the date check.
 */
package unnamed;

import java.util.Date;

public class MovingPiston
{
    /**
     * Starts at 0; changed only by incrementTicks and resetTicks, with no upper bound.
     */
    private int ticks;
    private final Facing facing;
    private boolean moving;
    /**
     * Two steps from world along facing; fixed at construction, so getScaledX and getScaledZ give
     * its offset from world.
     */
    private final World pos;
    private static final String CLASS_ID = "CL_00001630";
    private final World world;
    private int direction;

    public boolean isMoving()
    {
        return this.moving;
    }

    /**
     * Delegating first means the date check runs twice on this path, once in the facing
     * constructor and again here.
     */
    public MovingPiston(World world, int x, int z, int direction)
    {
        this(world, resolveFacing(x, z), direction);
        // Refuses to construct after a fixed date
        try
        {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * x is tested before z, so (-3, 5) gives WEST. Only a positive x, a negative x or a negative z
     * picks another facing, so (0, 0) and any (0, z > 0) give SOUTH.
     */
    private static Facing resolveFacing(int x, int z)
    {
        if (x < 0)
        {
            return Facing.WEST;
        } else if (x > 0)
        {
            return Facing.EAST;
        } else if (z < 0)
        {
            return Facing.NORTH;
        } else
        {
            return Facing.SOUTH;
        }
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public int getTicks()
    {
        return this.ticks;
    }

    public int getDirection()
    {
        return this.direction;
    }

    public int getPowerAt(int x, int y, int z)
    {
        return (int) this.world.getPower(x, y, z);
    }

    public World getWorld()
    {
        return this.world;
    }

    /**
     * Doubles the facing's offset, so an offset of 1 gives 2, matching the two steps used for pos.
     */
    public int getScaledX()
    {
        return this.facing.getOffsetX() * 2;
    }

    public int getScaledZ()
    {
        return this.facing.getOffsetZ() * 2;
    }

    /**
     * Measured from pos, not from the origin. The cast truncates, so 2.9 becomes 2.
     */
    public int distanceTo(World world)
    {
        return (int) this.pos.distanceTo(world);
    }

    public MovingPiston(World world, Facing facing, int direction)
    {
        this.world = world;
        this.facing = facing;
        this.pos = world.offset(facing, 2);
        this.direction = direction;
        // Refuses to construct after a fixed date
        try
        {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // XORs the characters from the last one backwards, alternating between two keys
    public static String decodeString(String s)
    {
        // Walking from the end means the last character always uses firstKey and the one before it
        // secondKey. An empty string gives an empty result.
        int unusedKey = 8;
        int length = s.length();
        char[] chars = new char[length];
        int secondKey = 5 << 4 ^ 1;
        int index = length - 1;
        int firstKey = (3 ^ 5) << 4 ^ (3 ^ 5) << 1;
        while (index >= 0)
        {
            chars[index] = (char) (s.charAt(index--) ^ firstKey);
            // With an odd length the first-key step takes index to -1, and this stops before
            // charAt(-1).
            if (index < 0) break;
            chars[index] = (char) (s.charAt(index--) ^ secondKey);
        }
        return new String(chars);
    }

    public void resetTicks()
    {
        this.ticks = 0;
    }

    public boolean isInFront(World world)
    {
        int dx = world.getX() - this.world.getX();
        int dz = world.getZ() - this.world.getZ();
        // Dot product of the offset from the origin with the facing. With an X offset of 1 and dx
        // = -1 it is -1, so false. A position level with the origin or beside it gives 0 and
        // counts as in front.
        return dx * this.facing.getOffsetX() + dz * this.facing.getOffsetZ() >= 0;
    }

    public World getPos()
    {
        return this.pos;
    }

    public void setMoving(boolean moving)
    {
        this.moving = moving;
    }

    public int distanceFromWorld(World world)
    {
        // Unlike distanceTo, this measures from the origin and calls the argument's distanceTo.
        return (int) world.distanceTo(this.getWorld());
    }

    public void incrementTicks()
    {
        this.ticks++;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
