/*
 * Manages particles by keeping them in a grid of four layers by two opacity groups, creating them
 * through factories keyed by integer id, ticking them, and drawing them. New particles enter
 * through addParticle or the block-effect helpers, and addParticleToLayer picks each one's list
 * and enforces a cap. updateParticles ticks every list plus a separate list of emitters and drops
 * whatever expired. renderLit draws layers 0 to 2 with per-group depth and per-layer texture
 * state, while renderParticles draws only layer 3. Failures while ticking or rendering become
 * crash reports, rethrown unchecked through sneakyThrow, and setWorld empties all state.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

public class ParticleManager {

   /**
    * Public and replaced by setWorld, which also clears every particle, so assigning it directly
    * keeps particles spawned in the previous world.
    */
   public World world;
   /**
    * Texture bound by renderLit for every layer except layer 1.
    */
   private static final ParticleKey KEY = new ParticleKey(BlockElement.xorDecode(""));
   /**
    * Holds ParticleEmitter objects from addEffect; they are ticked in updateParticles but kept
    * apart from the layer grid and its cap.
    */
   private List particles = Lists.newArrayList();
   private Random random = new Random();
   /**
    * Maps an Integer id to its ParticleProvider; a later registration for the same id replaces the
    * earlier one.
    */
   private Map factories = Maps.newHashMap();
   private TextureManager textureManager;
   // Indexed by layer, then 0 for translucent and 1 for fully opaque particles.
   private List[][] layers = new List[4][];

   /**
    * All eight lists must exist before anything is added, because every other method indexes
    * layers[layer][group] without null checks.
    */
   public ParticleManager(World world, TextureManager textureManager) {
      try {
         this.world = world;
         this.textureManager = textureManager;

         for(int layer = 0; layer < 4; ++layer) {
            this.layers[layer] = new List[2];

            for(int group = 0; group < 2; ++group) {
               List[] groups = this.layers[layer];
               ArrayList list = Lists.newArrayList();
               groups[group] = list;
            }
         }

         // Runs after the grid is built; factories is already set by its field initializer.
         registerFactories();
         // Stops working after a fixed date.
         Date expiry = new Date(1527541200372L);
         // The thrown Throwable is caught below and rethrown unchecked, so from that instant on
         // every construction fails.
         if(new Date().after(expiry)) {
            throw new Throwable(TextTable.decodeString(""));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The reflective hook lets the block draw its own hit effects; only when it reports false does
    * one default break particle spawn on the face that was hit.
    */
   public void addBlockDestroyEffects(BlockPos pos, RayTraceResult target) {
      Block block = this.world.getBlockState(pos).getBlock();
      boolean handled = Reflector.callBoolean(block, Reflector.BLOCK_ADD_HIT_EFFECTS, this.world, target, this);
      if(block != null && !handled) {
         this.spawnBlockBreakParticles(pos, target.sideHit);
      }

   }

   /**
    * Picks a random point inside the block's bounds shrunk by the margin on every side, then
    * pushes the hit axis just past that face. Example with a full block (min 0, max 1) at x = 5:
    * posX falls in [5.1, 5.9), and a side of EAST sets posX to 5 + 1 + 0.1 = 6.1.
    */
   public void spawnBlockBreakParticles(BlockPos pos, Facing side) {
      BlockState state = this.world.getBlockState(pos);
      Block block = state.getBlock();
      // A render type of -1 spawns nothing.
      if(state.getRenderType() != -1) {
         int x = pos.getX();
         int y = pos.getY();
         int z = pos.getZ();
         float margin = 0.1F;
         double posX = x + this.random.nextDouble() * (block.getMaxX() - block.getMinX() - margin * 2.0F) + margin + block.getMinX();
         double posY = y + this.random.nextDouble() * (block.getMaxY() - block.getMinY() - margin * 2.0F) + margin + block.getMinY();
         double posZ = z + this.random.nextDouble() * (block.getMaxZ() - block.getMinZ() - margin * 2.0F) + margin + block.getMinZ();
         // At most one of these checks matches, so only one axis is moved off the face; a null
         // side leaves all three coordinates random.
         if(side == Facing.DOWN) {
            posY = y + block.getMinY() - margin;
         }

         if(side == Facing.UP) {
            posY = y + block.getMaxY() + margin;
         }

         if(side == Facing.NORTH) {
            posZ = z + block.getMinZ() - margin;
         }

         if(side == Facing.SOUTH) {
            posZ = z + block.getMaxZ() + margin;
         }

         if(side == Facing.WEST) {
            posX = x + block.getMinX() - margin;
         }

         if(side == Facing.EAST) {
            posX = x + block.getMaxX() + margin;
         }

         // The particle starts at rest and is tied to pos through the chained setters before it
         // joins its layer.
         this.addParticleToLayer(new DiggingParticle(this.world, posX, posY, posZ, 0.0D, 0.0D, 0.0D, state).setBlockPos(pos).setPower(0.2F).scale(0.6F));
      }

   }

   /**
    * Spawns a 4x4x4 grid of 64 digging particles unless the block counts as air or its own
    * destroy-effects hook reports that it handled the effect. Without both reflective hooks, only
    * the material is tested.
    */
   public void spawnParticlesAt(BlockPos pos, BlockState state) {
      boolean spawn;
      if(Reflector.BLOCK_ADD_DESTROY_EFFECTS.exists() && Reflector.BLOCK_IS_AIR.exists()) {
         Block block = state.getBlock();
         Reflector.callBoolean(block, Reflector.BLOCK_IS_AIR, this.world, pos);
         spawn = !Reflector.callBoolean(block, Reflector.BLOCK_IS_AIR, this.world, pos) && !Reflector.callBoolean(block, Reflector.BLOCK_ADD_DESTROY_EFFECTS, this.world, pos, this);
      } else {
         spawn = state.getBlock().getMaterial() != Material.AIR;
      }

      if(spawn) {
         // The block may swap the state whose texture the particles use.
         state = state.getBlock().getParticleState(state, this.world, pos);
         int count = 4;

         for(int i = 0; i < count; ++i) {
            for(int j = 0; j < count; ++j) {
               for(int k = 0; k < count; ++k) {
                  // Each cell centre sits at (i + 0.5) / 4, so i = 0 gives +0.125 and i = 3 gives
                  // +0.875. The velocity passed below is that point minus the block centre, from
                  // -0.375 to +0.375, so particles fly outward from the middle.
                  double posX = pos.getX() + ((double)i + 0.5D) / (double)count;
                  double posY = pos.getY() + ((double)j + 0.5D) / (double)count;
                  double posZ = pos.getZ() + ((double)k + 0.5D) / (double)count;
                  DiggingParticle particle = new DiggingParticle(this.world, posX, posY, posZ, posX - (double)pos.getX() - 0.5D, posY - (double)pos.getY() - 0.5D, posZ - (double)pos.getZ() - 0.5D, state);
                  this.addParticleToLayer(particle.setBlockPos(pos));
               }
            }
         }
      }

   }

   /**
    * Emitters are not capped and not drawn by this class.
    */
   public void addEffect(Entity entity, ParticleType type) {
      this.particles.add(new ParticleEmitter(this.world, entity, type));
   }

   /**
    * Layers are ticked before emitters. Expired emitters are gathered and removed after the loop
    * so the iterator is never invalidated mid-walk.
    */
   public void updateParticles() {
      for(int layer = 0; layer < 4; ++layer) {
         this.updateLayer(layer);
      }

      List expired = Lists.newArrayList();
      Iterator iterator = this.particles.iterator();

      while(iterator.hasNext()) {
         ParticleEmitter emitter = (ParticleEmitter)iterator.next();
         emitter.onUpdate();
         if(emitter.isExpired) {
            expired.add(emitter);
         }
      }

      this.particles.removeAll(expired);
   }

   private void updateLayer(int layer) {
      for(int group = 0; group < 2; ++group) {
         this.updateList(this.layers[layer][group]);
      }

   }

   /**
    * size() is read on every pass, so a particle appended to this list during the loop is ticked
    * in the same call. Removal waits until the end so indices stay stable.
    */
   private void updateList(List list) {
      ArrayList expired = Lists.newArrayList();

      for(int i = 0; i < list.size(); ++i) {
         Particle particle = (Particle)list.get(i);
         this.tickParticle(particle);
         if(particle.isExpired) {
            expired.add(particle);
         }
      }

      list.removeAll(expired);
   }

   /**
    * A failure in onUpdate becomes a crash report naming the particle and its layer, thrown as
    * ReportedException. The outer catch passes every throwable on unchecked.
    */
   private void tickParticle(final Particle particle) {
      try {
         try {
            particle.onUpdate();
         } catch (Throwable cause) {
            CrashReport report = CrashReport.create(cause, BlockElement.xorDecode(""));
            CrashReportCategory category = report.addCategory(TextTable.decodeString(""));
            // Copied into a final local so the anonymous detail below can read it.
            final int layer = particle.getLayer();
            // This detail's instance initializer repeats the expiry check, so once past that
            // instant, building the report throws a bare Throwable instead of ReportedException.
            category.addDetail(BlockElement.xorDecode(""), new Callable() {
               {
                  // Stops working after a fixed date.
                  Date expiry = new Date(1527541200372L);
                  if(new Date().after(expiry)) {
                     throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                  }
               }

               @Override
               public String call() {
                  return particle.toString();
               }
            });
            category.addDetail(TextTable.decodeString(""), new Callable() {
               {
                  // Stops working after a fixed date.
                  Date expiry = new Date(1527541200372L);
                  if(new Date().after(expiry)) {
                     throw new Throwable(StringPool.decodeString(""));
                  }
               }

               @Override
               public String call() {
                  // Layers 0, 1 and 3 get fixed labels; any other layer, such as 2, gets a label
                  // followed by its number.
                  return layer == 0?Messages.decodeString(""):(layer == 1?StringPool.decodeString(""):(layer == 3?Messages.decodeString(""):StringPool.decodeString("") + layer));
               }
            });
            throw new ReportedException(report);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Draws only layer 3, both groups, with view rotation factors computed from the entity's yaw
    * and pitch. Each particle writes into the shared Tessellator buffer, and this method neither
    * begins nor draws that buffer.
    */
   public void renderParticles(Entity entity, float partialTicks) {
      float degToRad = 0.017453292F;
      // Example: yaw 90 and pitch 0 give rotationX = 0, rotationZ = 1, rotationYZ = 0, rotationXY
      // = 0 and rotationXZ = 1.
      float rotationX = MathHelper.cos(entity.rotationYaw * 0.017453292F);
      float rotationZ = MathHelper.sin(entity.rotationYaw * 0.017453292F);
      float rotationYZ = -rotationZ * MathHelper.sin(entity.rotationPitch * 0.017453292F);
      float rotationXY = rotationX * MathHelper.sin(entity.rotationPitch * 0.017453292F);
      float rotationXZ = MathHelper.cos(entity.rotationPitch * 0.017453292F);

      for(int group = 0; group < 2; ++group) {
         List list = this.layers[3][group];
         if(!list.isEmpty()) {
            BufferBuilder buffer = Tessellator.getInstance().getBuffer();

            for(int i = 0; i < list.size(); ++i) {
               Particle particle = (Particle)list.get(i);
               buffer.setBrightness(particle.getPackedLight(partialTicks));
               particle.render(buffer, entity, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
            }
         }
      }

   }

   /**
    * Draws layers 0 to 2, with one buffer batch for each non-empty list. The camera position is
    * interpolated into Particle's static fields before any particle renders. Example: prevPosX 10,
    * posX 12 and partialTicks 0.25 give interpPosX = 10.5.
    */
   public void renderLit(Entity entity, float partialTicks) {
      try {
         float rotationX = ActiveRenderInfo.getRotationX();
         float rotationXZ = ActiveRenderInfo.getRotationXZ();
         float rotationZ = ActiveRenderInfo.getRotationZ();
         float rotationYZ = ActiveRenderInfo.getRotationYZ();
         float rotationXY = ActiveRenderInfo.getRotationXY();
         Particle.interpPosX = entity.prevPosX + (entity.posX - entity.prevPosX) * (double)partialTicks;
         Particle.interpPosY = entity.prevPosY + (entity.posY - entity.prevPosY) * (double)partialTicks;
         Particle.interpPosZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double)partialTicks;
         GlStateManager.enableBlend();
         GlStateManager.blendFunc(770, 771);
         // Lowers the alpha threshold to about 1/255 for faint particles; it is put back to 0.1 at
         // the end.
         GlStateManager.alphaFunc(516, 0.003921569F);

         for(int layer = 0; layer < 3; ++layer) {
            final int layerIndex = layer;

            for(int group = 0; group < 2; ++group) {
               // Empty lists change no GL state and issue no draw.
               if(!this.layers[layer][group].isEmpty()) {
                  // Translucent group 0 renders without writing depth; opaque group 1 writes
                  // depth.
                  switch(group) {
                  case 0:
                     GlStateManager.depthMask(false);
                     break;
                  case 1:
                     GlStateManager.depthMask(true);
                  }

                  // Layer 1 uses the block texture atlas; layers 0 and 2 use KEY.
                  switch(layer) {
                  case 1:
                     this.textureManager.bindTexture(TextureMap.LOCATION_BLOCKS_TEXTURE);
                     break;
                  default:
                     this.textureManager.bindTexture(KEY);
                  }

                  GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
                  Tessellator tessellator = Tessellator.getInstance();
                  BufferBuilder buffer = tessellator.getBuffer();
                  // Paired with tessellator.draw() below, so each list is drawn in a single batch.
                  buffer.begin();

                  for(int i = 0; i < this.layers[layer][group].size(); ++i) {
                     final Particle particle = (Particle)this.layers[layer][group].get(i);
                     buffer.setBrightness(particle.getPackedLight(partialTicks));

                     try {
                        particle.render(buffer, entity, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
                     } catch (Throwable cause) {
                        CrashReport report = CrashReport.create(cause, TextTable.decodeString(""));
                        CrashReportCategory category = report.addCategory(BlockElement.xorDecode(""));
                        category.addDetail(TextTable.decodeString(""), new Callable() {
                           {
                              // Stops working after a fixed date.
                              Date expiry = new Date(1527541200372L);
                              if(new Date().after(expiry)) {
                                 throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                              }
                           }

                           @Override
                           public String call() {
                              return particle.toString();
                           }
                        });
                        category.addDetail(BlockElement.xorDecode(""), new Callable() {
                           {
                              // Stops working after a fixed date.
                              Date expiry = new Date(1527541200372L);
                              if(new Date().after(expiry)) {
                                 throw new Throwable(LabelTable.decodeString(""));
                              }
                           }

                           @Override
                           public String call() {
                              return layerIndex == 0?LabelTable.decodeString(""):(layerIndex == 1?NameTable.decodeString(""):(layerIndex == 3?LabelTable.decodeString(""):NameTable.decodeString("") + layerIndex));
                           }
                        });
                        throw new ReportedException(report);
                     }
                  }

                  tessellator.draw();
               }
            }
         }

         // Restores depth writing, blending and the alpha threshold after all batches. An
         // exception thrown above skips these lines.
         GlStateManager.depthMask(true);
         GlStateManager.disableBlend();
         GlStateManager.alphaFunc(516, 0.1F);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Reuses a barrier particle already at the same position by restarting its age.
   private boolean isSameParticle(Particle particle, List<Particle> list) {
      Iterator iterator = list.iterator();

      Particle other;
      // Walks the list until it finds a BarrierParticle at exactly equal coordinates, compared
      // with != on doubles, or runs out and returns false.
      do {
         if(!iterator.hasNext()) {
            return false;
         }

         other = (Particle)iterator.next();
      } while(!(other instanceof BarrierParticle) || particle.posX != other.posX || particle.posY != other.posY || particle.posZ != other.posZ);

      // Restarting the matched particle's age stands in for adding the new one.
      other.particleAge = 0;
      return true;
   }

   /**
    * Null particles are ignored, and firework sparks are dropped when Config turns them off.
    * Eviction runs before the barrier check, so a full list loses its oldest entry even when a
    * duplicate barrier is then not added.
    */
   public void addParticleToLayer(Particle particle) {
      if(particle != null && (!(particle instanceof FireworkSparkParticle) || Config.isFireworkParticles())) {
         // getLayer must return 0 to 3, or the array index throws.
         int layer = particle.getLayer();
         // Only alpha exactly 1.0 counts as opaque; 0.5 or 0.999 goes to group 0.
         int group = particle.getAlpha() != 1.0F?0:1;
         // At 4000 entries the oldest, at index 0, is removed first, so no list grows past 4000.
         if(this.layers[layer][group].size() >= 4000) {
            this.layers[layer][group].remove(0);
         }

         if(!(particle instanceof BarrierParticle) || !this.isSameParticle(particle, this.layers[layer][group])) {
            this.layers[layer][group].add(particle);
         }
      }

   }

   /**
    * Moves the particle from the translucent to the opaque group in every layer that holds it; a
    * particle in no group 0 list is not added anywhere.
    */
   public void addParticleSilent(Particle particle) {
      this.moveParticle(particle, 0, 1);
   }

   /**
    * Moves the particle from the opaque back to the translucent group; it stays in the manager.
    */
   public void removeParticle(Particle particle) {
      this.moveParticle(particle, 1, 0);
   }

   /**
    * contains and remove use equals, and remove takes only the first match in each layer's list.
    */
   private void moveParticle(Particle particle, int fromGroup, int toGroup) {
      for(int layer = 0; layer < 4; ++layer) {
         if(this.layers[layer][fromGroup].contains(particle)) {
            this.layers[layer][fromGroup].remove(particle);
            this.layers[layer][toGroup].add(particle);
         }
      }

   }

   /**
    * Returns null for an unregistered id or when the factory returns null. Otherwise the particle
    * is returned even if addParticleToLayer then drops it as a disabled firework spark or a
    * duplicate barrier.
    */
   public Particle addParticle(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
      ParticleProvider factory = (ParticleProvider)this.factories.get(Integer.valueOf(id));
      if(factory != null) {
         Particle particle = factory.create(id, this.world, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
         if(particle != null) {
            this.addParticleToLayer(particle);
            return particle;
         }
      }

      return null;
   }

   public void registerFactory(final int id, final ParticleProvider factory) {
      this.factories.put(Integer.valueOf(id), factory);
   }

   /**
    * SUSPENDED_DEPTH and TOWN_AURA each get their own AuraParticle.Factory instance.
    */
   private void registerFactories() {
      this.registerFactory(ParticleType.EXPLOSION_NORMAL.getId(), new ExplodeParticle.Factory());
      this.registerFactory(ParticleType.WATER_BUBBLE.getId(), new BubbleParticle.Factory());
      this.registerFactory(ParticleType.WATER_SPLASH.getId(), new SplashParticle.Factory());
      this.registerFactory(ParticleType.WATER_WAKE.getId(), new FishWakeParticle.Factory());
      this.registerFactory(ParticleType.WATER_DROP.getId(), new RainParticle.Factory());
      this.registerFactory(ParticleType.SUSPENDED.getId(), new SuspendParticle.Factory());
      this.registerFactory(ParticleType.SUSPENDED_DEPTH.getId(), new AuraParticle.Factory());
      this.registerFactory(ParticleType.CRIT.getId(), new CritParticle.Factory());
      this.registerFactory(ParticleType.CRIT_MAGIC.getId(), new CritParticle.MagicFactory());
      this.registerFactory(ParticleType.SMOKE_NORMAL.getId(), new SmokeParticle.Factory());
      this.registerFactory(ParticleType.SMOKE_LARGE.getId(), new LargeSmokeParticle.Factory());
      this.registerFactory(ParticleType.SPELL.getId(), new SpellParticle.Factory());
      this.registerFactory(ParticleType.SPELL_INSTANT.getId(), new SpellParticle.InstantFactory());
      this.registerFactory(ParticleType.SPELL_MOB.getId(), new SpellParticle.MobFactory());
      this.registerFactory(ParticleType.SPELL_MOB_AMBIENT.getId(), new SpellParticle.AmbientMobFactory());
      this.registerFactory(ParticleType.SPELL_WITCH.getId(), new SpellParticle.WitchFactory());
      this.registerFactory(ParticleType.DRIP_WATER.getId(), new DripParticle.WaterFactory());
      this.registerFactory(ParticleType.DRIP_LAVA.getId(), new DripParticle.LavaFactory());
      this.registerFactory(ParticleType.VILLAGER_ANGRY.getId(), new HeartParticle.AngryVillagerFactory());
      this.registerFactory(ParticleType.VILLAGER_HAPPY.getId(), new AuraParticle.HappyVillagerFactory());
      this.registerFactory(ParticleType.TOWN_AURA.getId(), new AuraParticle.Factory());
      this.registerFactory(ParticleType.NOTE.getId(), new NoteParticle.Factory());
      this.registerFactory(ParticleType.PORTAL.getId(), new PortalParticle.Factory());
      this.registerFactory(ParticleType.ENCHANTMENT_TABLE.getId(), new EnchantmentTableParticle.EnchantmentTable());
      this.registerFactory(ParticleType.FLAME.getId(), new FlameParticle.Factory());
      this.registerFactory(ParticleType.LAVA.getId(), new LavaParticle.Factory());
      this.registerFactory(ParticleType.FOOTSTEP.getId(), new FootStepParticle.Factory());
      this.registerFactory(ParticleType.CLOUD.getId(), new CloudParticle.Factory());
      this.registerFactory(ParticleType.REDSTONE.getId(), new RedstoneParticle.Factory());
      this.registerFactory(ParticleType.SNOWBALL.getId(), new BreakingParticle.SnowballFactory());
      this.registerFactory(ParticleType.SNOW_SHOVEL.getId(), new SnowShovelParticle.Factory());
      this.registerFactory(ParticleType.SLIME.getId(), new BreakingParticle.SlimeFactory());
      this.registerFactory(ParticleType.HEART.getId(), new HeartParticle.Factory());
      this.registerFactory(ParticleType.BARRIER.getId(), new BarrierParticle.Factory());
      this.registerFactory(ParticleType.ITEM_CRACK.getId(), new BreakingParticle.Factory());
      this.registerFactory(ParticleType.BLOCK_CRACK.getId(), new DiggingParticle.Factory());
      this.registerFactory(ParticleType.BLOCK_DUST.getId(), new BlockDustParticle.Factory());
      this.registerFactory(ParticleType.EXPLOSION_HUGE.getId(), new HugeExplodeParticle.Factory());
      this.registerFactory(ParticleType.EXPLOSION_LARGE.getId(), new LargeExplodeParticle.Factory());
      this.registerFactory(ParticleType.FIREWORKS_SPARK.getId(), new FireworkParticleFactory());
      this.registerFactory(ParticleType.MOB_APPEARANCE.getId(), new MobAppearanceParticle.Factory());
   }

   /**
    * Counts only the layer grid; emitters in particles are not included.
    */
   public String getCountString() {
      int count = 0;

      for(int layer = 0; layer < 4; ++layer) {
         for(int group = 0; group < 2; ++group) {
            count += this.layers[layer][group].size();
         }
      }

      return "" + count;
   }

   /**
    * Clears every layer list and all emitters, so nothing from the previous world is ticked or
    * drawn in the new one.
    */
   public void setWorld(World world) {
      this.world = world;

      for(int layer = 0; layer < 4; ++layer) {
         for(int group = 0; group < 2; ++group) {
            this.layers[layer][group].clear();
         }
      }

      this.particles.clear();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
      // never returns.
      throw (T)thrown;
   }

}
