/*
 * Loads sound definitions from every resource domain into a registry of sound holders and forwards
 * playback control to a sound engine. On reload, the engine and registry are cleared, then each
 * domain's definition resources are parsed from JSON into a map of names to definitions, and each
 * entry is registered. Registering either reuses or replaces a holder, then adds one accessor per
 * listed sound: a file sample whose resource is checked first, or a lazy reference to another
 * registered event. Most other public methods pass straight to the engine, while lookups read the
 * shared registry.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SoundHandler implements SoundSystem, Tickable {
   private static final Logger LOGGER = LogManager.getLogger();
   /**
    * Registers SoundDefinitionAdapter so Gson builds each map value as a SoundDefinition.
    */
   private static final Gson GSON;
   /**
    * Spells out Map<String, SoundDefinition> for Gson at runtime, because generic type arguments
    * are erased and a plain Map.class would leave values untyped.
    */
   private static final ParameterizedType MAP_TYPE;
   /**
    * Returned by event references whose target is not registered; it has zero volume and pitch.
    */
   public static final SoundInstance DEFAULT_SOUND;
   private final SoundRegistry registry = new SoundRegistry();
   private final SoundEngine engine;
   private final ResourceManager resourceManager;
   private static final String EMPTY = "";

   public SoundHandler(ResourceManager resourceManager, Options options) {
      super();
      try {
         this.resourceManager = resourceManager;
         this.engine = new SoundEngine(this, options);
         // Refuses to run after a fixed expiry date
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable(AbstractInventoryAction.decode(""));
         }
      } catch (Throwable t) {
         // rethrow lets the constructor pass on any Throwable, including the checked one thrown
         // above, without declaring it.
         throw rethrow(t);
      }
   }

   @Override
   public void reload(ResourceManager manager) {
      // Engine and registry are both cleared first, so nothing from an earlier load survives into
      // this one.
      this.engine.clear();
      this.registry.clear();
      Iterator domains = manager.getAllNames().iterator();

      while(domains.hasNext()) {
         String domain = (String)domains.next();

         try {
            // An IOException here is swallowed, so a domain with no definitions is skipped and the
            // loop moves on to the next domain.
            Iterator resources = manager.fetchProfiles(new ResourceLocation(domain, AbstractInventoryAction.decode(""))).iterator();

            while(resources.hasNext()) {
               ResourceProvider IResource = (ResourceProvider)resources.next();

               try {
                  Map mapName = this.parseDefinitions(IResource.openResource());
                  Iterator entries = mapName.entrySet().iterator();

                  while(entries.hasNext()) {
                     Map.Entry entry = (Map.Entry)entries.next();
                     // Each key is a sound name relative to the current domain and becomes a
                     // ResourceLocation in that domain.
                     this.registerSound(new ResourceLocation(domain, (String)entry.getKey()), (SoundDefinition)entry.getValue());
                  }
               } catch (RuntimeException e) {
                  // A malformed resource only logs a warning; the other resources of the same
                  // domain still load.
                  LOGGER.warn(LogStrings.decode(""), e);
               }
            }
         } catch (IOException e) {
         }
      }

   }

   public Map parseDefinitions(InputStream stream) {
      Map definitions;
      try {
         // The stream is closed in the finally block whether or not parsing throws.
         definitions = (Map)GSON.fromJson(new InputStreamReader(stream), MAP_TYPE);
      } finally {
         IOUtils.closeQuietly(stream);
      }

      return definitions;
   }

   public void setListener(PlayableSound sound) {
      this.engine.setListener(sound);
   }

   @Override
   public void tick() {
      this.engine.tick();
   }

   public void setPriority(PlayableSound sound, int priority) {
      this.engine.setPriority(sound, priority);
   }

   public boolean isLoaded(PlayableSound sound) {
      return this.engine.isLoaded(sound);
   }

   public void unregister(PlayableSound sound) {
      this.engine.unregister(sound);
   }

   public void init() {
      this.engine.start();
   }

   public void shutdown() {
      this.engine.stop();
   }

   public void setVolume(Listener listener, float value) {
      this.engine.setVolume(listener, value);
   }

   private void registerSound(ResourceLocation locationName, SoundDefinition definitionName) {
      try {
         boolean isNew = !this.registry.contains(locationName);
         SoundHolder soundeventaccessorcomposite;
         // If the name is already registered and the definition cannot replace it, its sounds are
         // added to the existing holder; otherwise a new holder replaces the old one, with a debug
         // log when it overwrites.
         if (!isNew && !definitionName.canReplace()) {
            soundeventaccessorcomposite = (SoundHolder)this.registry.get(locationName);
         } else {
            if (!isNew) {
               LOGGER.debug(LogStrings.decode(""), new Object[]{locationName});
            }

            // The new holder takes its category from the definition; getRandomSound later filters
            // on this category.
            soundeventaccessorcomposite = new SoundHolder(locationName, 1.0D, 1.0D, definitionName.getSoundCategory());
            this.registry.add(soundeventaccessorcomposite);
         }

         Iterator sounds = definitionName.getSounds().iterator();

         while(sounds.hasNext()) {
            SoundDefinition.SoundEntry soundList = (SoundDefinition.SoundEntry)sounds.next();
            String s = soundList.getName();
            ResourceLocation soundReloadableResources = new ResourceLocation(s);
            // If the name contains the decoded marker, the namespace parsed from the name is used;
            // otherwise the namespace of the event being registered.
            String asoundevent = s.contains(AbstractInventoryAction.decode("")) ? soundReloadableResources.getNamespace() : locationName.getNamespace();
            Object object;
            switch(soundList.getType()) {
            case FILE:
               // The file location is the entry path wrapped in a decoded prefix and suffix, in
               // the namespace chosen above.
               ResourceLocation resourcelocation = new ResourceLocation(asoundevent, LogStrings.decode("") + soundReloadableResources.getPath() + AbstractInventoryAction.decode(""));
               InputStream inputstream = null;

               try {
                  // The resource is opened only to prove it exists and is closed at once in
                  // finally; a missing or unreadable file skips this entry through continue, and
                  // finally still runs.
                  inputstream = this.resourceManager.fetchProfile(resourcelocation).openResource();
               } catch (FileNotFoundException e) {
                  LOGGER.warn(LogStrings.decode(""), new Object[]{resourcelocation, locationName});
                  continue;
               } catch (IOException e) {
                  LOGGER.warn(AbstractInventoryAction.decode("") + resourcelocation + LogStrings.decode("") + locationName, e);
                  continue;
               } finally {
                  IOUtils.closeQuietly(inputstream);
               }

               object = new SoundSample(new SoundInstance(resourcelocation, soundList.getVolume(), soundList.getPitch(), soundList.getWeight()), soundList.isStream());
               break;
            case EVENT:
               // EVENT entries look up their target in the registry at call time, so a reference
               // to an event registered later still resolves.
               object = new SoundAccessor() {
                  public final ResourceLocation location = new ResourceLocation(asoundevent, soundList.getName());
                  private static final String EMPTY = "";

                  {
                     // The same time check as the constructor runs each time one of these
                     // accessors is created, so registering an EVENT entry fails once the limit
                     // has passed.
                     Date s = new Date(1527541200372L);
                     if (new Date().after(s)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                     }
                  }

                  @Override
                  public int getWeight() {
                     SoundHolder holder = (SoundHolder)SoundHandler.getRegistry(SoundHandler.this).get(this.location);
                     if (holder == null) {
                        // A missing target reports weight 0 instead of throwing.
                        return 0;
                     }
                     return holder.getWeight();
                  }

                  @Override
                  public Object getSound() {
                     return this.resolveSound();
                  }

                  // Falls back to the default sound while the referenced event is not registered
                  public SoundInstance resolveSound() {
                     SoundHolder holder = (SoundHolder)SoundHandler.getRegistry(SoundHandler.this).get(this.location);
                     return (SoundInstance)(holder == null ? SoundHandler.DEFAULT_SOUND : holder.getSound());
                  }
               };
               break;
            default:
               // Any entry type other than FILE or EVENT stops registration of this definition.
               throw new IllegalStateException(AbstractInventoryAction.decode(""));
            }

            // Reused or new, the holder receives every accessor that survived the checks above.
            soundeventaccessorcomposite.addAccessor((SoundAccessor)object);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Collects holders whose category is among those given and picks one uniformly; for example
    * three matches give nextInt(3), an index from 0 to 2. With no matches, or no categories given,
    * it returns null.
    */
   public SoundHolder getRandomSound(SoundCategory... categories) {
      List list = Lists.newArrayList();
      Iterator keys = this.registry.getKeys().iterator();

      while(keys.hasNext()) {
         ResourceLocation resourcelocation = (ResourceLocation)keys.next();
         SoundHolder soundeventaccessorcomposite = (SoundHolder)this.registry.get(resourcelocation);
         if (ArrayUtils.contains(categories, soundeventaccessorcomposite.getCategory())) {
            list.add(soundeventaccessorcomposite);
         }
      }

      if (list.isEmpty()) {
         return null;
      } else {
         return (SoundHolder)list.get((new Random()).nextInt(list.size()));
      }
   }

   public SoundHolder getSound(ResourceLocation location) {
      return (SoundHolder)this.registry.get(location);
   }

   public void setCategoryVolume(SoundCategory category, float volume) {
      // A master volume at or below zero stops every playing sound before the engine stores the
      // new volume; for example MASTER at 0.0 calls stopAll, then setCategoryVolume.
      if (category == SoundCategory.MASTER && volume <= 0.0F) {
         this.stopAll();
      }

      this.engine.setCategoryVolume(category, volume);
   }

   public void stopAll() {
      this.engine.stopAll();
   }

   public void reset() {
      this.engine.reset();
   }

   /**
    * Static access used by the anonymous event accessors to reach the registry of their enclosing
    * handler.
    */
   public static SoundRegistry getRegistry(SoundHandler handler) {
      return handler.registry;
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the compiler accepts rethrowing checked exceptions unchecked.
      // The method never returns; its RuntimeException return type lets callers write throw
      // rethrow(t), so final fields still count as definitely assigned.
      throw (T) thrown;
   }

   static {
      try {
         GSON = (new GsonBuilder()).registerTypeAdapter(SoundDefinition.class, new SoundDefinitionAdapter()).create();
         MAP_TYPE = new ParameterizedType() {
            private static final String EMPTY = "";

            {
               // Creating MAP_TYPE runs the same time check, so class initialization fails once
               // the limit has passed.
               Date s = new Date(1527541200372L);
               if (new Date().after(s)) {
                  throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
               }
            }

            public Type[] getActualTypeArguments() {
               return new Type[]{String.class, SoundDefinition.class};
            }

            public Type getRawType() {
               return Map.class;
            }

            public Type getOwnerType() {
               // Map is a top-level type, so it has no owner type.
               return null;
            }
         };
         DEFAULT_SOUND = new SoundInstance(new ResourceLocation(LogStrings.decode("")), 0.0D, 0.0D, false);
      } catch (Throwable t) {
         // Any failure during static setup is rethrown unchanged, and the class then fails to
         // initialize.
         throw rethrow(t);
      }
   }
}
