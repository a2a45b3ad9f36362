/*
 * Maps entity classes to a spawn placement type through a static table filled once when the class
 * loads, and answers lookups by reading that table. The expiry check sits only in the constructor,
 * so the static table and getSpawnPlacement work whatever the clock says, because neither needs an
 * instance.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;

public class SpawnRules
{
// Refuses to be constructed once the fixed expiry date has passed
public SpawnRules()throws java.lang.Throwable{Date date = new Date(1527541200372L);
// after is strict, so a clock exactly at the stored millisecond still passes. The Throwable is
// checked and declared on the constructor, so every caller must catch or declare it.
if(new Date().after(date))throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");}

/**
 * Keys are exact Class objects, so a subclass of a listed class is not matched and its lookup
 * finds nothing.
 */
private static final HashMap<Class<?>, SpawnPlacements.SpawnPlacementType> ALT_PREFIX = Maps.newHashMap();
    private static final String config = "";
    static
    {
        // A repeated put for the same class would overwrite the earlier value. Each class is
        // listed once here, so the order of these calls does not change the result.
        ALT_PREFIX.put(Zombie.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Skeleton.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Creeper.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Spider.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Witch.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Ghast.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Blaze.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Enderman.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Silverfish.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Endermite.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        // Guardian and Cod are the only entries mapped to IN_WATER; every other listed class maps
        // to ON_GROUND.
        ALT_PREFIX.put(Guardian.class, SpawnPlacements.SpawnPlacementType.IN_WATER);
        ALT_PREFIX.put(Squid.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Bat.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(VillagerEntity.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Cow.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Pig.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Sheep.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Chicken.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Wolf.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Ocelot.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Rabbit.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Horse.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Llama.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Cod.class, SpawnPlacements.SpawnPlacementType.IN_WATER);
        ALT_PREFIX.put(Fox.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Panda.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);

        ALT_PREFIX.put(Bee.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Goat.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(SlimeEntity.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Camel.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Frog.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
        ALT_PREFIX.put(Allay.class, SpawnPlacements.SpawnPlacementType.ON_GROUND);
    }

    /**
     * Returns null for any class missing from the table, such as a subclass of a listed entity.
     * The raw Class parameter accepts any class without a generic check.
     */
    public static SpawnPlacements.SpawnPlacementType getSpawnPlacement(Class entityClass) {
        return ALT_PREFIX.get(entityClass);
    }

    public static boolean canSpawnAt(MobEntity.SpawnPlacementType type, World world, BlockPos pos) {
        return false;
    }
}
