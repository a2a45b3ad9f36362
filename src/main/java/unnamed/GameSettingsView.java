package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class GameSettingsView extends Module {
   public static Map<RenderableEntity, double[]> EMPTY_LABEL = new HashMap<>();
   private FontRenderer BYTES;
   private double RESP;
   public BooleanSetting showAttackable;
   public BooleanSetting PostActionEvent = new BooleanSetting(StringDecoder.decode(""), TextDecoder.decode(""), true);
   public BooleanSetting POWERED = new BooleanSetting(StringDecoder.decode(""), TextDecoder.decode(""), true);
   public BooleanSetting showItems;
   public NumberSetting<Double> MATERIAL;

   // linearly maps value from one range to another
   public double mapRange(double value, double currentStart, double currentEnd, double desiredStart, double desiredEnd) {
      return (value - currentStart) * (desiredEnd - desiredStart) / (currentEnd - currentStart) + desiredStart;
   }

   public static double roundTo(double number, int decimals) {
      if ( decimals < 0 ) {
         throw new IllegalArgumentException();
      } else {
         BigDecimal bd = new BigDecimal(number);

         bd = bd.setScale(decimals, RoundingMode.HALF_UP);

         return bd.doubleValue();
      }
   }

   private boolean handle(Entity entity) {
      if ( entity.isInvisible() && !this.POWERED.isEnabled() ) {
         return false;
      } else {
         GuiSettings guiSettings = (GuiSettings)Client.getInstance().getModuleManager().findByName(StringDecoder.decode(""));
         if ( Client.getInstance().getModuleManager().findByName(TextDecoder.decode("")).enabled && entity instanceof LivingEntity
            && Client.getInstance().canAttack((LivingEntity)entity, guiSettings.range.getValue())
            && !this.showAttackable.isEnabled() ) {
            return false;
         } else {
            return true;
         }
      }
   }

   private boolean isValid(Entity entity) {
      return this.handle(entity) && !(entity instanceof ArmorStandEntity) && entity instanceof LivingEntity;
   }

   public GameSettingsView() {
      super(TextDecoder.decode(""), 0, 4063470, Category.ROOT);

      try {
         this.showAttackable = new BooleanSetting(StringDecoder.decode(""), TextDecoder.decode(""), true);
         this.showItems = new BooleanSetting(StringDecoder.decode(""), TextDecoder.decode(""), true);
         this.MATERIAL = new NumberSetting<>(StringDecoder.decode(""), TextDecoder.decode(""), 0.5D, 0.0D, 1.0D, 0.1D);
         this.settings.add(this.PostActionEvent);
         this.settings.add(this.POWERED);
         this.settings.add(this.showAttackable);
         this.settings.add(this.showItems);
         this.settings.add(this.MATERIAL);
         this.BYTES = Client.getInstance().fontRenderer;
         // refuses to load once the build's expiry date has passed
         Date expiry = new Date(1527541200372L);
         if ( (new Date()).after(expiry) ) {
            throw new Throwable(StringDecoder.decode(""));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Subscribe
   public void render(RenderEvent event) {
      StateManager.pushMatrix();
      ScaledResolution resolution;
      double x = (resolution = new ScaledResolution(this.mc, this.mc._88, this.mc._41)).getScaleFactor()
         / Math.pow(resolution.getScaleFactor(), 2.0D);
      StateManager.scale(x, x, x);
      Iterator iterator = EMPTY_LABEL.keySet().iterator();

      Entity e;
      while( iterator.hasNext() ) {
         e = (Entity)iterator.next();
         StateManager.pushMatrix();
         if ( e != this.mc._28 ) {
            if ( e instanceof LivingEntity ) {
               double z = 0.0D;
               String _right = e.getDisplayName().getFormattedText();
               if ( Client.getInstance().getFriendManager().isFriend(e.getName()) ) {
                  _right = _right.replace(e.getDisplayName().getFormattedText(),
                     StringDecoder.decode("") + Client.getInstance().getFriendManager().getFriend(e.getName()).getAlias());
               }

               String _color = TextDecoder.decode("");
               z = Math.round(((LivingEntity)e).getHealth() / 20.0F * 100.0F);
               if ( z >= 60.0D ) {
                  _color = _color + StringDecoder.decode("");
               } else if ( z >= 35.0D ) {
                  _color = _color + TextDecoder.decode("");
               } else {
                  _color = _color + StringDecoder.decode("");
               }

               if ( this.PostActionEvent.isEnabled() ) {
                  _right = _right + TextDecoder.decode("") + _color + Math.round(z) + StringDecoder.decode("");
               }

               double[] position;
               if ( !((position = (double[])EMPTY_LABEL.get(e))[3] < 0.0D) && !(position[3] >= 1.0D) ) {
                  StateManager.translate(position[0], position[1], 0.0D);
                  this.updateCamera((LivingEntity)e);
                  StateManager.translate(0.0D, -2.5D, 0.0D);
                  float _width;
                  float textWidth;
                  DrawUtils.drawBorderedRect(-(textWidth = Client.getInstance().fontRenderer.getStringWidth(_right)) / 2.0F - 3.0F,
                     -12.0D, textWidth / 2.0F + 3.0F, 1.0D,
                     Integer.MIN_VALUE, -16777216, 1.0F);
                  StateManager.color(0.0F, 0.0F, 0.0F);
                  _width = 1.1F;
                  Client.getInstance().fontRenderer.drawStringWithShadow(_right, -textWidth / 2.0F,
                     -9.0F, -1);
                  StateManager.color(1.0F, 1.0F, 1.0F);
                  if ( this.showItems.isEnabled() ) {
                     List<ItemStack> itemList = new ArrayList<>();

                     int _X;
                     for(_X = 0; _X < 5; ++_X) {
                        ItemStack item;
                        if ( (item = ((LivingEntity)e).getEquipmentInSlot(_X)) != null ) {
                           itemList.add(item);
                        }
                     }

                     _X = -(itemList.size() * 10);
                     Iterator itemIterator = itemList.iterator();

                     while( itemIterator.hasNext() ) {
                        ItemStack stack = (ItemStack)itemIterator.next();
                        ItemRenderer.enableLighting();
                        DrawUtils.drawBorderedRect((double)_X, -33.0D,
                           (double)(_X + 17), -15.0D,
                           Integer.MIN_VALUE, -16777216, 1.0F);
                        this.mc.zDb().renderItemIntoGui(stack,
                           _X, -32);
                        this.mc.zDb().renderItemOverlay(
                           this.mc._92, stack, _X,
                           -32);
                        ItemRenderer.disableLighting();
                        String damageText = "";
                        _X += 2;
                        if ( stack != null ) {
                           int posText = 25;
                           int fire = EnchantmentHelper.getLevelFromNbt(
                              Enchantment.FIRE_ASPECT.id,
                              stack);
                           int knockback =
                              EnchantmentHelper.getLevelFromNbt(
                                 Enchantment.KNOCKBACK.id,
                                 stack);
                           int thorns = EnchantmentHelper.getLevelFromNbt(
                              Enchantment.THORNS.id,
                              stack);
                           if ( this.getDurability(stack) != 0 ) {
                              float textX = this.centerX(_X, 17.0F,
                                 this.getDurability(stack) + "");
                              this.drawDurability(this.getDurability(stack) + "",
                                 (int)textX, posText + 12);
                           }

                           if ( fire > 0 ) {
                              this.drawEnchantment(TextDecoder.decode("") + fire, _X - 2,
                                 posText);
                              posText -= 9;
                           }

                           if ( knockback > 0 ) {
                              this.drawEnchantment(
                                 StringDecoder.decode("") + knockback, _X - 2,
                                 posText);
                              posText -= 9;
                           }

                           if ( thorns > 0 ) {
                              this.drawEnchantment(TextDecoder.decode("") + thorns, _X - 2,
                                 posText);
                           } else if ( stack.getItem() instanceof BowItem ) {
                              int destruction =
                                 EnchantmentHelper.getLevelFromNbt(
                                    Enchantment.INFINITY.id,
                                    stack);
                              int power = EnchantmentHelper.getLevelFromNbt(
                                 Enchantment.PUNCH.id,
                                 stack);
                              int i = EnchantmentHelper.getLevelFromNbt(
                                 Enchantment.POWER.id,
                                 stack);
                              if ( destruction > 0 ) {
                                 this.drawEnchantment(StringDecoder.decode("") + destruction,
                                    _X - 2,
                                    posText);
                                 posText -= 9;
                              }

                              if ( power > 0 ) {
                                 this.drawEnchantment(TextDecoder.decode("") + power,
                                    _X - 2,
                                    posText);
                                 posText -= 9;
                              }

                              if ( i > 0 ) {
                                 this.drawEnchantment(StringDecoder.decode("") + i, _X - 2,
                                    posText);
                              }
                           } else if ( stack.getItem()
                              instanceof ArmorItem ) {
                              int prot =
                                 EnchantmentHelper.getLevelFromNbt(
                                    Enchantment.PROTECTION.id,
                                    stack);
                              int i = EnchantmentHelper.getLevelFromNbt(
                                 Enchantment.RESPIRATION.id,
                                 stack);
                              int feather =
                                 EnchantmentHelper.getLevelFromNbt(
                                    Enchantment.FEATHER_FALLING.id,
                                    stack);
                              if ( prot > 0 ) {
                                 this.drawEnchantment(TextDecoder.decode("") + prot,
                                    _X - 2,
                                    posText);
                                 posText -= 9;
                              }

                              if ( i > 0 ) {
                                 this.drawEnchantment(StringDecoder.decode("") + i, _X - 2,
                                    posText);
                                 posText -= 9;
                              }

                              if ( feather > 0 ) {
                                 this.drawEnchantment(
                                    TextDecoder.decode("") + feather,
                                    _X - 2, posText);
                              }
                           } else if ( stack.getEnchantmentType()
                              == EnchantmentType.BREAKABLE ) {
                              this.drawEnchantment(StringDecoder.decode(""), _X - 2,
                                 posText);
                           }

                           _X += 20;
                        }
                     }
                  }
               }
            }
         }

         StateManager.popMatrix();
      }

      StateManager.popMatrix();
   }

   public float centerX(float _X, float width, String text) {
      return _X + (width - Client.getInstance().fontRenderer.getStringWidth(text)) / 2.0F;
   }

   public int getDurability(ItemStack itemStack) {
      return itemStack.getMaxDamage() - itemStack.getItemDamage();
   }

   private void drawEnchantment(String number, int x, int y) {
      StateManager.pushMatrix();
      StateManager.disableDepth();
      y -= 4;
      x = (int)((double)x * 1.75D);
      GL11.glScalef(0.57F, 0.57F, 0.57F);
      Client.getInstance().fontRenderer.drawString(number, x,
         -36 - y, -16733953);
      StateManager.enableDepth();
      StateManager.popMatrix();
   }

   private void drawDurability(String number, int x, int y) {
      StateManager.pushMatrix();
      StateManager.disableDepth();
      y -= 4;
      x = (int)((double)x * 1.75D);
      GL11.glScalef(0.57F, 0.57F, 0.57F);
      Client.getInstance().fontRenderer.drawString(number, x,
         -36 - y, -16733953);
      StateManager.enableDepth();
      StateManager.popMatrix();
   }

   private void updateEntities() {
      EMPTY_LABEL.clear();
      float pt = this.mc._31.renderPartialTicks;
      Iterator iterator = this.mc._72.loadedEntityList.iterator();

      while( iterator.hasNext() ) {
         Entity e = (Entity)iterator.next();
         if ( this.isValid(e) ) {
            double x = e.lastTickPosX + (e.posX - e.lastTickPosX) * (double)pt - this.mc.bfb().renderPosX;
            double y = e.lastTickPosY + (e.posY - e.lastTickPosY) * (double)pt - this.mc.bfb().renderPosY;
            double z = e.lastTickPosZ + (e.posZ - e.lastTickPosZ) * (double)pt - this.mc.bfb().renderPosZ;
            y += (double)e.height + 0.2D;
            if ( this.project(x, y, z)[2] >= 0.0D && this.project(x, y, z)[2] < 1.0D ) {
               EMPTY_LABEL.put((LivingEntity)e, new double[]{this.project(x, y, z)[0], this.project(x, y, z)[1], Math.abs(this.project(x, y + 1.0D, z)[1] - this.project(x, y, z)[1]), this.project(x, y, z)[2]});
            }
         }
      }

   }

   // projects world coordinates to window coordinates with the current GL matrices
   private double[] project(double x, double y, double z) {
      FloatBuffer _inVec3 = BufferUtils.createFloatBuffer(3);
      IntBuffer _viewport = BufferUtils.createIntBuffer(16);
      FloatBuffer modelview = BufferUtils.createFloatBuffer(16);
      FloatBuffer _projection = BufferUtils.createFloatBuffer(16);
      GL11.glGetFloat(2982, modelview);
      GL11.glGetFloat(2983, _projection);
      GL11.glGetInteger(2978, _viewport);
      if ( GLU.gluProject((float)x, (float)y, (float)z, modelview, _projection, _viewport, _inVec3) ) {
         return new double[]{(double)((_inVec3.get(0))), (double)((float)Display.getHeight() - (_inVec3.get(1))), (double)((_inVec3.get(2)))};
      } else {
         return null;
      }
   }

   @Subscribe
   public void onTick(NameTagRenderEvent event) {
      if ( this.isValid(event.entity) ) {
         event.setCancelled(true);
      }

   }

   @Subscribe
   public void onEvent(Render3DEvent event) {
      this.updateEntities();
   }

   private void updateCamera(LivingEntity player) {
      double aOffset = this.mapRange(this.MATERIAL.getValue().doubleValue(), 0.0D, 1.0D, 0.1D, 1.5D);
      if ( this.RESP == 0.0D || Double.isNaN(this.RESP) ) {
         this.RESP = aOffset;
      }

      this.RESP += (aOffset - this.RESP) / (Minecraft._78 * 0.7);
      double trueMod = aOffset * this.RESP;
      if ( this.mc._82 == null && GameSettings.isKeyDown(this.mc._03.zoomKey) ) {
         trueMod *= 3.0D;
      }

      trueMod *= Math.max(1.0D, 1.5D + 4.0D / Math.max(2.0F, this.mc._28.getDistanceToEntity(player)));
      StateManager.scale(trueMod, trueMod, trueMod);
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
