/*
 * An abstract element that holds one Delegate, which starts as Delegate.config and is replaced by
 * attach or loadState. After the superclass binds a context, the delegate writes itself into it.
 * The element counts as valid only while that delegate is non-null and not empty. It picks an
 * opaque or translucent render layer from isOpaque, named after the element.
 */
package unnamed;

import java.util.Date;

public abstract class DelegatingHandler extends unnamed.Element implements unnamed.Bindable, unnamed.Attachable {
    private static final String emptyText = "";
    private unnamed.Delegate delegate = unnamed.Delegate.config;

    public DelegatingHandler() {
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            // sneakyThrow throws the caught Throwable itself before it returns, so the caller gets
            // the raw Throwable rather than a wrapped RuntimeException, even though the
            // constructor declares no checked exceptions.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void bindContext(unnamed.BindContext context) {
        super.bindContext(context);
        if (delegate != null) {
            delegate.writeTo(context);
        }
    }

    @Override
    public void attach(unnamed.Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isValid() {
        return delegate != null && !delegate.isEmpty();
    }

    @Override
    public unnamed.RenderLayer getRenderLayer() {
        return isOpaque() ? new unnamed.OpaqueLayer(getName()) : new unnamed.TranslucentLayer(getName());
    }

    @Override
    public unnamed.Delegate getSource() {
        return delegate;
    }

    @Override
    public void loadState(unnamed.BindContext context) {
        super.loadState(context);
        // This runs after the superclass has loaded its own state, and it discards any delegate
        // set earlier by attach.
        delegate = unnamed.Delegate.readFrom(context);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
