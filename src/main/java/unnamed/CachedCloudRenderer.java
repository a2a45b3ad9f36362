/*
 * Caches cloud drawing in one GL display list and replays it shifted by how far the camera and
 * time have moved since it was recorded. Each frame callers pass state to setState and ask
 * needsRefresh; when it is true they draw between beginCapture and endCapture, which records the
 * tick and camera position, and otherwise applyTransform replays the list. The cache is
 * invalidated by deactivate, a change of sneaking, 20 ticks passing, or the eye crossing the cloud
 * height. A static XOR string routine also lives here.
 */
package unnamed;

import java.util.Date;

import org.lwjgl.opengl.GL11;

public class CachedCloudRenderer {
    public int ticks;
    public float partialTicks;
    private int displayList;
    private boolean valid;
    private boolean sneaking;
    private net.minecraft.client.Minecraft renderer;
    private int lastTicks;
    private double lastX;
    private double lastY;
    private double lastZ;
    
    public CachedCloudRenderer(net.minecraft.client.Minecraft minecraft) {
        try {
            this.valid = false;
            this.sneaking = false;
            this.displayList = -1;
            this.lastTicks = 0;
            this.lastX = 0.0D;
            this.lastY = 0.0D;
            this.lastZ = 0.0D;
            this.renderer = minecraft;
            // One list id is allocated here and reused by every capture.
            this.displayList = GlLists.genLists(1);
            // Refuses to run after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public void beginCapture() {
        // GL calls issued from here until endCapture go into the list.
        GL11.glNewList(this.displayList, 4864);
    }
    
    public void endCapture() {
        GL11.glEndList();
        // These snapshots are the origin that applyTransform measures offsets from; setting valid
        // keeps needsRefresh false until something invalidates it.
        this.lastTicks = this.ticks;
        this.lastX = this.renderer.getRenderViewEntity().x;
        this.lastY = this.renderer.getRenderViewEntity().y;
        this.lastZ = this.renderer.getRenderViewEntity().z;
        this.valid = true;
        GlState.flush();
    }
    
    public void applyTransform() {
        Entity camera = this.renderer.getRenderViewEntity();
        // Blends current and previous position by partialTicks: x=10, prevX=8, partialTicks=0.5
        // gives 9.
        double d1 = camera.x + (camera.prevX - camera.x) * (double) this.partialTicks;
        double d2 = camera.y + (camera.prevY - camera.y) * (double) this.partialTicks;
        double d3 = camera.z + (camera.prevZ - camera.z) * (double) this.partialTicks;
        // Ticks elapsed since capture, fractional; the X offset adds 0.03 per tick as drift, so 10
        // ticks with a still camera gives f1=0.3 and a -0.3 shift.
        double d4 = (double) (this.ticks - this.lastTicks + this.partialTicks);
        float f1 = (float) (d1 - this.lastX + 0.03D * d4);
        float f2 = (float) (d2 - this.lastY);
        float f3 = (float) (d3 - this.lastZ);
        GlState.pushMatrix();
        
        // While sneaking the horizontal shifts are divided by 12; the vertical shift is not.
        if (this.sneaking) {
            GlState.translate(-f1 / 12.0F, -f2, -f3 / 12.0F);
        } else {
            GlState.translate(-f1, -f2, -f3);
        }
        
        GlState.callList(this.displayList);
        GlState.popMatrix();
        GlState.flush();
    }
    
    public void deactivate() {
        this.valid = false;
    }
    
    /**
     * The boundary is 128 plus ofCloudsHeight times 128, so 0.5 gives 192; eye positions on
     * opposite sides of it at capture and now force a redraw.
     */
    public boolean needsRefresh() {
        if (!this.valid) {
            return true;
        } else if (this.ticks >= this.lastTicks + 20) {
            return true;
        } else {
            Entity camera = this.renderer.getRenderViewEntity();
            return (this.lastY + (double) camera.getEyeHeight() < 128.0D + (double) (this.renderer.gameSettings.ofCloudsHeight * 128.0F)) != (camera.y + (double) camera.getEyeHeight() < 128.0D + (double) (this.renderer.gameSettings.ofCloudsHeight * 128.0F));
        }
    }
    
    public void setState(boolean sneaking, int ticks, float partialTicks) {
        // The translation scale depends on sneaking, so a list captured under the other mode no
        // longer lines up.
        if (this.sneaking != sneaking) {
            this.valid = false;
        }
        
        this.sneaking = sneaking;
        this.ticks = ticks;
        this.partialTicks = partialTicks;
    }
    
    // XORs characters from the end with two alternating keys
    public static String decrypt(String input) {
        int u = 4 << 4;
        int cl = input.length();
        char[] clArray = new char[cl];
        int k = 5;
        int c;
        // Keys are 8 for the last character, then 5, alternating backward; an empty input skips
        // the loop and returns an empty string.
        int i = c = --cl;
        int altKey = 1 << 3;
        
        while (true) {
            if (c < 0) {
                return new String(clArray);
            }
            
            int index = i--;
            int charr = input.charAt(index) ^ altKey;
            clArray[index] = ((char) charr);
            if (i < 0) {
                break;
            }
            
            index = i--;
            charr = input.charAt(index) ^ k;
            clArray[index] = ((char) charr);
            c = i;
        }
        
        return new String(clArray);
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
