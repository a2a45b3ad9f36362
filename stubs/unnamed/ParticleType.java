// Stand-in for the game's ParticleType: only the members the sources use.
package unnamed;

public class ParticleType {
    public static ParticleType VILLAGER_HEART;

    public static ParticleType VILLAGER_ANGRY;

    public static ParticleType VILLAGER_HAPPY;

    public static ParticleType heart;

    public static ParticleType smoke;

    public static ParticleType CRIT;

    public static ParticleType EXPLOSION_NORMAL;

    public static ParticleType WATER_BUBBLE;

    public static ParticleType WATER_SPLASH;

    public static ParticleType WATER_WAKE;

    public static ParticleType WATER_DROP;

    public static ParticleType SUSPENDED;

    public static ParticleType SUSPENDED_DEPTH;

    public static ParticleType CRIT_MAGIC;

    public static ParticleType SMOKE_NORMAL;

    public static ParticleType SMOKE_LARGE;

    public static ParticleType SPELL;

    public static ParticleType SPELL_INSTANT;

    public static ParticleType SPELL_MOB;

    public static ParticleType SPELL_MOB_AMBIENT;

    public static ParticleType SPELL_WITCH;

    public static ParticleType DRIP_WATER;

    public static ParticleType DRIP_LAVA;

    public static ParticleType TOWN_AURA;

    public static ParticleType NOTE;

    public static ParticleType PORTAL;

    public static ParticleType ENCHANTMENT_TABLE;

    public static ParticleType FLAME;

    public static ParticleType LAVA;

    public static ParticleType FOOTSTEP;

    public static ParticleType CLOUD;

    public static ParticleType REDSTONE;

    public static ParticleType SNOWBALL;

    public static ParticleType SNOW_SHOVEL;

    public static ParticleType SLIME;

    public static ParticleType HEART;

    public static ParticleType BARRIER;

    public static ParticleType ITEM_CRACK;

    public static ParticleType BLOCK_CRACK;

    public static ParticleType BLOCK_DUST;

    public static ParticleType EXPLOSION_HUGE;

    public static ParticleType EXPLOSION_LARGE;

    public static ParticleType FIREWORKS_SPARK;

    public static ParticleType MOB_APPEARANCE;

    public int getId() {
        return 0;
    }

    public static ParticleType MAGIC_CRIT;

    public static ParticleType SMOKE;

    public static ParticleType NOTE_BLOCK;

    public static EnumParticleTypes particleData;
}
