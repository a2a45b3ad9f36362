/*
 * Abstract base for renderers that hold a RenderHost link, plus a shared table of ten RenderNode
 * entries built when the class loads. The constructor fails once the current time passes a fixed
 * instant, rethrowing unchecked, so no subclass can be created after that point. setAltPrefix must
 * run before propagate, getRoot or getChild, because all three dereference ALT_PREFIX.
 */
package unnamed;

import java.util.Date;

public abstract class BaseRenderer {
    private static final String config = "";
    /**
     * Even indices are built with StringDecoder.decodeXor and odd ones with
     * AltStringDecoder.decodeBlue.
     */
    public static final RenderNode[] blue = new RenderNode[] {
            new RenderNode(StringDecoder.decodeXor("")),
            new RenderNode(AltStringDecoder.decodeBlue("")),
            new RenderNode(StringDecoder.decodeXor("")),
            new RenderNode(AltStringDecoder.decodeBlue("")),
            new RenderNode(StringDecoder.decodeXor("")),
            new RenderNode(AltStringDecoder.decodeBlue("")),
            new RenderNode(StringDecoder.decodeXor("")),
            new RenderNode(AltStringDecoder.decodeBlue("")),
            new RenderNode(StringDecoder.decodeXor("")),
            new RenderNode(AltStringDecoder.decodeBlue(""))
    };
    public RenderHost ALT_PREFIX;

    public BaseRenderer() {
        try {
            // Refuses to construct once the fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(AltStringDecoder.decodeBlue(""));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public abstract void render(Renderable node, double x, double y, double z, float partialTicks, int light);

    public void setAltPrefix(RenderHost prefix) {
        this.ALT_PREFIX = prefix;
    }

    /**
     * Does nothing when the host has no next link; otherwise the node is handed to that link's
     * forward.
     */
    public void propagate(RenderNode renderer) {
        RenderLink next;
        if ((next = ALT_PREFIX.next) != null) {
            next.forward(renderer);
        }
    }

    public RenderRoot getRoot() {
        return ALT_PREFIX.findRoot();
    }

    public RenderChild getChild() {
        return ALT_PREFIX.index;
    }

    // Throws any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
