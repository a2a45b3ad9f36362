/*
 * Adapts a button API onto a ButtonDelegate created in the constructor, which receives this
 * wrapper as its owner. Drawing, size, texture offset, hover state, text and enabled state are all
 * forwarded to that delegate. Construction throws once the current time is past a fixed timestamp,
 * so no usable instance exists after that point.
 */
package unnamed;

import java.util.Date;

public class ButtonWidget {

    public static final TextComponent EMPTY = new TextComponent( StringCodec.decode( "" ) );
    /**
     * Assigned in both constructors and never replaced, so every forwarding method depends on the
     * constructor having completed.
     */
    private ButtonDelegate delegate;
    public boolean enabled;
    public int id;
    private static final String EMPTY_STRING = "";

    public int getHoverState( boolean flag ) {
        return this.delegate.getBaseHoverState( flag );
    }

    public int getHeightValue() {
        return this.delegate.getHeight();
    }

    public void setPosition( int i, int j ) {

    }

    public int getTextureY() {
        return this.delegate.getTextureY();
    }

    /**
     * Any failure, including the expiry Throwable, leaves through sneakyThrow, so callers receive
     * it unchecked even though this constructor declares no exceptions.
     */
    public ButtonWidget( int index, int currentType, int currentID, String label ) {
        try {
            this.delegate = new ButtonDelegate( this, index, currentType, currentID, label );

            // Refuses to work after the build's expiry date
            Date date = new Date( 1527541200372L );
            if( new Date().after( date ) ) {
                throw new Throwable( MessageCodec.decode( "" ) );
            }
        } catch( Throwable thrown ) {
            throw sneakyThrow( thrown );
        }
    }

    public void drawButton( int mouseX, int mouseY ) {
        // Supplies the client singleton from Minecraft.getMinecraft() itself, so callers pass only
        // the mouse coordinates.
        this.delegate.drawButton( net.minecraft.client.Minecraft.getMinecraft(), mouseX, mouseY );
    }

    public int getWidth() {
        return this.delegate.getWidth();
    }

    public void drawTexturedRect( int x, int y, int textureX, int textureY, int width, int height ) {
        this.delegate.drawTexturedRect( x, y, textureX, textureY, width, height );
    }

    public int getButtonState() {
        return this.delegate.getButtonState();
    }

    /**
     * Returns the delegate itself, typed as Widget, giving callers direct access to the object
     * that the other methods forward to.
     */
    public Widget getDelegateLabel() {
        return this.delegate;
    }

    public void setText( String s ) {
        this.delegate.setDisplayString( s );
    }

    /**
     * Updates the delegate's state only; the public enabled field on this class is not touched.
     */
    public void setEnabled( boolean flag ) {
        this.delegate.setEnabled( flag );
    }

    public void setBounds( int i, int j ) {
    }

    /**
     * Unlike the four-argument constructor, this one declares throws Throwable and lets the expiry
     * Throwable propagate as it is; the delegate receives label before currentID here.
     */
    public ButtonWidget( int width, int index, int currentType, int currentID, int i, String label ) throws Throwable {
        this.delegate = new ButtonDelegate( this, width, index, currentType, label, currentID, i );

        // Refuses to work after the build's expiry date
        Date date = new Date( 1527541200372L );
        if( new Date().after( date ) ) {
            throw new Throwable( MessageCodec.decode( "" ) );
        }
    }

    public void setOffset( int i, int j ) {
    }

    public boolean isHovered() {
        return this.delegate.isHovered();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

}
