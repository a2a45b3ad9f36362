package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

public class UuidHolder implements Persistent {
    private static final String EMPTY = "";

    private UUID uuid;

    public void attachTo(final SelectionListener listener) {
        listener.onSelect(this);
    }

    @Override
    public void read(final DataStream stream) throws IOException {
        this.uuid = stream.readUuid();
    }

    /**
     * Looks up the entity with the identifier held by this object in the given world.
     *
     * @param world the world to search
     * @return the entity the world returns for the current identifier
     */
    public Entity getEntity(final World world) {
        return world.getEntityByUuid(this.uuid);
    }

    public UuidHolder(final UUID uuid) {
        try {
            this.uuid = uuid;
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            throw unshackle(throwable);
        }
    }


    @Override
    public void write(final DataStream stream) throws IOException {
        stream.writeUuid(this.uuid);
    }

    public UuidHolder() {
        try {
            // Stops working after a fixed date.
            if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            throw unshackle(throwable);
        }
    }

    @Override
    public void attach(Owner owner) {
        attachTo((SelectionListener) owner);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException unshackle(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
