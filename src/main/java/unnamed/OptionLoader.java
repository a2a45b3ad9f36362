/*
 * Builds option specs from text resources and named groups of settings from a Properties object.
 * collectSortedEntries reads resources through a ResourceLoader, first under a root prefix and
 * then under one prefix per version, with includes expanded inline. It parses each line by trying
 * several parsers in turn, merges specs that share a name, and returns them sorted by name.
 * collectEntries and loadEntryMap read property values into Settings groups and into per-path
 * arrays of specs, looked up in a spec array built beforehand. Each lookup that matches marks the
 * shared spec object resolved, and most bad input is logged and skipped rather than thrown.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OptionLoader {


   /**
    * Matched against whole lines only in expandIncludes, and group 1 must capture the included
    * resource name.
    */
   private static final Pattern INCLUDE_PATTERN = Pattern.compile(StringDecrypter.decrypt(""));


   /**
    * Built once when the class loads; findEntry keeps entries from its last two parsers only when
    * their name is in this set.
    */
   private static final Set<String> KNOWN_KEYWORDS = buildKeywordSet();


   /**
    * Returns true at the first value the entry accepts, and false for an empty array.
    */
   private static boolean containsAny(final BaseSpec entry, final String[] value_list) {
      for (int i = 0; i < value_list.length; i++) {

         if (entry.accepts(value_list[i])) return true;
      }
      return false;

   }

   /**
    * Parsing starts at one root property path, and nested references add their own paths to the
    * same map.
    */
   public static Map<String, BaseSpec[]> loadEntryMap(final Properties props, final Settings[] entries, final BaseSpec[] version_support) {
      Map<String, BaseSpec[]> result = new HashMap<String, BaseSpec[]>();
      parsePropertyValue(StringDecrypter.decrypt(""), props, result, entries, version_support);


      // The map stays empty only when the root property is absent, because parsePropertyValue
      // stores an array for any path it finds, even one with no parts.
      return result.isEmpty() ? null : result;
   }



   /**
    * Every property key that starts with the prefix names a group, and the group name is the rest
    * of the key.
    */
   public static Settings[] collectEntries(final Properties props, final BaseSpec[] version_support) {
      String toplevelKey = StringDecoder.decrypt("");
      List<Settings> compounds = new ArrayList();
      for (Iterator it = props.keySet().iterator(); it.hasNext(); ) {
         String key = (String)it.next();
         if (key.startsWith(toplevelKey)) {

            String name = key.substring(toplevelKey.length());
            props.getProperty(key);
            // Each top-level group gets a fresh parent set, so a group reachable from several
            // top-level keys is resolved again under each of them.
            Settings c = resolveEntry(name, props, new HashSet(), version_support);
            if (c != null) compounds.add(c);
         }
      }
      // Returns null rather than an empty array; parsePropertyValue logs an error instead of
      // building a CompoundEntry when it gets null.
      if (compounds.size() <= 0) return null;
      return (Settings[])compounds.toArray(new Settings[compounds.size()]);
   }


   // Resolves a named group of entries, following references to other groups.
   private static Settings resolveEntry(String name, final Properties props, final Set<String> parents, final BaseSpec[] version_support) {
      // The same delimiter is both the property-key prefix for a group and the marker of a
      // reference to another group inside a value.
      String delimiter = StringDecoder.decrypt("");
      String propertyKey = delimiter + name;


      // Names are never removed from parents, so any second reference to a group within the same
      // top-level resolution is reported here and skipped, not only a true cycle.
      if (parents.contains(name)) {
         TextUtil.logError(StringDecrypter.decrypt("") + name);
         return null;
      }

      parents.add(name);
      Settings result = new Settings(name);
      String value = props.getProperty(propertyKey);
      // Each element is a reference to another group, a single token, or a name and value pair.
      String[] entries = TextUtil.split(value, StringDecoder.decrypt(""));

      for (int i = 0; i < entries.length; i++) {
         String entry = entries[i];


         if (entry.startsWith(delimiter)) {


            // The recursive call shares parents with this one, which is how reference cycles are
            // caught.
            Settings c = resolveEntry(entry.substring(delimiter.length()), props, parents, version_support);


            if (c != null) {
               // The referenced group's values are merged first, and then its keys are copied into
               // this group.
               result.merge(c);
               result.addAllKeys(c.copyKeys());
            }
         }
         else {

            // One part means a flag or key token, two parts mean a name and value, and any other
            // count is logged at the count check below.
            String[] parts = TextUtil.split(entry, StringDecrypter.decrypt(""));

            if (parts.length == 1) {


               String property_name = parts[0];

               boolean enabled = true;

               // A leading marker turns the flag off; only one character is dropped, whatever the
               // marker's length.
               if (property_name.startsWith(StringDecoder.decrypt(""))) {


                  enabled = false;
                  property_name = property_name.substring(1);
               }

               String keyword = StringDecrypter.decrypt("");
               // Enabled names, and disabled names without the key prefix, are looked up as specs.
               // Only a disabled name with that prefix falls through to key handling.
               if (enabled || !property_name.startsWith(StringDecoder.decrypt(""))) {



                  BaseSpec entry_ref = TagLookup.findByName(property_name, version_support);
                  // The lookup must yield an ArgSpec; a null result fails instanceof as well, so
                  // unknown names are logged and skipped too.
                  if (!(entry_ref instanceof ArgSpec)) {
                     TextUtil.logError(StringDecrypter.decrypt("") + property_name);
                     continue;
                  }



                  // The flag is stored as the text of the boolean, so a name written with the off
                  // marker is stored as "false".
                  result.put(property_name, String.valueOf(enabled));
                  entry_ref.setResolved(true);
                  continue;
               }
               // The key is whatever follows the first keyword.length() characters.
               String key_data = property_name.substring(keyword.length());
               // Invalid keys are logged together with the group name and left out of the group.
               if (!KeyValidator.isValid(key_data)) {
                  TextUtil.logError(StringDecrypter.decrypt("") + key_data + StringDecoder.decrypt("") + result.getName());
                  continue;
               }
               result.addKey(key_data);
               continue;
            }
            if (parts.length != 2) {
               TextUtil.logError(StringDecoder.decrypt("") + entry);
               continue;
            }
            String property_name = parts[0];
            String property_value = parts[1];

            // An unknown name and a value the spec does not offer produce different log messages;
            // only a match marks the spec resolved and stores the pair.
            BaseSpec entry_ref = TagLookup.findByName(property_name, version_support);
            if (entry_ref == null) {
               TextUtil.logError(StringDecrypter.decrypt("") + entry);
            } else if (!entry_ref.hasValue(property_value)) {
               TextUtil.logError(StringDecoder.decrypt("") + entry);
            } else {
               entry_ref.setResolved(true);
               result.put(property_name, property_value);
            }
         }
      }
      return result;
   }

   /**
    * Duplicate values collapse, since a set keeps each string once.
    */
   private static Set<String> buildKeywordSet() {
      HashSet<String> result = new HashSet<String>();
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      result.add(StringDecrypter.decrypt(""));
      result.add(StringDecoder.decrypt(""));
      return result;
   }

   /**
    * Each non-empty name gives two resource names, built from the prefix, a separator, the name
    * and a suffix. The primary one is merged first, so the secondary one's values replace the
    * primary one's values for any shared spec name.
    */
   private static void addPrefixedKeys(final ResourceLoader loader, final String prefix, final String[] file_set, final Map<String, BaseSpec> parsed_entries) {
      for (int i = 0; i < file_set.length; i++) {
         String key_name = file_set[i];
         if (!key_name.equals("")) {
            String primary_prefix = prefix + StringDecrypter.decrypt("") + key_name + StringDecoder.decrypt("");
            String secondary_prefix = prefix + StringDecrypter.decrypt("") + key_name + StringDecoder.decrypt("");
            mergeEntries(loader, primary_prefix, parsed_entries);
            mergeEntries(loader, secondary_prefix, parsed_entries);
         }
      }
   }


   /**
    * Parsers are tried in order, and the first non-null result wins. Results from ArgSpec or
    * OptionParser return at once, while results from the last two parsers must also pass the
    * keyword check.
    */
   private static BaseSpec findEntry(final String line, final String prefix) {
      BaseSpec entry = null;

      if (null == null)
         entry = ArgSpec.parse(line, prefix);
      if (entry == null)
         entry = OptionParser.parse(line, prefix);

      if (entry != null) return entry;
      if (entry == null)
         entry = ListEntryParser.parse(line, prefix);
      if (entry == null)
         entry = ValueParser.parse(line, prefix);

      if (entry == null) return null;
      if (KNOWN_KEYWORDS.contains(entry.getName())) return entry;
      return null;
   }

   /**
    * Any Throwable raised in the try, including the one from the expiry check, leaves the
    * constructor unchecked through sneakyThrow.
    */
   public OptionLoader() {
      try {
         // Refuses to run after a fixed expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(StringDecrypter.decrypt(""));
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }


   public static BaseSpec[] collectSortedEntries(final ResourceLoader loader, final String[] key_names, final List<Integer> version_keys) {
      try {
         // A missing loader gives an empty array, not an exception.
         if (loader == null) return new BaseSpec[0];

         Map<String, BaseSpec> parsed_entries = new HashMap<String, BaseSpec>();

         String root_prefix = StringDecoder.decrypt("");
         // The root resources are read before any versioned ones, so values from versioned
         // resources replace root values, in the order the version list gives.
         addPrefixedKeys(loader, root_prefix, key_names, parsed_entries);

         for (Iterator it = version_keys.iterator(); it.hasNext(); ) {
            int version = ((Integer)it.next()).intValue();


            // The prefix is a fixed string followed by the decimal version; for version 3 the text
            // "3" is appended.
            String versioned_prefix = StringDecrypter.decrypt("") + version;
            addPrefixedKeys(loader, versioned_prefix, key_names, parsed_entries);
         }


         Collection<BaseSpec> unsorted_entries = parsed_entries.values();


         BaseSpec[] sorted_entries = (BaseSpec[])unsorted_entries.toArray(new BaseSpec[unsorted_entries.size()]);
         Arrays.sort(sorted_entries, new Comparator() {
            {
               // Refuses to run after a fixed expiry date.
               Date date = new Date(1527541200372L);
               if (new Date().after(date)) {
                  throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
               }
            }

            // Compares names ignoring case, so "alpha" sorts before "Beta" even though 'B' comes
            // before 'a' in plain character order.
            public int compareEntries(final BaseSpec e1, final BaseSpec e2) {
               return e1.getName().compareToIgnoreCase(e2.getName());
            }

            @Override
            public int compare(final Object e1, final Object e2) {
               // The Comparator is raw, so both arguments arrive as Object and are cast here.
               return compareEntries((BaseSpec)e1, (BaseSpec)e2);
            }
         });
         return sorted_entries;
      } catch (Throwable error) {
         // The caught Throwable, including one from the comparator's initializer, is rethrown as
         // it is.
         throw sneakyThrow(error);
      }
   }


   /**
    * The first spec seen for a name stays the stored object, and later specs with that name update
    * it in place rather than replacing it.
    */
   private static void mergeEntries(final ResourceLoader loader, final String file_name, final Map<String, BaseSpec> parsed_entries) {
      String[] lines = readLines(loader, file_name);

      for (int i = 0; i < lines.length; i++) {
         String line = lines[i];

         BaseSpec entry = findEntry(line, file_name);
         if (entry != null)
         {
            // An optional spec is kept only if it accepts at least one line of the same resource
            // it came from.
            if (entry.isOptional() && !containsAny(entry, lines))
               continue;
            String name = entry.getName();
            BaseSpec old_entry = (BaseSpec)parsed_entries.get(name);
            if (old_entry != null) {
               // A source mismatch logs three lines and marks the stored spec invalid, but the
               // merge below still goes ahead.
               if (!TextUtil.equalsEitherWay(old_entry.getSource(), entry.getSource())) {
                  TextUtil.logError(StringDecoder.decrypt("") + entry.getName());
                  TextUtil.logError(StringDecrypter.decrypt("") + TextUtil.join((Object[])old_entry.getValues()) + StringDecoder.decrypt("") + old_entry.getSource());
                  TextUtil.logError(StringDecrypter.decrypt("") + TextUtil.join((Object[])entry.getValues()) + StringDecoder.decrypt("") + entry.getSource());
                  old_entry.setValid(false);
               }
               // A default is filled in only when the stored one is null or empty, so the first
               // non-empty default wins.
               if (old_entry.getDefaultValue() == null || old_entry.getDefaultValue().length() <= 0) {
                  old_entry.setDefaultValue(entry.getDefaultValue());
               }
               // The newer spec's values always replace the stored ones.
               old_entry.setValues(entry.getValues());
               continue;
            }
            parsed_entries.put(name, entry);
         }
      }
   }


   // Replaces each include line with the text of the included resource.
   public static BufferedReader expandIncludes(final BufferedReader in, final String source_name, final ResourceLoader loader, final int depth) throws IOException {
      // The base path is the part of the source name before its last separator, for example "dir"
      // for a source of "dir", a separator and "file". Without a separator, a fixed default is
      // used.
      String base_path = StringDecrypter.decrypt("");
      int slash = source_name.lastIndexOf(StringDecoder.decrypt(""));
      if (slash >= 0) base_path = source_name.substring(0, slash);

      CharArrayWriter output = new CharArrayWriter();


      while (true) {
         String line = in.readLine();
         if (line == null) break;


         Matcher m = INCLUDE_PATTERN.matcher(line);
         // An included line is replaced by the included text, which already ends with a newline,
         // so the newline written below leaves a blank line after each include.
         if (m.matches()) {
            String file_name = m.group(1);


            // Names that start with the marker are resolved from a fixed root, and other names are
            // resolved relative to the including resource's base path.
            String full_path = file_name.startsWith(StringDecrypter.decrypt("")) ? (StringDecoder.decrypt("") + file_name) : (base_path + StringDecrypter.decrypt("") + file_name);
            String file_text = readIncludedText(full_path, loader, depth);
            // A missing include fails with a message naming the including source rather than the
            // missing file.
            if (file_text == null) throw new IOException(StringDecoder.decrypt("") + source_name);

            line = file_text;
         }


         output.write(line);
         output.write("\n");
      }


      CharArrayReader result_reader = new CharArrayReader(output.toCharArray());
      return new BufferedReader(result_reader);
   }


   private static String readIncludedText(final String file_name, final ResourceLoader loader, final int depth) throws IOException {
      // Top-level reads start at depth 0, and each nested include adds one, so the tenth level of
      // nesting fails. A resource that includes itself therefore ends with this error instead of
      // recursing forever.
      if (depth >= 10) {
         throw new IOException(StringDecrypter.decrypt("") + depth + StringDecoder.decrypt("") + file_name);
      }


      InputStream input = loader.openStream(file_name);


      // Null means the resource is missing: readLines turns that into an empty array, and
      // expandIncludes turns it into an IOException.
      if (input == null) return null;


      InputStreamReader reader = new InputStreamReader(input, StringDecrypter.decrypt(""));
      // Includes are expanded before the text is copied out, so the returned text contains no
      // include lines.
      BufferedReader expanded_reader = expandIncludes(new BufferedReader(reader), file_name, loader, depth + 1);

      CharArrayWriter output = new CharArrayWriter();


      while (true) {
         String line = expanded_reader.readLine();
         if (line == null) break;


         output.write(line);
         output.write("\n");
      }
      return output.toString();
   }


   /**
    * Returns false only when the property is absent. Otherwise each list part becomes one array
    * slot, and the array is stored under this path.
    */
   private static boolean parsePropertyValue(final String property_path, final Properties props, final Map<String, BaseSpec[]> parsed_data, final Settings[] entries, final BaseSpec[] version_support) {
      String property_value = props.getProperty(property_path);
      if (property_value == null) return false;

      List<BaseSpec> result_entries = new ArrayList<BaseSpec>();
      Set<String> children = new HashSet<String>();

      String[] list_parts = TextUtil.split(property_value, StringDecoder.decrypt(""));
      for (int i = 0; i < list_parts.length; i++) {
         String name = list_parts[i];

         // An empty part becomes a null slot, so the parts that follow keep their positions.
         if (name.equals("")) {
            result_entries.add((BaseSpec)null);
            continue;
         }

         // The seen set is local to one list, so the same name may appear in different lists but
         // only once within a list.
         if (children.contains(name)) {
            TextUtil.logError(StringDecrypter.decrypt("") + name + StringDecoder.decrypt("") + property_path);
            continue;
         }
         children.add(name);

         if (name.equals("")) {
            if (entries == null) {



               TextUtil.logError(StringDecrypter.decrypt("") + name + StringDecoder.decrypt("") + property_path);
            } else {

               result_entries.add(new CompoundEntry(entries, version_support));
            }
            continue;
         }
         if (name.equals("")) {
            result_entries.add(new PlaceholderEntry(StringDecrypter.decrypt("")));
            continue;
         }
         if (name.startsWith(StringDecoder.decrypt("")) && name.endsWith(StringDecrypter.decrypt(""))) {
            String inner_name = TextHelper.stripAffixes(name, StringDecoder.decrypt(""), StringDecrypter.decrypt(""));
            if (!inner_name.matches(StringDecoder.decrypt(""))) {
               TextUtil.logError(StringDecrypter.decrypt("") + name + StringDecoder.decrypt("") + property_path);
               continue;
            }
            // The referenced path is parsed into the same map before the IncludeEntry is added; if
            // that property is absent, the reference is logged and dropped.
            if (!parsePropertyValue(StringDecrypter.decrypt("") + inner_name, props, parsed_data, entries, version_support)) {
               TextUtil.logError(StringDecoder.decrypt("") + name + StringDecrypter.decrypt("") + property_path);
               continue;
            }
            result_entries.add(new IncludeEntry(inner_name));

         } else {

            BaseSpec entry = TagLookup.findByName(name, version_support);

            if (entry == null) {
               TextUtil.logError(StringDecoder.decrypt("") + name + StringDecrypter.decrypt("") + property_path);
               // An unknown name still takes a null slot, just like an empty part.
               result_entries.add((BaseSpec)null);
               continue;
            }
            // This changes the shared spec object from version_support, not a copy.
            entry.setResolved(true);
            result_entries.add(entry);
         }
      }


      BaseSpec[] final_array = (BaseSpec[])result_entries.toArray(new BaseSpec[result_entries.size()]);
      parsed_data.put(property_path, final_array);

      return true;
   }


   /**
    * Returns the fully expanded lines of one resource; a missing resource or a read failure gives
    * an empty array, and the failure is logged with the exception class and message.
    */
   private static String[] readLines(final ResourceLoader loader, String file_name) {
      try {
         file_name = readIncludedText(file_name, loader, 0);
         if (file_name == null) return new String[0];
         // The expanded text is turned back into bytes with the platform default charset before
         // TextUtil splits it into lines.
         ByteArrayInputStream buffer = new ByteArrayInputStream(file_name.getBytes());
         return TextUtil.readLines(buffer);
      } catch (IOException e) {
         TextUtil.logException(e.getClass().getName() + StringDecoder.decrypt("") + e.getMessage());
         return new String[0];
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged and this method
      // never returns; the RuntimeException return type only lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }

}
