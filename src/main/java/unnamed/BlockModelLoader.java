/*
 * Loads block-state variant lists and item model names, parses each referenced model JSON and its
 * parent chain, gathers every texture the models name, registers those textures as sprites in the
 * atlas, and bakes the results into a registry. getBlockStates is the only public entry point; it
 * runs the stages in a fixed order, because each stage reads maps the earlier ones filled. The
 * shared state is a set of instance maps: cachedModels (location to parsed model), variantsById
 * (variant location to variant list), modelsByPath (item model name to model location) and
 * modelsById (texture location to sprite). Parse and lookup failures are mostly logged and
 * skipped, so one bad model leaves a gap instead of stopping the load.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Queues;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The instance maps are filled by a single getBlockStates pass and are not cleared, so each stage
 * assumes the earlier stages have already run on this same instance.
 */
public class BlockModelLoader {
    /**
     * The four static models are shared singletons that parseModel returns for reserved paths;
     * isBuiltinModel and isSpecial recognise them by reference identity (==), not by content.
     */
    private static final BlockModel missingModel;
    private static final BlockModel blockModelSpecial;
    private static final BlockModel blockModelGeneration;
    private static final BlockModel missingModel2;
    /**
     * Maps a path, with its fixed prefix already stripped, to inline model JSON; parseModel reads
     * from it instead of the resource provider.
     */
    private static final Map builtinModels = Maps.newHashMap();
    private final ModelResolver resolver;
    private final QuadBaker quadBaker;
    private final FaceBakery faceBakery;
    /**
     * Variant location to BlockStates.Variants; as a LinkedHashMap it keeps insertion order, so
     * registerVariants bakes in the order the entries were loaded.
     */
    private final Map variantsById;
    /**
     * Item to its list of model name strings; an identity map, so lookups match the exact Item
     * instance rather than an equal one.
     */
    private Map resolvedModels;
    /**
     * Cache of merged block-state files keyed by the derived states location, so each file set is
     * fetched and parsed at most once per loader.
     */
    private final Map modelsByVariant;
    private static final Joiner joiner;
    /**
     * Texture locations that getAllModelNames always adds to the sprite set, whether or not any
     * model references them.
     */
    private static final Set builtinNames = Sets.newHashSet(new ResourceLocation[]{new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode("")), new ResourceLocation(Text.decodeText("")), new ResourceLocation(Codec.decode(""))});
    /**
     * Model location to parsed model, in load order. Only successful parses are added during
     * loading, but resolveGeneratedModels can later store null for a location whose generation
     * returned null.
     */
    private final Map cachedModels;
    private static final String emptyString2 = "";
    /**
     * Texture location to the Sprite registered in the atlas, filled by the resolveLinks callback
     * and read by bakeVariant.
     */
    private final Map modelsById;
    /**
     * Item model name string to the model location built from it by createModel; a name that
     * appears twice keeps only its last location.
     */
    private Map modelsByPath;
    public static final VariantLocation blockModelDefault;
    /**
     * Output registry that getBlockStates fills and returns.
     */
    private ModelRegistry blockStatesStore;
    private static final Logger logger = LogManager.getLogger();
    private final TextureAtlas textureAtlas;
    private final ResourceProvider source;

    static {
        // The default variant location. loadInitialModels gives it a single variant whose model
        // comes from this location's type.
        blockModelDefault = new VariantLocation(Text.decodeText(""), Codec.decode(""));
        builtinModels.put(Text.decodeText(""), Codec.decode(""));
        joiner = Joiner.on(Text.decodeText(""));
        // Each reserved model is parsed from an inline string once per class load, and the
        // instance is reused for every match in parseModel.
        blockModelGeneration = BlockModel.parseString(Codec.decode(""));
        missingModel = BlockModel.parseString(Text.decodeText(""));
        missingModel2 = BlockModel.parseString(Codec.decode(""));
        blockModelSpecial = BlockModel.parseString(Text.decodeText(""));
        blockModelGeneration.name = "";
        missingModel.name = "";
        missingModel2.name = "";
        blockModelSpecial.name = "";
    }

    /**
     * Runs after resolveLinks, so the sprites that resolveBuiltin needs are already in the atlas.
     * Item models rooted in a generation model are replaced in cachedModels by the model that
     * FaceBakery generates from them.
     */
    private void resolveGeneratedModels() {
        Iterator iterator = modelsByPath.values().iterator();
        while (iterator.hasNext()) {
            ResourceLocation location = (ResourceLocation) iterator.next();
            BlockModel model = (BlockModel) cachedModels.get(location);
            // Only models reached through modelsByPath (item models) are regenerated here; block
            // variant models keep their parsed form.
            if (isBuiltinModel(model)) {
                BlockModel generated = resolveBuiltin(model);
                if (generated != null) {
                    // A null result keeps no name, and the put below still stores null, so
                    // registerVariants will later log this location as missing.
                    generated.name = location.toString();
                }
                cachedModels.put(location, generated);
            } else if (isSpecial(model)) {
                cachedModels.put(location, model);
            }
        }
        // Every registered sprite is baked here, at most once, because isBaked guards against
        // repeating the work for a sprite already baked.
        iterator = modelsById.values().iterator();
        while (iterator.hasNext()) {
            Sprite sprite = (Sprite) iterator.next();
            if (!sprite.isBaked()) {
                sprite.bake();
            }
        }
    }

    /**
     * Returns the loader's live sprite map, not a copy, so the anonymous atlas callback in
     * resolveLinks can add entries to it directly.
     */
    public static Map getBuiltinModels(BlockModelLoader modelLoader) {
        return modelLoader.modelsById;
    }

    public BlockModelLoader(ResourceProvider resourceProvider, TextureAtlas textureAtlas, ModelResolver modelResolver) {
        // Every Throwable raised in this block leaves through sneakyThrow, unchanged and
        // undeclared.
        try {
            modelsByVariant = Maps.newHashMap();
            // An identity map, so item keys compare by reference, which suits Item instances taken
            // from the registry.
            resolvedModels = Maps.newIdentityHashMap();
            cachedModels = Maps.newLinkedHashMap();
            modelsById = Maps.newHashMap();
            variantsById = Maps.newLinkedHashMap();
            faceBakery = new FaceBakery();
            quadBaker = new QuadBaker();
            blockStatesStore = new ModelRegistry();
            modelsByPath = Maps.newLinkedHashMap();
            source = resourceProvider;
            this.textureAtlas = textureAtlas;
            resolver = modelResolver;
            // Refuses to work after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(Codec.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the model's root is the special singleton; a null model gives false.
     */
    private boolean isSpecial(BlockModel model) {
        return model == null ? false : model.getRoot() == blockModelSpecial;
    }

    /**
     * A null model gives false; otherwise true when getRoot returns any one of the three
     * generation singletons, compared by reference.
     */
    private boolean isBuiltinModel(BlockModel model) {
        if (model == null) {
            return false;
        } else {
            BlockModel root = model.getRoot();
            return root == blockModelGeneration || root == missingModel || root == missingModel2;
        }
    }

    /**
     * Replaces any earlier entry for the same key; the variants are looked up by the key's path.
     */
    private void putVariants(BlockStates blockStates, VariantLocation key) {
        variantsById.put(key, blockStates.getVariants(key.getPath()));
    }

    /**
     * Keeps the key and wraps the type between a fixed prefix and suffix to form the location of
     * the block-state file.
     */
    private ResourceLocation getStatesKey(ResourceLocation resourceLocation) {
        return new ResourceLocation(resourceLocation.getKey(), Text.decodeText("") + resourceLocation.getType() + Codec.decode(""));
    }

    /**
     * Generation uses the textures already registered in the atlas, so it must not run before
     * resolveLinks.
     */
    private BlockModel resolveBuiltin(BlockModel blockModel) {
        return faceBakery.generate(textureAtlas, blockModel);
    }

    /**
     * The order is required: variant lists and models load first, then parents are linked, then
     * textures are collected and registered, then generated models are built, and only then is
     * anything baked. Calling it twice on one loader would reuse the filled maps.
     */
    public Registry getBlockStates() {
        loadInitialModels();
        loadDependencies();
        resolveLinks();
        resolveGeneratedModels();
        registerVariants();
        return blockStatesStore;
    }

    /**
     * Builds the inheritance path that leads to a location, for log messages. Each step asks
     * findBuiltin which cached model names the current location as its parent and puts that child
     * in front. Example: if A's parent is B and B's parent is C, the chain for C becomes [C], then
     * [B, C], then [A, B, C], and stops when no cached model has A as its parent.
     */
    private List getChain(ResourceLocation resourceLocation) {
        ArrayList arrayList = Lists.newArrayList(resourceLocation);
        for (BlockModelLoader loader = this; (resourceLocation = loader.findBuiltin(resourceLocation)) != null; loader = this) {
            arrayList.add(0, resourceLocation);
        }
        return arrayList;
    }

    /**
     * Gathers texture locations for one model: the resolved texture of every face of every part,
     * plus one fixed texture key resolved by the model. The set drops duplicates shared by several
     * faces.
     */
    private Set collectNames(BlockModel model) {
        HashSet names = Sets.newHashSet();
        Iterator partIterator = model.getChildren().iterator();
        while (partIterator.hasNext()) {
            ModelTag part = (ModelTag) partIterator.next();
            Iterator faceIterator = part.variants.values().iterator();
            while (faceIterator.hasNext()) {
                Variant face = (Variant) faceIterator.next();
                ResourceLocation texture = new ResourceLocation(model.resolve(face.path));
                names.add(texture);
            }
        }
        names.add(new ResourceLocation(model.resolve(Text.decodeText(""))));
        return names;
    }

    /**
     * Passes the part's own data to the quad baker together with the face, its sprite, the facing,
     * the rotation and the flag from the caller.
     */
    private Quad buildVariant(ModelTag part, Variant face, Sprite sprite, Direction facing, Rotation rotation, boolean flag) {
        return quadBaker.bakeQuad(part.modelCache, part.cache, face, sprite, facing, rotation, part.faces, flag, part.shade);
    }

    /**
     * All parents have to be in cachedModels before linkParent runs on each model, so
     * loadParentModels goes first; the loop check runs last, once the links exist.
     */
    private void loadDependencies() {
        loadParentModels();
        Iterator iterator = cachedModels.values().iterator();
        while (iterator.hasNext()) {
            BlockModel model = (BlockModel) iterator.next();
            model.linkParent(cachedModels);
        }
        BlockModel.checkForLoops(cachedModels);
    }

    /**
     * Each variant location becomes one baked model. Variants whose model is missing or invalid
     * are logged and skipped, and the rest are added to a weighted builder with their priority as
     * weight.
     */
    private void registerVariants() {
        for (Object key : variantsById.keySet()) {
            VariantLocation location = (VariantLocation) key;
            WeightedModel.Builder builder = new WeightedModel.Builder();
            int count = 0;
            Iterator variantIterator = ((BlockStates.Variants) variantsById.get(location)).getVariants().iterator();
            while (variantIterator.hasNext()) {
                BlockStates.Variant variant = (BlockStates.Variant) variantIterator.next();
                BlockModel model = (BlockModel) cachedModels.get(variant.getKind());
                if (model == null || !model.isValid()) {
                    logger.warn(Codec.decode("") + location);
                } else {
                    count++;
                    builder.add(bakeVariant(model, variant.getValue(), variant.isEnabled()), variant.getPriority());
                }
            }
            // Zero usable variants stores nothing. Exactly one stores the single baked model
            // unwrapped. Two or more store the weighted model. For example, three variants of
            // which one failed give count 2 and a weighted model.
            if (count == 0) {
                logger.warn(Text.decodeText("") + location);
            } else if (count == 1) {
                blockStatesStore.store(location, builder.getFirst());
            } else {
                blockStatesStore.store(location, builder.build());
            }
        }
        // The second pass registers item models under a variant location built from the item name
        // and a fixed variant string.
        Iterator entryIterator = modelsByPath.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            ResourceLocation modelLocation = (ResourceLocation) entry.getValue();
            VariantLocation location = new VariantLocation((String) entry.getKey(), Codec.decode(""));
            BlockModel model = (BlockModel) cachedModels.get(modelLocation);
            if (model != null && model.isValid()) {
                // Special-rooted models are not baked into quads; they are stored as a
                // BuiltinModel carrying only the model's name, overrides, type and mode.
                if (isSpecial(model)) {
                    blockStatesStore.store(location, new BuiltinModel(new ModelProperties(model.getNameString(), model.getOverrides(), model.getType(), model.getMode())));
                } else {
                    // Item models always bake with the default rotation and the flag off.
                    blockStatesStore.store(location, bakeVariant(model, Rotation.DEFAULT, false));
                }
            } else {
                logger.warn(Text.decodeText("") + modelLocation);
            }
        }
    }

    /**
     * Fills variantsById from every location the state mapper returns, adds the default entry and
     * two variants of one extra block-state file, and only then parses models. Models are loaded
     * after every variant list is in place, and item models come last so they can reuse already
     * cached block models.
     */
    private void loadInitialModels() {
        registerBuiltinStates(resolver.getStateMapper().getLocations().values());
        // The default entry has exactly one variant: the model named by the default location's
        // type, default rotation, flag false, weight 1.
        variantsById.put(blockModelDefault, new BlockStates.Variants(blockModelDefault.getPath(), Lists.newArrayList(new BlockStates.Variant[]{new BlockStates.Variant(new ResourceLocation(blockModelDefault.getType()), Rotation.DEFAULT, false, 1)})));
        ResourceLocation location = new ResourceLocation(Text.decodeText(""));
        BlockStates blockStates = loadBlockStates(location);
        putVariants(blockStates, new VariantLocation(location, Codec.decode("")));
        putVariants(blockStates, new VariantLocation(location, Text.decodeText("")));
        loadVariantModels();
        loadItemModels();
    }

    /**
     * Builds the full texture set from variant models, item models and the fixed names, then
     * registers each one in the atlas.
     */
    private void resolveLinks() {
        try {
            Set locations = getAllModelNames();
            locations.addAll(collectBuiltinNames());
            // The atlas's reserved missing-texture location is removed before registration; its
            // sprite is added explicitly after loadSprites.
            locations.remove(TextureAtlas.MISSING);
            // The callback captures the same locations set, which is filled before it is created;
            // its visit method registers each location in the atlas it receives and records the
            // sprite in modelsById.
            AtlasCallback callback = new AtlasCallback() {
                private static final String sortKey = "";

                {
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public void visit(TextureAtlas atlas) {
                    Iterator iterator = locations.iterator();
                    while (iterator.hasNext()) {
                        ResourceLocation location = (ResourceLocation) iterator.next();
                        Sprite sprite = atlas.registerSprite(location);
                        BlockModelLoader.getBuiltinModels(BlockModelLoader.this).put(location, sprite);
                    }
                }
            };
            textureAtlas.loadSprites(source, callback);
            // One more location is mapped to the atlas's missing sprite, so lookups for it return
            // that sprite and not an empty result.
            modelsById.put(new ResourceLocation(""), textureAtlas.getMissingSprite());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses the model behind every variant of every loaded block state. A location already in
     * cachedModels is skipped, so a model shared by many variants is parsed once.
     */
    private void loadVariantModels() {
        Iterator locationIterator = variantsById.keySet().iterator();
        while (locationIterator.hasNext()) {
            VariantLocation location = (VariantLocation) locationIterator.next();
            Iterator variantIterator = ((BlockStates.Variants) variantsById.get(location)).getVariants().iterator();
            while (variantIterator.hasNext()) {
                BlockStates.Variant variant = (BlockStates.Variant) variantIterator.next();
                ResourceLocation modelLocation = variant.getKind();
                if (cachedModels.get(modelLocation) == null) {
                    try {
                        BlockModel model = parseModel(modelLocation);
                        cachedModels.put(modelLocation, model);
                    } catch (Exception e) {
                        logger.warn(Codec.decode("") + modelLocation + Text.decodeText("") + location + Codec.decode(""), e);
                    }
                }
            }
        }
    }

    private Set getAllModelNames() {
        try {
            HashSet names = Sets.newHashSet();
            // Sorting by string form makes the scan order, and so the order of warnings, the same
            // from run to run, unlike the hash order of a set.
            ArrayList locations = Lists.newArrayList(variantsById.keySet());
            Collections.sort(locations, new Comparator() {
                private static final String sortKey = "";

                {
                    Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public int compare(Object first, Object second) {
                    return compareLocations((VariantLocation) first, (VariantLocation) second);
                }

                public int compareLocations(VariantLocation first, VariantLocation second) {
                    return first.toString().compareTo(second.toString());
                }
            });
            Iterator locationIterator = locations.iterator();
            while (locationIterator.hasNext()) {
                VariantLocation location = (VariantLocation) locationIterator.next();
                BlockStates.Variants variants = (BlockStates.Variants) variantsById.get(location);
                Iterator variantIterator = variants.getVariants().iterator();
                while (variantIterator.hasNext()) {
                    BlockStates.Variant variant = (BlockStates.Variant) variantIterator.next();
                    BlockModel model = (BlockModel) cachedModels.get(variant.getKind());
                    // A variant whose model failed to load adds no textures and produces a warning
                    // naming its location.
                    if (model == null) {
                        logger.warn(Text.decodeText("") + location);
                    } else {
                        names.addAll(collectNames(model));
                    }
                }
            }
            // The caller adds more names to the returned set, so it must be a new mutable set on
            // each call.
            names.addAll(builtinNames);
            return names;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Breadth-first load of parent models. Every already cached location is marked visited and its
     * parent is queued; each popped location is parsed unless cached, and its own parent is queued
     * unless visited. Queuing at the tail and popping from the head makes the traversal first-in
     * first-out.
     */
    private void loadParentModels() {
        ArrayDeque queue = Queues.newArrayDeque();
        HashSet visited = Sets.newHashSet();
        Iterator iterator = cachedModels.keySet().iterator();
        while (iterator.hasNext()) {
            ResourceLocation location = (ResourceLocation) iterator.next();
            visited.add(location);
            ResourceLocation parent = ((BlockModel) cachedModels.get(location)).getRequirement();
            if (parent != null) {
                queue.add(parent);
            }
        }
        ResourceLocation location;
        while (!queue.isEmpty()) {
            location = (ResourceLocation) queue.pop();
            try {
                // A parent shared by many children can be queued more than once; this check
                // ensures it is parsed only once.
                if (cachedModels.get(location) != null) {
                    continue;
                }
                BlockModel model = parseModel(location);
                cachedModels.put(location, model);
                ResourceLocation parent = model.getRequirement();
                if (parent != null && !visited.contains(parent)) {
                    queue.add(parent);
                }
            } catch (Exception e) {
                logger.warn(Codec.decode("") + joiner.join(getChain(location)) + Text.decodeText("") + location + Codec.decode(""), e);
            }
            visited.add(location);
        }
    }

    /**
     * A linear scan in load order that returns the first cached location whose model names this
     * location as its parent, or null when there is none.
     */
    private ResourceLocation findBuiltin(ResourceLocation location) {
        Iterator iterator = cachedModels.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BlockModel model = (BlockModel) entry.getValue();
            if (model != null && location.equals(model.getRequirement())) {
                return (ResourceLocation) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Builds one baked model: the builder is seeded with the model and the sprite of one fixed
     * texture key, then receives one quad for each face of each part.
     */
    private BakedModel bakeVariant(BlockModel model, Rotation transform, boolean flag) {
        Sprite sprite = (Sprite) modelsById.get(new ResourceLocation(model.resolve(Codec.decode(""))));
        SimpleModel.Builder builder = new SimpleModel.Builder(model).setLocation(sprite);
        Iterator partIterator = model.getChildren().iterator();
        while (partIterator.hasNext()) {
            ModelTag part = (ModelTag) partIterator.next();
            Iterator facingIterator = part.variants.keySet().iterator();
            while (facingIterator.hasNext()) {
                Direction facing = (Direction) facingIterator.next();
                Variant face = (Variant) part.variants.get(facing);
                // Each face's sprite comes from the map that resolveLinks filled, found by the
                // face's texture resolved through the model.
                Sprite faceSprite = (Sprite) modelsById.get(new ResourceLocation(model.resolve(face.path)));
                // A face with no key becomes a general quad; a face with a key is stored under the
                // direction that the transform's resolve gives for that key, so the side follows
                // the rotation.
                if (face.key == null) {
                    builder.addQuad(buildVariant(part, face, faceSprite, facing, transform, flag));
                } else {
                    builder.addWeighted(transform.resolve(face.key), buildVariant(part, face, faceSprite, facing, transform, flag));
                }
            }
        }
        return builder.build();
    }

    /**
     * Reserved paths return shared singleton models without any I/O. Paths with the built-in
     * prefix read inline JSON, and all other paths read a UTF-8 resource from the provider.
     */
    private BlockModel parseModel(ResourceLocation resourceLocation) throws IOException {
        String path = resourceLocation.getType();
        if (Codec.decode("").equals(path)) {
            return blockModelGeneration;
        }
        if (("".equals(path))) {
            return missingModel;
        }
        if (("".equals(path))) {
            return missingModel2;
        }
        if ((Text.decodeText("").equals(path))) {
            return blockModelSpecial;
        }
        BlockModel model;
        Reader reader;
        if ((path.startsWith(Codec.decode("")))) {
            // The prefix is stripped before the lookup; a name missing from builtinModels is
            // reported as FileNotFoundException carrying the full location.
            path = path.substring(Text.decodeText("").length());
            String json = (String) builtinModels.get(path);
            if (json == null) {
                throw new FileNotFoundException(resourceLocation.toString());
            }
            reader = new StringReader(json);
        } else {
            Resource resource = source.getResource(getSourceLocation(resourceLocation));
            reader = new InputStreamReader(resource.openResource(), Charsets.UTF_8);
        }
        // The reader is closed even when parsing throws. The parsed model is named with its
        // location string, and isBuiltinModel later relies on its root.
        try {
            model = BlockModel.parse(reader);
            model.name = resourceLocation.toString();
            return model;
        } finally {
            reader.close();
        }
    }

    /**
     * Gathers textures for item models only. Each one adds one fixed texture key.
     * Generation-rooted models add every layer name from FaceBakery.LAYERS, ordinary models add
     * all face textures, and special models add nothing more.
     */
    private Set collectBuiltinNames() {
        HashSet names = Sets.newHashSet();
        Iterator locationIterator = modelsByPath.values().iterator();
        while (locationIterator.hasNext()) {
            ResourceLocation location = (ResourceLocation) locationIterator.next();
            BlockModel model = (BlockModel) cachedModels.get(location);
            if (model != null) {
                names.add(new ResourceLocation(model.resolve(Codec.decode(""))));
                if (isBuiltinModel(model)) {
                    Iterator layerIterator = FaceBakery.LAYERS.iterator();
                    while (layerIterator.hasNext()) {
                        String layer = (String) layerIterator.next();
                        ResourceLocation texture = new ResourceLocation(model.resolve(layer));
                        // For generation layers that are not the missing texture, the texture name
                        // is also handed to Sprite as a block name or an item name, depending on
                        // which of the two singletons is the root.
                        if (model.getRoot() == missingModel && !TextureAtlas.MISSING.equals(texture)) {
                            Sprite.addBlockName(texture.toString());
                        } else if (model.getRoot() == missingModel2 && !TextureAtlas.MISSING.equals(texture)) {
                            Sprite.addItemName(texture.toString());
                        }
                        names.add(texture);
                    }
                } else if (!isSpecial(model)) {
                    Iterator partIterator = model.getChildren().iterator();
                    while (partIterator.hasNext()) {
                        ModelTag part = (ModelTag) partIterator.next();
                        Iterator faceIterator = part.variants.values().iterator();
                        while (faceIterator.hasNext()) {
                            Variant face = (Variant) faceIterator.next();
                            ResourceLocation texture = new ResourceLocation(model.resolve(face.path));
                            names.add(texture);
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * Returns the merged block states for a location, taking them from modelsByVariant when
     * present. Otherwise every resource the provider returns for the derived key is parsed, and
     * the list is merged into one BlockStates.
     */
    private BlockStates loadBlockStates(ResourceLocation location) {
        ResourceLocation key = getStatesKey(location);
        BlockStates map;
        if ((map = (BlockStates) modelsByVariant.get(key)) == null) {
            ArrayList parsed = Lists.newArrayList();
            try {
                Iterator iterator = source.fetchProfiles(key).iterator();
                while (iterator.hasNext()) {
                    Resource resource = (Resource) iterator.next();
                    InputStream stream = null;
                    try {
                        stream = resource.openResource();
                        parsed.add(BlockStates.parse(new InputStreamReader(stream, Charsets.UTF_8)));
                    } catch (Exception e) {
                        throw new RuntimeException(Text.decodeText("") + location + Codec.decode("") + resource.getConfig() + Text.decodeText("") + resource.getName() + Codec.decode(""), e);
                    } finally {
                        // Closes the stream whether the parse succeeded or failed, without raising
                        // an error of its own.
                        IOUtils.closeQuietly(stream);
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(Text.decodeText("") + key.toString(), e);
            }
            map = new BlockStates(parsed);
            modelsByVariant.put(key, map);
        }
        return map;
    }

    /**
     * Each location is handled on its own. A load failure is logged with its exception, and a
     * failure to register the variants is logged with the path, so one bad block state does not
     * stop the rest.
     */
    private void registerBuiltinStates(Collection builtinStates) {
        Iterator iterator = builtinStates.iterator();
        while (iterator.hasNext()) {
            VariantLocation location = (VariantLocation) iterator.next();

            try {
                BlockStates blockStates = loadBlockStates(location);
                try {
                    putVariants(blockStates, location);
                } catch (Exception e) {
                    logger.warn(Text.decodeText("") + location.getPath() + Codec.decode("") + location);
                }
            } catch (Exception e) {
                logger.warn(Text.decodeText("") + location, e);
            }
        }
    }

    /**
     * The explicit name lists must be registered before the registry is walked so that
     * getSubModels finds them. Each name becomes a model location, is recorded in modelsByPath and
     * is parsed once if not already cached.
     */
    private void loadItemModels() {
        registerItemVariants();
        Iterator itemIterator = Item.REGISTRY.iterator();
        while (itemIterator.hasNext()) {
            Item item = (Item) itemIterator.next();
            Iterator nameIterator = getSubModels(item).iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();
                ResourceLocation location = createModel(name);
                modelsByPath.put(name, location);
                if (cachedModels.get(location) == null) {
                    try {
                        BlockModel model = parseModel(location);
                        cachedModels.put(location, model);
                    } catch (Exception e) {
                        logger.warn(Text.decodeText("") + location + Codec.decode("") + Item.REGISTRY.getName(item) + Text.decodeText(""), e);
                    }
                }
            }
        }
    }

    /**
     * Parses the name as a location, then keeps its key and puts a fixed prefix in front of its
     * type to point at the item model.
     */
    private ResourceLocation createModel(String s) {
        ResourceLocation parsed = new ResourceLocation(s);
        ResourceLocation location = new ResourceLocation(parsed.getKey(), Codec.decode("") + parsed.getType());
        return location;
    }

    /**
     * Keeps the key and wraps the type in a fixed prefix and suffix to form the path of the model
     * resource.
     */
    private ResourceLocation getSourceLocation(ResourceLocation location) {
        return new ResourceLocation(location.getKey(), Text.decodeText("") + location.getType() + Codec.decode(""));
    }

    /**
     * An item without an explicit list gets one model named after its registry name; for example,
     * an unlisted item yields a single name, its own registry id as a string.
     */
    private List getSubModels(Item item) {
        List names;
        if ((names = (List) resolvedModels.get(item)) == null) {
            names = Collections.singletonList(((ResourceLocation) Item.REGISTRY.getName(item)).toString());
        }
        return names;
    }

    /**
     * Gives items that need more than one model their explicit lists of model names; an item whose
     * list has N names adds N entries to modelsByPath in loadItemModels.
     */
    private void registerItemVariants() {
        resolvedModels.put(Item.fromBlock(Blocks.SEVEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{"", Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{"", "", Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SIX_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_SIX_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.TWO_VARIANT_BLOCK), Lists.newArrayList(new String[]{"", Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FOUR_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_FOUR_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_TWO_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THIRD_THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FOURTH_THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SINGLE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SIXTEEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_SINGLE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.NINE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_SEVEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THIRD_SINGLE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SECOND_SIXTEEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THIRD_SIX_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THIRD_FOUR_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FOURTH_SIX_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THIRD_TWO_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FIFTH_THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SIXTH_THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.THIRD_SIXTEEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FOURTH_SIXTEEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FOURTH_TWO_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FIFTH_TWO_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.SEVENTH_THREE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FIFTH_SIXTEEN_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FIFTH_SIX_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.FOUR_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.TWO_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.SECOND_TWO_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.SECOND_FOUR_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.THIRD_TWO_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.SIXTEEN_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.FOURTH_TWO_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode("")}));
        resolvedModels.put(Items.FIVE_VARIANT_ITEM, Lists.newArrayList(new String[]{Text.decodeText(""), Codec.decode(""), Text.decodeText(""), Codec.decode(""), Text.decodeText("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FOURTH_SINGLE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Codec.decode("")}));
        resolvedModels.put(Item.fromBlock(Blocks.FIFTH_SINGLE_VARIANT_BLOCK), Lists.newArrayList(new String[]{Text.decodeText("")}));
        resolvedModels.put(Items.SINGLE_VARIANT_ITEM, Lists.newArrayList(new String[]{Codec.decode("")}));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
