/*
 * Parses text selectors into slot ranges, registries, options, entity flags and integer ranges,
 * and reports problems through warnings prefixed with the name given to the constructor.
 * parseAllSlots splits its input into parts and passes each to parseSlotRanges. That method takes
 * an optional registry prefix (decided by hasPrefixArg), an item selector resolved by
 * resolveItems, and trailing slot arguments handled by parseSlots. parseSlots reads either a
 * numeric list through parseIntList or property filters matched against sixteen metadata values
 * through getSlot and matchesAll. Most parsers warn and return null on bad input, while
 * parseIntList and parseOptions skip bad pieces and keep going.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SelectorParser {
   /**
    * Shared zero-length result that parseAllSlots returns when any part fails; null input returns
    * null instead.
    */
   private static final SlotRange[] EMPTY = new SlotRange[0];
   /**
    * Prefix for every info and warn message; set by the constructor before the expiry check runs.
    */
   private String config = null;

   /**
    * Any throwable from the body, including the one raised once the date has passed, leaves
    * unchecked through sneakyThrow.
    */
   public SelectorParser(String name) {
      try {
         this.config = name;
         // Refuses to construct once the fixed expiry date has passed
         Date expireDate = new Date(1527541200372L);
         Date now = new Date();
         if (now.after(expireDate)) {
            throw new Throwable(Strings.decode(""));
         }
      } catch (Throwable e) {
         // sneakyThrow never returns normally; its RuntimeException return type only lets the call
         // be written after throw.
         throw sneakyThrow(e);
      }
   }

   /**
    * The ranges from all parts are concatenated in input order, and a single failing part discards
    * everything parsed so far.
    */
   public SlotRange[] parseAllSlots(String arg) {
      if (arg == null) {
         return null;
      } else {
         List<SlotRange> ranges = new ArrayList();
         String[] parts = Utils.split(arg, Literals.decode(""));
         int i = 0;

         for(int count = parts.length; i < count; ++i) {
            String rangeStr = parts[i];
            SlotRange[] parsed = this.parseSlotRanges(rangeStr);
            if (parsed == null) {
               return EMPTY;
            }

            ranges.addAll(Arrays.asList(parsed));
         }

         // toArray fills the presized array and returns it, so the cast is to the same SlotRange
         // array.
         Object result = ranges.toArray(new SlotRange[ranges.size()]);
         return (SlotRange[])result;
      }
   }

   /**
    * Sections are read as an optional registry prefix, then an item selector, then zero or more
    * slot arguments; a null or blank argument returns null without a warning.
    */
   public SlotRange[] parseSlotRanges(String arg) {
      if (arg == null) {
         return null;
      } else {
         String argicon = arg.trim();
         if (argicon.length() <= 0) {
            return null;
         } else {
            String[] sections = Utils.split(argicon, Literals.decode(""));
            String reg = Literals.decode("");
            int ni = 0;
            // When hasPrefixArg accepts the sections, the first one becomes the prefix and the
            // selector index moves to 1; otherwise reg keeps its default literal.
            if (sections.length > 1 && this.hasPrefixArg(sections)) {
               reg = sections[0];
               ++ni;
            }

            String slotStr = sections[ni++];
            // When the selector is the last section, ni equals the length and copyOfRange yields
            // an empty array, so no slot arguments are parsed.
            String[] slotArgs = (String[])Arrays.copyOfRange(sections, ni, sections.length);
            Registry[] registries = this.resolveItems(reg, slotStr);
            if (registries == null) {
               return null;
            } else {
               SlotRange[] ranges = new SlotRange[registries.length];

               // Slot arguments are parsed again for each registry because property filters are
               // looked up in that registry's own default property map.
               for(int i = 0; i < registries.length; ++i) {
                  Registry registry = registries[i];
                  int registryId = Registry.getId(registry);
                  // slots stays null when no slot arguments follow, and SlotRange is built with
                  // that null.
                  int[] slots = null;
                  if (slotArgs.length > 0) {
                     slots = this.parseSlots(registry, slotArgs);
                     // Any registry whose slot arguments fail aborts the whole selector, not just
                     // that registry.
                     if (slots == null) {
                        return null;
                     }
                  }

                  SlotRange range = new SlotRange(registryId, slots);
                  ranges[i] = range;
               }

               return ranges;
            }
         }
      }
   }

   /**
    * A numeric selector is an id list where every id must resolve, and one unknown id warns and
    * fails the whole lookup. A non-numeric selector is joined to the prefix with a separator
    * literal and looked up as a single name. reg is ignored on the numeric path.
    */
   public Registry[] resolveItems(String reg, String arg) {
      Registry[] registries;
      Registry registry;
      // isNumeric only checks the first character, so a selector such as "5abc" takes the numeric
      // path and is handed to parseIntList.
      if (this.isNumeric(arg)) {
         int[] ids = this.parseIntList(arg);
         if (ids == null) {
            return null;
         }

         registries = new Registry[ids.length];

         for(int i = 0; i < ids.length; ++i) {
            int id = ids[i];
            registry = Registry.byId(id);
            if (registry == null) {
               this.warn(Strings.decode("") + id);
               return null;
            }

            registries[i] = registry;
         }

         return registries;
      } else {
         String key = reg + Literals.decode("") + arg;
         registry = Registry.byName(key);
         if (registry == null) {
            this.warn(Strings.decode("") + key);
            return null;
         } else {
            registries = new Registry[]{registry};
            return registries;
         }
      }
   }

   /**
    * The text is read as hexadecimal and masked to the low 24 bits, so "FF8000" gives 0xFF8000 and
    * "1FF8000" also gives 0xFF8000. parseInt accepts a leading minus, so "-1" gives 0xFFFFFF. Null
    * or unparsable text returns the given color.
    */
   public static int parseColor(String arg, int color) {
      if (arg == null) {
         return color;
      } else {
         arg = arg.trim();

         try {
            return Integer.parseInt(arg, 16) & 0xFFFFFF;
         } catch (NumberFormatException e) {
            return color;
         }
      }
   }

   /**
    * 47 is the code of '/': "a/b/c.png" yields "a/b", and a path with no slash yields "".
    */
   public String parentPath(String path) {
      int si = path.lastIndexOf(47);
      return si < 0 ? "" : path.substring(0, si);
   }

   /**
    * The directory part is removed first, then everything from the last '.' (code 46) onward. For
    * example, "a/b/c.tar.gz" gives "c.tar", and ".hidden" gives "" because the dot is at index 0.
    */
   public String stripExtension(String path) {
      String name = path;
      int si = path.lastIndexOf(47);
      if (si >= 0) {
         name = path.substring(si + 1);
      }

      int di = name.lastIndexOf(46);
      if (di >= 0) {
         name = name.substring(0, di);
      }

      return name;
   }

   /**
    * -1 is the fallback passed to Utils.parseInt, so any negative result warns but is still
    * returned to the caller. Null returns -1 with no warning.
    */
   public int parseIntOrMinusOne(String arg) {
      if (arg == null) {
         return -1;
      } else {
         int val = Utils.parseInt(arg, -1);
         if (val < 0) {
            this.warn(Literals.decode("") + arg);
         }

         return val;
      }
   }

   /**
    * Works like parseIntOrMinusOne, except that a negative parse warns and is replaced by backup.
    */
   public int parseIntOr(String arg, int backup) {
      if (arg == null) {
         return backup;
      } else {
         int val = Utils.parseInt(arg, -1);
         if (val < 0) {
            this.warn(Strings.decode("") + arg);
            return backup;
         } else {
            return val;
         }
      }
   }

   /**
    * If the first argument is numeric, only that argument is read as a slot list and the rest are
    * ignored. Otherwise each argument is a tag/value pair, and the value may list several
    * alternatives. Repeated tags add to one allowed-value list per component. The result holds the
    * metadata values from 0 to 15 whose property map satisfies every filter.
    */
   public int[] parseSlots(Registry registry, String[] args) {
      if (args.length <= 0) {
         return null;
      } else {
         String arg0 = args[0];
         if (this.isNumeric(arg0)) {
            int[] slots = this.parseIntList(arg0);
            return slots;
         } else {
            PropertyMap defaults = registry.getDefault();
            Collection properties = defaults.getPropertyNames();
            Map<Component, List<Comparable>> propMatches = new HashMap();
            int i = 0;

            for(int count = args.length; i < count; ++i) {
               String prop = args[i];
               // Empty arguments are skipped; if every argument is empty, propMatches stays empty
               // and the method returns null.
               if (prop.length() > 0) {
                  String[] sections = Utils.split(prop, Strings.decode(""));
                  // A pair must split into exactly a tag and a value; anything else fails the
                  // whole call.
                  if (sections.length != 2) {
                     this.warn(Literals.decode("") + prop);
                     return null;
                  }

                  String tag = sections[0];
                  String arg = sections[1];
                  // Tags are resolved only against the property names of the registry's default
                  // map.
                  Component comp = ComponentLookup.findProperty(tag, properties);
                  if (comp == null) {
                     this.warn(Strings.decode("") + tag + Literals.decode("") + registry);
                     return null;
                  }

                  List<Comparable> allowedValues = (List)propMatches.get(comp);
                  if (allowedValues == null) {
                     allowedValues = new ArrayList();
                     propMatches.put(comp, allowedValues);
                  }

                  String[] parts = Utils.split(arg, Strings.decode(""));
                  int j = 0;

                  for(int partCount = parts.length; j < partCount; ++j) {
                     String val = parts[j];
                     // Each alternative is converted according to the component's value class or
                     // matched by name; one unknown value fails the whole call.
                     Comparable value = findComponent(comp, val);
                     if (value == null) {
                        this.warn(Literals.decode("") + val + Strings.decode("") + tag + Literals.decode("") + registry);
                        return null;
                     }

                     allowedValues.add(value);
                  }
               }
            }

            if (propMatches.isEmpty()) {
               return null;
            } else {
               List<Integer> allowedDmgs = new ArrayList();

               // Tries every one of the 16 metadata values
               for(int dmg = 0; dmg < 16; ++dmg) {
                  try {
                     // getSlot falls back to the default map when a metadata value is rejected, so
                     // such values are matched against the default properties.
                     PropertyMap slot = this.getSlot(registry, dmg);
                     if (this.matchesAll(slot, propMatches)) {
                        allowedDmgs.add(dmg);
                     }
                  } catch (IllegalArgumentException e) {
                  }
               }

               // When all sixteen values match, the filter restricts nothing and null is returned
               // instead of a full list.
               if (allowedDmgs.size() == 16) {
                  return null;
               } else {
                  // Values were added while dmg counted upward, so the array comes out in
                  // ascending order.
                  int[] result = new int[allowedDmgs.size()];

                  int index;
                  for(i = 0; i < result.length; ++i) {
                     index = i;
                     int val = (Integer)allowedDmgs.get(index);
                     result[i] = val;
                  }

                  return result;
               }
            }
         }
      }
   }

   /**
    * For the default-skin registry with dmg 8 to 15, the key property is copied from dmg & 7; for
    * example, 13 takes it from 5. Any IllegalArgumentException returns the registry default.
    */
   private PropertyMap getSlot(Registry registry, int dmg) {
      try {
         PropertyMap mm = registry.getSlot(dmg);
         if (registry == Registries.DEFAULT_SKIN && dmg > 7) {
            // The upper bit only carries extra state; the key value comes from the lower three bits
            PropertyMap normalMm = registry.getSlot(dmg & 7);
            mm = mm.withProperty(PropertyKeys.DEFAULT_SKIN_KEY, normalMm.getValue(PropertyKeys.DEFAULT_SKIN_KEY));
         }

         return mm;
      } catch (IllegalArgumentException e) {
         return registry.getDefault();
      }
   }

   /**
    * Matching is case-insensitive. One literal selects ALL, and otherwise each option name has a
    * literal removed and is lowercased before comparison. Returns null when nothing matches.
    */
   public Option findOption(String val) {
      val = val.toLowerCase();
      if (val.equals(Literals.decode(""))) {
         return Option.ALL;
      } else {
         Option[] values = Option.values();
         int i = 0;

         for(int count = values.length; i < count; ++i) {
            Option option = values[i];
            if (option != null) {
               String otext = option.getName().replace(Strings.decode(""), "").toLowerCase();
               if (otext.equals(val)) {
                  return option;
               }
            }
         }

         return null;
      }
   }

   /**
    * Two spellings each map to ANY and NEUTRAL, and one each maps to PLAYERS, MOBS, ITEMS and
    * OBJECTS. Unknown text warns through Utils.warn directly, so the message has no config prefix,
    * and the method returns null.
    */
   public Flag parseFlag(String arg) {
      arg = arg.toLowerCase();
      if (!arg.equals(Strings.decode("")) && !arg.equals(Literals.decode(""))) {
         if (!arg.equals(Strings.decode("")) && !arg.equals(Literals.decode(""))) {
            if (arg.equals(Strings.decode(""))) {
               return Flag.PLAYERS;
            } else if (arg.equals(Literals.decode(""))) {
               return Flag.MOBS;
            } else if (arg.equals(Strings.decode(""))) {
               return Flag.ITEMS;
            } else if (arg.equals(Literals.decode(""))) {
               return Flag.OBJECTS;
            } else {
               Utils.warn(Strings.decode("") + arg);
               return null;
            }
         } else {
            return Flag.NEUTRAL;
         }
      } else {
         return Flag.ANY;
      }
   }

   /**
    * Unknown parts are warned about and dropped rather than failing, so the result can be shorter
    * than the input or empty; only null input gives null.
    */
   public Option[] parseOptions(String arg) {
      if (arg == null) {
         return null;
      } else {
         String[] parts = Utils.split(arg, Strings.decode(""));
         List<Option> options = new ArrayList();
         int i = 0;

         for(int count = parts.length; i < count; ++i) {
            String part = parts[i];
            Option option = this.findOption(part);
            if (option == null) {
               this.warn(Literals.decode("") + part);
            } else {
               options.add(option);
            }
         }

         Object result = options.toArray(new Option[options.size()]);
         return (Option[])result;
      }
   }

   /**
    * The first section counts as a prefix only if the second is non-empty, does not start with a
    * digit and lacks a separator literal. For example, ["x","5"] gives false because "5" is
    * numeric.
    */
   public boolean hasPrefixArg(String[] sections) {
      if (sections.length < 2) {
         return false;
      } else {
         String test = sections[1];
         if (test.length() < 1) {
            return false;
         } else if (!this.isNumeric(test) && !test.contains(Literals.decode(""))) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Only the first character is tested: "12a" is numeric, while "" and null are not.
    */
   public boolean isNumeric(String arg) {
      if (arg == null) {
         return false;
      } else if (arg.length() < 1) {
         return false;
      } else {
         char start = arg.charAt(0);
         return Character.isDigit(start);
      }
   }

   /**
    * Each piece is either a single non-negative integer or a low/high pair joined by a separator.
    * A pair with bounds 3 and 5 expands to 3, 4, 5. Reversed or negative bounds and unparsable
    * pieces are warned about and skipped, so the result may be empty but is never null for
    * non-null input.
    */
   public int[] parseIntList(String arg) {
      if (arg == null) {
         return null;
      } else {
         List<Integer> allowedIds = new ArrayList();
         String[] ids = Utils.split(arg, Literals.decode(""));
         int i = 0;

         for(int count = ids.length; i < count; ++i) {
            String id = ids[i];
            int ti;
            int min;
            int val;
            if (id.contains(Strings.decode(""))) {
               String[] sep = Utils.split(id, Literals.decode(""));
               if (sep.length != 2) {
                  this.warn(Strings.decode("") + id + Literals.decode("") + arg);
               } else {
                  min = Utils.parseInt(sep[0], -1);
                  val = Utils.parseInt(sep[1], -1);
                  if (min >= 0 && val >= 0 && min <= val) {
                     ti = min;

                     // ti and next advance in step, so tid always equals ti and each value from
                     // min to val is added once.
                     for(int next = min; ti <= val; ++ti) {
                        int tid = next++;
                        allowedIds.add(tid);
                     }
                  } else {
                     this.warn(Strings.decode("") + id + Literals.decode("") + arg);
                  }
               }
            } else {
               val = Utils.parseInt(id, -1);
               if (val < 0) {
                  this.warn(Strings.decode("") + id + Literals.decode("") + arg);
               } else {
                  allowedIds.add(val);
               }
            }
         }

         int[] result = new int[allowedIds.size()];

         int index;
         for(i = 0; i < result.length; ++i) {
            index = i;
            int val = (Integer)allowedIds.get(index);
            result[i] = val;
         }

         return result;
      }
   }

   /**
    * Null gives false; otherwise the text is compared case-insensitively with a single literal.
    */
   public static boolean isBlankValue(String val) {
      if (val == null) {
         return false;
      } else {
         String lowcase = val.toLowerCase();
         return lowcase.equals(Literals.decode(""));
      }
   }

   /**
    * Typed conversion is tried first, and name matching among the component's items is only tried
    * when conversion yields null.
    */
   public static Comparable findComponent(Component comp, String val) {
      Comparable result = convertValue(val, comp.getValueClass());
      if (result == null) {
         result = findByName(val, comp.getItems());
      }

      return result;
   }

   /**
    * A linear scan that returns the first item whose String.valueOf equals the name exactly, case
    * included, or null when none does.
    */
   public static Comparable findByName(String name, Collection values) {
      Iterator iterator = values.iterator();

      Comparable value;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         value = (Comparable)iterator.next();
      } while(!String.valueOf(value).equals(name));

      return value;
   }

   /**
    * Only String, Boolean, Float, Double, Integer and Long convert, and any other class yields
    * null. Boolean.valueOf never throws and returns false for anything but "true" in any case, so
    * a Boolean component never falls through to name matching.
    */
   public static Comparable convertValue(String val, Class type) {
      try {
         return (Comparable)(type == String.class ? val : (type == Boolean.class ? Boolean.valueOf(val) : (type == Float.class ? Float.valueOf(val) : (type == Double.class ? Double.valueOf(val) : (type == Integer.class ? Integer.valueOf(val) : (type == Long.class ? (Comparable)Long.valueOf(val) : null))))));
      } catch (NumberFormatException e) {
         return null;
      }
   }

   /**
    * Each section must parse as a range, and one bad section returns null for the whole argument.
    */
   public ComponentArray parseComponents(String arg) {
      if (arg == null) {
         return null;
      } else {
         ComponentArray values = new ComponentArray();
         String[] sections = Utils.split(arg, Literals.decode(""));
         int i = 0;

         for(int count = sections.length; i < count; ++i) {
            String sec = sections[i];
            IntRange range = this.parseRange(sec);
            if (range == null) {
               return null;
            }

            values.add(range);
         }

         return values;
      }
   }

   /**
    * Text containing '-' (code 45) must split into two non-negative bounds, with no check that the
    * first is not above the second. A plain number such as "4" gives IntRange(4, 4). Negative
    * input such as "-3" contains '-' and so takes the range path.
    */
   private IntRange parseRange(String arg) {
      if (arg == null) {
         return null;
      } else {
         int ti;
         if (arg.indexOf(45) >= 0) {
            String[] sp = Utils.split(arg, Strings.decode(""));
            if (sp.length != 2) {
               this.warn(Literals.decode("") + arg);
               return null;
            } else {
               ti = Utils.parseInt(sp[0], -1);
               int max = Utils.parseInt(sp[1], -1);
               if (ti >= 0 && max >= 0) {
                  return new IntRange(ti, max);
               } else {
                  this.warn(Strings.decode("") + arg);
                  return null;
               }
            }
         } else {
            ti = Utils.parseInt(arg, -1);
            if (ti < 0) {
               this.warn(Literals.decode("") + arg);
               return null;
            } else {
               return new IntRange(ti, ti);
            }
         }
      }
   }

   /**
    * Null returns present unchanged; otherwise the result is built fresh and present is not
    * consulted. One literal adds players, mobs, objects and items, another adds every flag, and
    * unknown parts are dropped after parseFlag warns. The result is indexed in the order of
    * Flag.ALL_FLAGS.
    */
   public boolean[] parseFlags(String arg, boolean[] present) {
      if (arg == null) {
         return present;
      } else {
         EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
         String[] parts = Utils.split(arg, Strings.decode(""));
         int i = 0;

         for(int count = parts.length; i < count; ++i) {
            String part = parts[i];
            if (part.equals(Literals.decode(""))) {
               flags.add(Flag.PLAYERS);
               flags.add(Flag.MOBS);
               flags.add(Flag.OBJECTS);
               flags.add(Flag.ITEMS);
            } else if (part.equals(Strings.decode(""))) {
               flags.addAll(Arrays.asList(Flag.ALL_FLAGS));
            } else {
               Flag flag = this.parseFlag(part);
               if (flag != null) {
                  flags.add(flag);
               }
            }
         }

         boolean[] result = new boolean[Flag.ALL_FLAGS.length];

         for(int j = 0; j < result.length; ++j) {
            result[j] = flags.contains(Flag.ALL_FLAGS[j]);
         }

         return result;
      }
   }

   /**
    * Every filtered component must have a non-null value in mm that appears in its allowed list;
    * an empty filter map matches.
    */
   public boolean matchesAll(PropertyMap mm, Map<Component, List<Comparable>> propMatches) {
      Iterator iter = propMatches.keySet().iterator();

      while(iter.hasNext()) {
         Object cobj = iter.next();
         Component comp = (Component)cobj;
         List<Comparable> allowed = (List)propMatches.get(cobj);
         Comparable value = mm.getValue(comp);
         if (value == null) {
            return false;
         }

         if (!allowed.contains(value)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Messages are the config name, a separator literal, then the argument.
    */
   public void info(String arg) {
      Utils.info("" + this.config + Strings.decode("") + arg);
   }

   public void warn(String arg) {
      Utils.warn("" + this.config + Strings.decode("") + arg);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so a checked throwable passes through without being declared.
      throw (T) thrown;
   }
}
