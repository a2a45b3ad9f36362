/*
 * Gives each emitter a light level and finds how bright a point is from the strongest tracked
 * emitter near it. A tick limited to once per 50 ms rebuilds the static entries map from the
 * world's loaded emitters, keyed by boxed emitter id, then updates each entry. strongestInfluence
 * reads each entry's last section and position and picks the largest value that falls off with
 * distance. Every access to the shared map synchronizes on the map itself, and refreshEntries
 * relies on tick already holding that lock. mergeByte folds a level into the low byte of a packed
 * int.
 */
package unnamed;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LightTracker {
    /**
     * Keyed by emitter id. It is created once in the static initializer and serves as the lock for
     * every synchronized block here.
     */
    private static Map<Integer, SectionEntry> entries;
    /**
     * Millisecond time of the last refresh done by tick. It starts at zero, so the first tick
     * always refreshes.
     */
    private static long lastUpdateTime;

    private static final int BUMP_LEVEL = 8;
    private static final int SCAN_LEVEL = 15;
    private static final int PULSE_LEVEL = 8;
    private static final int CHARGE_LEVEL = 13;
    private static final int SWEEP_LEVEL = 10;
    private static final int BURST_LEVEL = 8;
    private static final int MAX_LEVEL = 15;

    private static final double MAX_RANGE = 7.5D;
    /**
     * Squared distances are tested against this, so out-of-range entries are rejected before any
     * square root is taken.
     */
    private static final double MAX_RANGE_SQUARED = MAX_RANGE * MAX_RANGE;

    public static Stack wrapEntry(Container emitter) {
        // levelFor uses the item in slot 10 of the container's inventory as the container's light
        // source.
        return emitter.inventory().slot(10);
    }

    public static void reset(Emitter emitter, MatrixStack cache) { }

    /**
     * Adds an entry for each loaded emitter with a positive level, keeping any entry that already
     * exists. When an emitter's level drops to zero, its entry is removed and its cells are
     * released. Emitters that are no longer loaded are not visited, so their entries stay until
     * remove or evictAll drops them.
     */
    private static void refreshEntries(MatrixStack cache) {
        World world = cache.world();
        // With no world, the map is left as it is.
        if(world != null) {
            List<Emitter> emitters = world.loadedEmitters();
            for(Emitter emitter : emitters) {
                int level = levelFor(emitter);
                if(level > 0) {
                    Integer integer = BoxedIntCache.valueOf(emitter.id());
                    SectionEntry entry = entries.get(integer);
                    if(entry == null) {
                        entry = new SectionEntry(emitter);
                        entries.put(integer, entry);
                    }
                } else {
                    Integer integer = BoxedIntCache.valueOf(emitter.id());
                    SectionEntry entry = entries.remove(integer);
                    if(entry != null) {
                        entry.releaseCells(cache);
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and the first match wins. For example, a Charger that is not charging
     * gives SWEEP_LEVEL 10, and a Furnace with fillRatio 0.5 gives BUMP_LEVEL 8.
     */
    public static int levelFor(Emitter emitter) {
        // The camera entity gives no light while the game runs, but does while it is paused.
        if(emitter == Game.instance().getCameraEntity() && !Game.isPaused()) {
            return 0;
        }
        if(emitter instanceof Lit) {
            Lit lit = (Lit) emitter;
            // A lit Lit emitter returns 0. An unlit one falls through to the later checks.
            if(lit.isLit()) {
                return 0;
            }
        } if(emitter.isActive()) {
            return MAX_LEVEL;
        } if(emitter instanceof Torch) {
            return MAX_LEVEL;
        } if(emitter instanceof Lantern) {
            return MAX_LEVEL;
        } if(emitter instanceof Charger) {
            Charger furnace = (Charger) emitter;
            if(furnace.isCharging()) {
                return MAX_LEVEL;
            } else {
                return SWEEP_LEVEL;
            }
        } if (emitter instanceof Furnace) {
            Furnace furnace = (Furnace) emitter;
            if(furnace.fillRatio > 0.60D) {
                return CHARGE_LEVEL;
            } else {
                return BUMP_LEVEL;
            }
        } if(emitter instanceof Tank) {
            Tank tank = (Tank)emitter;
            // A Tank with no fluid at 0.0F is not given 0 here. It falls through to the Living and
            // Container checks.
            if(tank.fluidAt(0.0F) > 0.001D) return MAX_LEVEL;
        }
        if(emitter instanceof Living) {
            Living living = (Living) emitter;
            // Takes the brighter of the held stack and the stack at index 4.
            int a = levelOf(living.getStack());
            int b = levelOf(living.getStackAt(4));
            return Math.max(a, b);
        } if (emitter instanceof Container) {
            Container container = (Container) emitter;
            return levelOf(wrapEntry(container));
        } else return 0;
    }

    /**
     * A null stack gives 0. A Charged item with a non-null charge uses that charge's power before
     * any fixed item check runs.
     */
    public static int levelOf(final Stack stack) {
        if (stack == null) return 0;
        final Kind item = stack.getItem();
        if(item instanceof Charged) {
            Charged charged = (Charged)item;
            Charge charge = charged.getCharge();
            if(charge != null) {
                return charge.power();
            }
        }
        if(item == Kinds.KIND_ONE) {
            return Charges.CHARGE_A.power();
        }
        if(item == Kinds.KIND_TWO) {
            return SWEEP_LEVEL;
        } if(item == Kinds.KIND_THREE) {
            return SWEEP_LEVEL;
        } if(item == Kinds.KIND_FOUR) {
            return BUMP_LEVEL;
        } if(item == Kinds.KIND_FIVE) {
            return BUMP_LEVEL;
        } if(item == Kinds.KIND_SIX) {
            return BUMP_LEVEL;
        } if(item == Kinds.KIND_SEVEN) {
            // Integer division halves the power, rounding down.
            return Charges.CHARGE_B.power() / 2;
        } else return 0;
    }

    /**
     * Scans entries whose last section is positive and keeps the largest (1 - distance / 7.5) *
     * tier, which reaches zero at 7.5. For example, tier 15 at distance 3 gives (1 - 0.4) * 15 =
     * 9.
     */
    public static double strongestInfluence(final Point role) {
        synchronized (entries) {
            double level = 0.0D;
            for(final SectionEntry entry : entries.values()) {
                int tier;
                if((tier = entry.getLastSection()) > 0) {
                    double offset;
                    double x = entry.getLastX();
                    double y = entry.getLastY();
                    double z = entry.getLastZ();
                    double dx = role.x() - x;
                    double dy = role.y() - y;
                    double dz = role.z() - z;
                    double dist = dx * dx + dy * dy + dz * dz;
                    // A visible entry that is not sheltered loses 2 tiers and has its squared
                    // distance doubled. The same tier 15 at distance 3 then becomes 13 * (1 - 4.24
                    // / 7.5), about 5.65.
                    if (entry.isVisible() && (!Game.isSheltered())) {
                        tier = Game.clampInt(tier - 2, 0, MAX_LEVEL);
                        dist *= 2.0D;
                    }
                    if(dist <= MAX_RANGE_SQUARED && (offset = (1.0D - Math.sqrt(dist) / MAX_RANGE) * tier) > level) {
                        level = offset;
                    }
                }
            }
            // level starts at 0, so an empty map or out-of-range entries give 0.
            return Game.clampDouble(level, 0.0D, MAX_LEVEL);
        }
    }

    public static void tick(MatrixStack cache) {
        long time = System.currentTimeMillis();
        // at most one refresh every 50 ms
        if (time >= lastUpdateTime + 50L) {
            // lastUpdateTime is read and written outside the lock; only the map work is
            // synchronized.
            lastUpdateTime = time;
            synchronized(entries) {
                refreshEntries(cache);
                if(entries.size() > 0) {
                    // This local shadows the field but is the values view of the same map.
                    Collection<SectionEntry> entries = LightTracker.entries.values();
                    for(SectionEntry entry : entries) {
                        entry.update(cache);
                    }
                }
            }
        }
    }

    /**
     * Empties the map without releasing any entry's cells, unlike evictAll.
     */
    public static void clear() {
        synchronized(entries) {
            entries.clear();
        }
    }

    public static void evictAll(MatrixStack cache) {
        synchronized(entries) {
            // Each entry is removed through the iterator before its cells are released, so the map
            // is never changed behind the loop.
            for(Iterator<SectionEntry> it = entries.values().iterator(); it.hasNext(); ) {
                SectionEntry entry = it.next();
                it.remove();
                entry.releaseCells(cache);
            }
        }
    }

    /**
     * Drops one emitter's entry by id and releases its cells. An untracked emitter is ignored.
     */
    public static void remove(Emitter emitter, MatrixStack cache) {
        synchronized(entries) {
            Integer integer = BoxedIntCache.valueOf(emitter.id());
            SectionEntry entry = entries.remove(integer);
            if(entry != null) {
                entry.releaseCells(cache);
            }
        }
    }

    public static int size() {
        synchronized(entries) {
            return entries.size();
        }
    }
    /**
     * Folds the emitter's own level into the low byte of sky.
     */
    public static int mergeLevel(Emitter emitter, int sky) {
        return mergeByte(levelFor(emitter), sky);
    }

    /**
     * Folds the strongest influence at role into the low byte of mask.
     */
    public static int mergeInfluence(Point role, int mask) {
        return mergeByte(strongestInfluence(role), mask);
    }

    // replaces the low byte of the packed value when the scaled level is brighter
    public static int mergeByte(double level, int packed) {
        // Levels of 0 or below leave packed unchanged. Level 9 scales to 144, which replaces a low
        // byte of 64 but not one of 160; the upper three bytes always stay.
        if(level > 0) {
            // The cast truncates, so a level of 0.05 scales to 0 and never replaces anything.
            int scaled = (int)(level * 16.0D);
            if(scaled > (packed & 0xFF)) {
                packed &= 0xFFFFFF00;
                packed |= scaled;
            }
        }
        return packed;
    }

    static {
        // The map exists before any static method runs, so no synchronized block locks on null.
        entries = new HashMap<Integer, SectionEntry>();
        lastUpdateTime = 0L;
    }

    public LightTracker() throws Throwable {
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
}
