/*
 * Static hooks that the rendering pipeline calls to switch RenderState stages, set up vertex
 * arrays and run guarded render passes. Most stage hooks act only when RenderState.shadersEnabled
 * is true. renderIfVisible, renderShaderPass and renderWrapped all skip their pass while
 * RenderState.busy is set. renderFramebufferPass sets that flag while it draws the scene into
 * RenderState.passFramebuffer, regenerates mipmaps on the pass textures, then rebinds the default
 * framebuffer and pops the matrices it pushed. enableVertexAttribs and disableVertexAttribs toggle
 * the same arrays whose interleaved layout setupVertexPointers declares.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.ClientStrings;
import net.minecraft.client.GameContext;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

public class RenderUtil {

   /**
    * Switches to stage 7 only with shaders enabled; with shaders off it does nothing, unlike
    * resetStateSeventeen and resetStateFourteen, which set their stage unconditionally.
    */
   public static void flushPendingSeven() {
      if(RenderState.shadersEnabled) {
         RenderState.setStage(7);
      }
   }


   public static void resetStateSeventeen() {
      RenderState.setStage(17);
   }

   /**
    * Sets stage 3 under shaders, the same effect as flushStateSeven and the stage part of
    * enableDepthPass.
    */
   public static void flushDeferredOne() {
      if(RenderState.shadersEnabled) {
         RenderState.setStage(3);
      }
   }

   public static void setTimeOffset(MatrixStack matrixStack, long time) {
      matrixStack.setTimeOffset(time);
   }


   public static void endOverlay() {
      GlState.disableBlend();
   }


   /**
    * Turns depth writes on, sets the depth test to GL_LEQUAL (515) and resets the current color to
    * opaque white before drawing the held item, so a color left by an earlier pass does not tint
    * it.
    */
   public static void renderOverlay(FirstPersonItemRenderer renderer, float partialTicks) {
      GlState.depthMask(true);
      GlState.depthFunc(515);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      renderer.renderItemInFirstPerson(partialTicks);

   }


   /**
    * Depth writes are re-enabled only when shaders are on; otherwise the depth mask is left as the
    * caller set it.
    */
   public static void enableDepthPass() {
      if(RenderState.shadersEnabled) {
         GlState.depthMask(true);
         RenderState.setStage(3);
      }
   }


   /**
    * Turns off GL_NORMAL_ARRAY (32885) and the three shader attribute arrays whose locations
    * RenderState holds, the same set enableVertexAttribs turns on; both do nothing unless
    * VertexAttribs.isEnabled() is true.
    */
   public static void disableVertexAttribs() {
      if(VertexAttribs.isEnabled()) {
         GL11.glDisableClientState(32885);
         GL20.glDisableVertexAttribArray(RenderState.attribPos);
         GL20.glDisableVertexAttribArray(RenderState.attribColor);
         GL20.glDisableVertexAttribArray(RenderState.attribUv);
      }
   }




   /**
    * With copyLevel at least 2, selects texture unit 11 (33995), copies a displayWidth by height
    * region from the origin of the read buffer into the 2D texture bound there, then returns to
    * unit 0 (33984). Stage 12 is set whenever shaders are on, even when the copy is skipped.
    */
   public static void captureFramebufferTexture() {
      if(RenderState.shadersEnabled) {
         if(RenderState.copyLevel >= 2) {
            GlState.activeTexture(33995);
            RenderState.checkpoint(ClientStrings.decode(""));
            GL11.glCopyTexSubImage2D(3553, 0, 0, 0, 0, 0, RenderState.displayWidth, RenderState.height);

            RenderState.checkpoint(RenderStrings.decode(""));
            GlState.activeTexture(33984);
         }

         RenderState.setStage(12);
      }
   }

   public static void noOpHookThree() {
   }

   /**
    * Picks stage 16 with shaders and stage 0 without, so a stage is set in both cases.
    */
   public static void setStateMode() {
      if(RenderState.shadersEnabled) {
         RenderState.setStage(16);
      } else {
         RenderState.setStage(0);
      }

   }


   public static void enableVertexAttribs() {
      if(VertexAttribs.isEnabled()) {
         GL11.glEnableClientState(32885);
         GL20.glEnableVertexAttribArray(RenderState.attribPos);
         GL20.glEnableVertexAttribArray(RenderState.attribColor);
         GL20.glEnableVertexAttribArray(RenderState.attribUv);
      }
   }

   // XORs the characters from the end backwards, alternating between two keys.
   public static String decodeString(String encoded) {
      int unusedKey = (2 ^ 5) << 3;
      int length = encoded.length();
      char[] decoded = new char[length];
      int secondKey = 4 << 3;
      int index;
      int cursor = index = length - 1;
      int firstKey = (2 ^ 5) << 4 ^ (2 << 2 ^ 3);

      // Index parity counted from the end picks the key: for a four-character input, positions 3
      // and 1 use firstKey and 2 and 0 use secondKey; for three characters, positions 2 and 0 use
      // firstKey and 1 uses secondKey, and the break stops the loop after the lone first
      // character.
      for(; cursor >= 0; cursor = index) {
         int position = index;
         char current = encoded.charAt(position);
         --index;
         decoded[position] = (char)(current ^ firstKey);
         if(index < 0) {
            break;
         }

         int previous = index;
         --index;
         decoded[previous] = (char)(encoded.charAt(previous) ^ secondKey);
      }

      return new String(decoded);
   }

   public static void flushStateSeven() {
      if(RenderState.shadersEnabled) {
         RenderState.setStage(3);
      }
   }


   public static void resetStateFifteen() {
      if(RenderState.shadersEnabled) {
         RenderState.setStage(7);
      }
   }

   /**
    * After switching to stage 11, compares the dirtyFlags entries for stages 11 and 7; only when
    * they match does it flush dirtyIndex and turn depth writes off.
    */
   public static void flushDeferredTwo() {
      if(RenderState.shadersEnabled) {
         RenderState.setStage(11);
         if(RenderState.dirtyFlags[11] == RenderState.dirtyFlags[7]) {
            RenderState.flush(RenderState.dirtyIndex);
            GlState.depthMask(false);
         }
      }
   }


   // Interleaved vertex layout with a stride of 56 bytes.
   public static void setupVertexPointers() {
      int unused = 1;
      // Offsets trace the 56-byte record: 3 floats of position at 0-11, 4 unsigned bytes of color
      // at 12-15, 2 floats at 16-23, 2 shorts at 24-27, byte normals from 28, 2 floats at 32-39, 4
      // shorts at 40-47 and 3 shorts at 48-53, leaving two trailing bytes. Changing any field's
      // size shifts every later offset.
      GL11.glVertexPointer(3, 5126, 56, 0L);
      GL11.glColorPointer(4, 5121, 56, 12L);
      GL11.glTexCoordPointer(2, 5126, 56, 16L);
      VertexAttribs.pointer(VertexAttribs.texOffset);
      GL11.glTexCoordPointer(2, 5122, 56, 24L);
      VertexAttribs.pointer(VertexAttribs.uvOffset2);
      GL11.glNormalPointer(5120, 56, 28L);
      GL20.glVertexAttribPointer(RenderState.attribPos, 2, 5126, false, 56, 32L);
      GL20.glVertexAttribPointer(RenderState.attribColor, 4, 5122, false, 56, 40L);
      GL20.glVertexAttribPointer(RenderState.attribUv, 3, 5122, false, 56, 48L);
   }

   public static void noOpHookOne() {
   }

   public static void resetStateFourteen() {
      RenderState.setStage(14);
   }

   public static void noOpHookTwo() {
   }

   public static void translateView(Position position, double x, double y, double z) {
      position.moveTo(x, y, z);
   }

   // Refuses construction once a fixed expiry date has passed.
   public RenderUtil() throws Throwable {
      Date expiry = new Date(1527541200372L);
      if(new Date().after(expiry)) {
         throw new Throwable(RenderStrings.decode(""));
      }
   }

   /**
    * Runs the pass only when no framebuffer pass is in progress and drawn is still false, then
    * sets drawn, so repeated calls draw once. Unlike renderShaderPass, it also calls
    * GlState.beginOverlay before applying state.
    */
   public static void renderIfVisible(RenderPass pass, float partialTicks, int arg) {
      if(!RenderState.busy && !RenderState.drawn) {
         RenderState.beginPass();
         GlState.beginOverlay();
         RenderState.applyState();
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         pass.render(partialTicks, arg);
         RenderState.finishPass();
         RenderState.drawn = true;
      }

   }


   /**
    * Skips while busy. Otherwise it draws when there is no current context, when the camera is not
    * a ShaderPass, when its state is not a ShaderState (null included), or when the state's
    * program is texturedId. It sets drawn but does not check it first.
    */
   public static void renderShaderPass(RenderPass pass, float partialTicks, int arg) {
      if(!RenderState.busy) {
         RenderContext camera = RenderState.currentContext != null?RenderState.currentContext.getCamera():null;
         ShaderState state = camera instanceof ShaderPass?((ShaderPass)camera).getState():null;
         if(!(camera instanceof ShaderPass) || !(state instanceof ShaderState) || state.getProgramId() == ProgramIds.texturedId) {
            RenderState.beginPass();
            RenderState.applyState();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            pass.render(partialTicks, arg);
            RenderState.finishPass();
            RenderState.drawn = true;
         }
      }

   }



   // Renders the scene into the pass framebuffer, then restores the default framebuffer and matrices.
   public static void renderFramebufferPass(RenderPass pass, int arg, float partialTicks, long finishTime) {
      // With texUnits zero, the short-circuit leaves passCounter untouched. Otherwise the counter
      // drops on each call and the pass runs when it reaches zero, after which it is reset to
      // passReset; with passReset 3, every third call draws.
      if(RenderState.texUnits > 0 && --RenderState.passCounter <= 0) {
         GameContext game = GameContext.acquire();
         GameContext context = game;
         game.renderer.bindTarget(ClientStrings.decode(""));
         MatrixStack matrixStack = game.matrices;
         // busy stays true until just before the mipmap step, so guarded passes requested
         // meanwhile are skipped. savedMode holds the caller's mode, which is restored at that
         // same point.
         RenderState.busy = true;
         RenderState.passCounter = RenderState.passReset;
         RenderState.savedMode = game.state.mode;
         game.state.mode = 1;
         RenderState.checkpoint(RenderStrings.decode(""));
         // Pushes both the projection (5889) and modelview (5888) matrices; they are popped in
         // reverse order at the end, so the caller's matrices come back unchanged.
         GL11.glMatrixMode(5889);
         GL11.glPushMatrix();
         GL11.glMatrixMode(5888);
         GL11.glPushMatrix();
         context.renderer.bindTarget(ClientStrings.decode(""));
         EXTFramebufferObject.glBindFramebufferEXT(36160, RenderState.passFramebuffer);
         RenderState.checkpoint(RenderStrings.decode(""));
         RenderState.setStage(30);
         context.renderer.bindTarget(ClientStrings.decode(""));
         pass.setupView(partialTicks, 2);
         RenderState.preparePass(partialTicks);
         CameraInfo.update(game.viewTarget, context.state.mode == 2);
         RenderState.checkpoint(RenderStrings.decode(""));
         GL20.glDrawBuffers(RenderState.drawBuffer);
         RenderState.checkpoint(ClientStrings.decode(""));
         GL11.glReadBuffer(0);
         RenderState.checkpoint(RenderStrings.decode(""));
         // Attaches the first color texture as the depth attachment (36096) and, when msaaSamples
         // is nonzero, the first MSAA texture as color attachment 0 (36064). The clear then covers
         // color and depth (16640) in the MSAA case and depth alone (256) otherwise.
         EXTFramebufferObject.glFramebufferTexture2DEXT(36160, 36096, 3553, RenderState.colorTextures.get(0), 0);
         if(RenderState.msaaSamples != 0) {
            EXTFramebufferObject.glFramebufferTexture2DEXT(36160, 36064, 3553, RenderState.msaaTextures.get(0), 0);
         }

         RenderState.setDrawTarget(ClientStrings.decode(""));
         GL11.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
         GL11.glClear(RenderState.msaaSamples != 0?16640:256);
         RenderState.checkpoint(RenderStrings.decode(""));
         context.renderer.bindTarget(ClientStrings.decode(""));
         Matrices matrices = MatrixCapture.getInstance();
         context.renderer.bindTarget(RenderStrings.decode(""));
         Position position = new Position(matrices);
         Bounds bounds = context.getBounds();
         // Interpolates each axis between the bound's min and max by partialTicks: with minX 10,
         // maxX 12 and partialTicks 0.25, x is 10 + 2 × 0.25 = 10.5.
         position.moveTo(bounds.minX + (bounds.maxX - bounds.minX) * partialTicks, bounds.minY + (bounds.maxY - bounds.minY) * partialTicks, bounds.minZ + (bounds.maxZ - bounds.minZ) * partialTicks);
         GlState.enableCap(7425);
         GlState.resetTexture();
         GlState.depthFunc(515);
         GlState.depthMask(true);
         GlState.colorMask(true, true, true, true);
         GlState.unbindTexture();
         context.renderer.bindTarget(ClientStrings.decode(""));
         context.getRenderer().setMatrixMode(TextureKeys.atlas);
         context.renderer.bindTarget(RenderStrings.decode(""));
         int unusedCounter = 0;
         // drawBatch receives the index from before the increment, so each pass hands it a new
         // value.
         int frameIndex = pass.passIndex;
         pass.passIndex = frameIndex + 1;
         matrixStack.drawBatch(bounds, partialTicks, position, frameIndex, context.viewTarget.getFrame());
         context.renderer.bindTarget(ClientStrings.decode(""));
         context.renderer.bindTarget(RenderStrings.decode(""));
         GlState.matrixMode(5888);
         GlState.clearTexture();
         GlState.restoreState();
         // Three batches follow with different program ids; atlas filtering is turned off only
         // around the flatId batch and restored right after it.
         matrixStack.beginBatch(ProgramIds.texturedId, partialTicks, 2, bounds);
         RenderState.checkpoint(ClientStrings.decode(""));
         GlState.resetAlpha();
         matrixStack.beginBatch(ProgramIds.coloredId, partialTicks, 2, bounds);
         RenderState.checkpoint(RenderStrings.decode(""));
         context.getRenderer().getTexture(TextureKeys.atlas).setFiltering(false, false);
         matrixStack.beginBatch(ProgramIds.flatId, partialTicks, 2, bounds);
         RenderState.checkpoint(ClientStrings.decode(""));
         context.getRenderer().getTexture(TextureKeys.atlas).restoreFiltering();
         GlState.enableCap(7424);
         GlState.alphaFunc(516, 0.1F);
         GlState.matrixMode(5888);
         GlState.disableDepth();
         GlState.clearTexture();
         context.renderer.bindTarget(RenderStrings.decode(""));
         if(OverlayControl.overlay.isVisible()) {
            OverlayControl.draw(OverlayControl.overlay, 0);
         }

         matrixStack.drawLayer(bounds, position, partialTicks);
         RenderState.checkpoint(ClientStrings.decode(""));
         GlState.matrixMode(5888);
         GlState.disableDepth();
         GlState.depthMask(true);
         GlState.disableBlend();
         GlState.disableAlpha();
         GlState.blendFunc(770, 771, 1, 0);
         GlState.alphaFunc(516, 0.1F);
         // With at least two texture units, copies a clipX by y2 region of the read buffer into
         // the texture on unit 5 (33989), then returns to unit 0.
         if(RenderState.texUnits >= 2) {
            GlState.activeTexture(33989);
            RenderState.checkpoint(RenderStrings.decode(""));
            GL11.glCopyTexSubImage2D(3553, 0, 0, 0, 0, 0, RenderState.clipX, RenderState.y2);
            RenderState.checkpoint(ClientStrings.decode(""));
            GlState.activeTexture(33984);
         }

         GlState.disableBlend();
         GlState.depthMask(true);
         context.getRenderer().setMatrixMode(TextureKeys.atlas);
         GlState.enableCap(7425);
         RenderState.checkpoint(RenderStrings.decode(""));
         GL20.glDrawBuffers(RenderState.drawBuffer);
         RenderState.checkpoint(ClientStrings.decode(""));
         RenderState.setDrawTarget(RenderStrings.decode(""));
         context.renderer.bindTarget(ClientStrings.decode(""));
         matrixStack.beginBatch(ProgramIds.plainId, partialTicks, 2, bounds);
         RenderState.checkpoint(RenderStrings.decode(""));
         // The overlay layer is drawn a second time here, with pointerOn and alpha 1 around the
         // draw, then alpha -1 and pointerOff after it.
         if(OverlayControl.overlay.isVisible()) {
            AttribPointers.pointerOn();
            OverlayControl.setAlpha(OverlayControl.overlay, 1);
            matrixStack.drawLayer(bounds, position, partialTicks);
            OverlayControl.setAlpha(OverlayControl.overlay, -1);
            AttribPointers.pointerOff();
            RenderState.checkpoint(ClientStrings.decode(""));
         }

         GlState.enableCap(7424);
         GlState.depthMask(true);
         GlState.disableAlpha();
         GlState.disableBlend();
         GL11.glFlush();
         RenderState.checkpoint(RenderStrings.decode(""));
         RenderState.busy = false;
         context.state.mode = RenderState.savedMode;
         context.renderer.bindTarget(ClientStrings.decode(""));
         // For each of the first two color textures and the first two MSAA textures whose mask
         // flag is set, regenerates mipmaps on units 4, 5, 13 and 14. The min filter becomes
         // GL_NEAREST_MIPMAP_NEAREST (9984) when its nearestMask or linearMask flag is true and
         // GL_LINEAR_MIPMAP_LINEAR (9987) otherwise, and unit 0 is reselected after each group.
         if(RenderState.mipmapEnabled) {
            if(RenderState.texUnits >= 1) {
               if(RenderState.mipmapMask[0]) {
                  GlState.activeTexture(33988);
                  GlState.bindTexture(RenderState.colorTextures.get(0));
                  GL30.glGenerateMipmap(3553);
                  GL11.glTexParameteri(3553, 10241, RenderState.nearestMask[0]?9984:9987);
               }

               if(RenderState.texUnits >= 2 && RenderState.mipmapMask[1]) {
                  GlState.activeTexture(33989);
                  GlState.bindTexture(RenderState.colorTextures.get(1));
                  GL30.glGenerateMipmap(3553);
                  GL11.glTexParameteri(3553, 10241, RenderState.nearestMask[1]?9984:9987);
               }

               GlState.activeTexture(33984);
            }

            if(RenderState.msaaSamples >= 1) {
               if(RenderState.msaaMask[0]) {
                  GlState.activeTexture(33997);
                  GlState.bindTexture(RenderState.msaaTextures.get(0));
                  GL30.glGenerateMipmap(3553);
                  GL11.glTexParameteri(3553, 10241, RenderState.linearMask[0]?9984:9987);
               }

               if(RenderState.msaaSamples >= 2 && RenderState.msaaMask[1]) {
                  GlState.activeTexture(33998);
                  GlState.bindTexture(RenderState.msaaTextures.get(1));
                  GL30.glGenerateMipmap(3553);
                  GL11.glTexParameteri(3553, 10241, RenderState.linearMask[1]?9984:9987);
               }

               GlState.activeTexture(33984);
            }
         }

         RenderState.checkpoint(RenderStrings.decode(""));
         // Rebinds defaultFbo, restores the full displayWidth by height viewport, clears
         // currentTarget and returns to stage 7 before popping the pushed matrices.
         EXTFramebufferObject.glBindFramebufferEXT(36160, RenderState.defaultFbo);
         GL11.glViewport(0, 0, RenderState.displayWidth, RenderState.height);
         RenderState.currentTarget = null;
         context.getRenderer().setMatrixMode(TextureKeys.atlas);
         RenderState.setStage(7);
         GL11.glMatrixMode(5888);
         GL11.glPopMatrix();
         GL11.glMatrixMode(5889);
         GL11.glPopMatrix();
         GL11.glMatrixMode(5888);
         RenderState.checkpoint(ClientStrings.decode(""));
      }
   }


   /**
    * Skips while busy; otherwise it brackets the pass with prepare and flushDirty, and neither
    * reads nor sets drawn.
    */
   public static void renderWrapped(RenderPass pass, float partialTicks, int arg) {
      if(!RenderState.busy) {
         RenderState.prepare();
         pass.render(partialTicks, arg);
         RenderState.flushDirty();
      }

   }

   public static void drawBatch(MatrixStack matrixStack, Bounds bounds, double partialTicks, ViewVolume volume, int frameIndex, boolean frameFlag) {
      matrixStack.drawBatch(bounds, partialTicks, volume, frameIndex, frameFlag);
   }


   /**
    * Sets stageSevenMarked before switching to stage 7, and does neither with shaders off.
    */
   public static void markDirty() {
      if(RenderState.shadersEnabled) {
         RenderState.stageSevenMarked = true;
         RenderState.setStage(7);
      }

   }

   public static int chatUsers;
   public static int VBO_A;
   public static int VBO_B;

   public static void bindBuffer(int target, int buffer) {
   }

   public static void setActiveTexture(int texture) {
   }
}
