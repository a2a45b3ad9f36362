/*
 * Extends a tracker so that each change it applies is also queued as an update on the world's
 * storage and reported to an optional listener. trackedPositions records which ChunkPos values
 * have been announced. addPos sends the updates from createUpdates to the handler of every storage
 * entry and then marks the position; removePos sends the shorter list from getEntriesFor and then
 * unmarks it. Each override calls the superclass first, so that getPoiAt and countAt see the new
 * state, then enqueues, then notifies.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class VillagePoiTracker extends TrackerBase
{
    private final PoiWorld world;
    private Listener listener;
    /**
     * Holds ChunkPos values passed to addPos and not yet to removePos; events on these are
     * enqueued, while others may trigger addPos.
     */
    private final Set trackedPositions;
    
    private static final String CLASS_ID = "CL_00001424";
    
    public VillagePoiTracker(final PoiWorld a) {
        this.trackedPositions = Sets.newHashSet();
        try {
            this.world = a;
            // refuses to work once the fixed date has passed
            final Date time = new Date(1527541200372L);
            if (new Date().after(time)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public void setListener(final Listener entityAdd) {
        this.listener = entityAdd;
    }
    
    @Override
    public void loadChunk(final ChunkPos a) {
        super.loadChunk(a);
        this.notifyListener();
    }
    
    @Override
    public void entryRemoved(final PoiScore poiTag) {
        super.entryRemoved(poiTag);
        // Untracked chunks have had no updates sent through addPos, so no removal is queued for
        // them.
        if (this.trackedPositions.contains(poiTag.getChunk())) {
            this.world.getStorage().enqueue(new PoiRemove(poiTag));
        }
        this.notifyListener();
    }
    
    @Override
    public void loadPosition(final int b, final ChunkPos a) {
        // The previous occupant of slot b must be read before super.loadPosition overwrites it.
        final ChunkPos poiAt = this.getPoiAt(b);
        super.loadPosition(b, a);
        ChunkPos addBlock = a;
        // Compared by reference: an equal but distinct ChunkPos counts as a different occupant.
        if (poiAt != a && poiAt != null) {
            // the replaced entry is only dropped once it occupies no other slot
            if (this.countAt(poiAt) > 0) {
                this.world.getStorage().enqueue(new PoiSlot(b, a));
            }
            else {
                this.removePos(poiAt);
            }
            addBlock = a;
        }
        // Example: slot 3 moves from P to Q. If P still holds another slot, PoiSlot(3, Q) is
        // queued, otherwise removePos(P) runs. Then Q either gets another PoiSlot if tracked, or
        // is announced by addPos.
        if (addBlock != null) {
            if (this.trackedPositions.contains(addBlock)) {
                this.world.getStorage().enqueue(new PoiSlot(b, a));
            }
            else {
                this.addPos(addBlock);
            }
        }
        this.notifyListener();
    }
    
    @Override
    public void tagAdded(final String a) {
        super.tagAdded(a);
        this.world.getStorage().enqueue(new PoiRemove(a));
        this.notifyListener();
    }
    
    @Override
    public void poiRemoved(final ChunkPos a) {
        super.poiRemoved(a);
        if (this.trackedPositions.contains(a)) {
            // createUpdates uses 0 and getEntriesFor uses 1; this path queues 2.
            this.world.getStorage().enqueue(new PoiAdd(a, 2));
        }
        this.notifyListener();
    }
    
    @Override
    public void poiLoaded(final PoiTag a) {
        super.poiLoaded(a);
        this.world.getStorage().enqueue(new PoiChange(a, 1));
        this.notifyListener();
    }
    
    @Override
    public void poiNear(final PoiTag a) {
        super.poiNear(a);
        this.world.getStorage().enqueue(new PoiChange(a, 2));
        this.notifyListener();
    }
    
    @Override
    public void chunkUnloaded(final ChunkPos a) {
        super.chunkUnloaded(a);
        // Going through removePos makes the handlers receive the withdrawal updates before the
        // position leaves the set.
        if (this.trackedPositions.contains(a)) {
            this.removePos(a);
        }
        this.notifyListener();
    }
    
    @Override
    public void poiAdded(final PoiTag poiTag) {
        super.poiAdded(poiTag);
        this.world.getStorage().enqueue(new PoiChange(poiTag, 0));
        this.notifyListener();
    }
    
    @Override
    public boolean renameTag(final String s, final String s2) {
        // Only a successful rename queues an update; it is built from the poi now found under s2
        // and carries the old name s.
        if (super.renameTag(s, s2)) {
            final PoiTag poiWithTag = this.getPoiWithTag(s2);
            this.world.getStorage().enqueue(new PoiChange(poiWithTag, Arrays.asList(s), 3));
            this.notifyListener();
            return true;
        }
        return false;
    }
    
    @Override
    public void tagRemoved(final String s, final ChunkPos a) {
        super.tagRemoved(s, a);
        this.world.getStorage().enqueue(new PoiRemove(s, a));
        this.notifyListener();
    }
    
    @Override
    public void entityAdded(final String s, final PoiTag poiTag) {
        super.entityAdded(s, poiTag);
        this.world.getStorage().enqueue(new PoiChange(poiTag, Arrays.asList(s), 4));
        this.notifyListener();
    }
    
    /**
     * Builds a PoiAdd, then a PoiSlot for each slot whose occupant is a by reference, then a
     * PoiRemove per entry. Example: slots 2 and 7 plus one entry give four updates.
     */
    public List createUpdates(final ChunkPos a) {
        final ArrayList newArrayList = Lists.newArrayList();
        newArrayList.add(new PoiAdd(a, 0));
        int n2;
        for (int i = n2 = 0; i < 19; i = ++n2) {
            if (this.getPoiAt(n2) == a) {
                newArrayList.add(new PoiSlot(n2, a));
            }
        }
        for (final Object poiTag : this.getPoiEntries(a)) {
            newArrayList.add(new PoiRemove((PoiScore)poiTag));
        }
        return newArrayList;
    }
    
    /**
     * Withdrawal list: the same slot updates as createUpdates, but no entry removals.
     */
    public List getEntriesFor(final ChunkPos a) {
        final ArrayList newArrayList = Lists.newArrayList();
        newArrayList.add(new PoiAdd(a, 1));
        int n2;
        for (int i = n2 = 0; i < 19; i = ++n2) {
            if (this.getPoiAt(n2) == a) {
                newArrayList.add(new PoiSlot(n2, a));
            }
        }
        return newArrayList;
    }
    
    /**
     * Counts slots 0 to 18 whose occupant is a by reference; 0 means a holds no slot.
     */
    public int countAt(final ChunkPos a) {
        int n = 0;
        int n2;
        for (int i = n2 = 0; i < 19; i = ++n2) {
            if (this.getPoiAt(n2) == a) {
                ++n;
            }
        }
        return n;
    }
    
    /**
     * The updates go straight to each handler instead of the queue. The position is marked only
     * after all of them are sent.
     */
    public void addPos(final ChunkPos a) {
        final List<NbtStorable> entriesFor = this.createUpdates(a);
        for (final PoiEntry poiEntry : (List<PoiEntry>)this.world.getStorage().entries) {
            for (final NbtStorable poiListener : entriesFor) {
                poiEntry.handler.update(poiListener);
            }
        }
        this.trackedPositions.add(a);
    }
    
    public void removePos(final ChunkPos a) {
        final List<NbtStorable> entriesFor = this.getEntriesFor(a);
        for (final PoiEntry poiEntry : (List<PoiEntry>)this.world.getStorage().entries) {
            for (final NbtStorable poiListener : entriesFor) {
                poiEntry.handler.update(poiListener);
            }
        }
        this.trackedPositions.remove(a);
    }
    
    public void notifyListener() {
        if (this.listener != null) {
            this.listener.onChanged();
        }
    }
    
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
