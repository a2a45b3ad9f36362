/*
 * Renders blocks by their kind code: kind 3 goes through cached, optionally weighted pools, kind 1
 * goes to the dispatcher, and kind 2 goes to the fallback renderer. Pools come from the shared
 * ResourceCache. When Registry.FILTER accepts a pool, it is rewritten through Registry transforms
 * before use. Each pool-based result is sent to the single ItemLayerState, which is later applied
 * during the partial-tick render. renderSafe wraps its dispatch in optional state tracing and
 * converts every throwable into a RenderException after reporting it.
 */
package unnamed;

import java.util.Date;

public class ModelPipeline implements RenderStage {

    private final RenderConfig config;
    private ResourceCache cache;
    private final Dispatcher dispatcher;
    private final FallbackRenderer fallback;
    /**
     * One instance per pipeline: every submit and apply in this class goes to it, and getState
     * exposes the same object.
     */
    private final ItemLayerState state = new ItemLayerState();

    /**
     * Fields are assigned before the cutoff check, but a throw there escapes the constructor, so
     * no instance is returned; sneakyThrow lets a checked Throwable leave without a throws clause.
     */
    public ModelPipeline(ResourceCache cache, RenderConfig config) {
        this.cache = cache;
        this.config = config;
        this.fallback = new FallbackRenderer();
        this.dispatcher = new Dispatcher();
        // Refuses to run once the fixed cutoff date has passed
        Date cutoff = new Date(1527541200372L);
        if (new Date().after(cutoff)) {
            throw sneakyThrow(new Throwable(Texts.decode("")));
        }
    }

    /**
     * Falls back to the plain cached entry unless all three hold: source is non-null, useWeighted
     * is set, and the entry is a WeightedPool. The render overload with partialTicks passes null,
     * so weighting never applies on that path.
     */
    private PoolEntry lookupPool(RenderContext ctx, Source source) {
        PoolEntry pool = cache.getCached(ctx);
        if (source == null || !config.useWeighted || !(pool instanceof WeightedPool)) return pool;
        WeightedPool weighted = (WeightedPool)pool;
        long hash = SourceHash.hashBlockPos(source);
        return weighted.selectItem(hash);
    }

    /**
     * Only kind 2 yields true; null, kind 3 and any other kind, such as 1, yield false.
     */
    public boolean canRender(BlockData block, int tickCount) {
        if (block == null) return false;
        if (block.kind() == 3) return false;
        if (block.kind() == 2) return true;
        return false;
    }

    /**
     * Acts only on kind 3. A pool accepted by the filter is submitted once per Slot that matches
     * CANDIDATE, after applyOp; any other pool is submitted once, wrapped with the seed. This
     * overload uses the unweighted cache entry.
     */
    public void render(RenderContext ctx, Source source, Seed seed, LoadKey loadKey) {
        BlockData block = ctx.getBlock();
        if (block.kind() != 3) return;
        RenderContext resolved = block.resolve(ctx, loadKey, source);
        PoolEntry pool = cache.getCached(resolved);
        if (Registry.FILTER.accept(pool)) {
            // Transformed once before the loop and reused for every matching slot.
            RenderContext resource = (RenderContext)Registry.transform(block, Registry.PRIMARY, resolved, loadKey, source);
            for (Slot slot : Slot.values()) {
                if (!Registry.matches(block, Registry.CANDIDATE, slot)) continue;
                Registry.applyOp(Registry.APPLY, slot);
                PoolEntry mapPxSize = (PoolEntry)Registry.transform(pool, Registry.RESOLVE, resource);
                PoolEntry weighted = new PoolFactory.Builder(mapPxSize, seed).build();
                state.submit(loadKey, weighted, resolved, source, RenderParams.builder().build());
            }
        } else {
            PoolEntry pool2 = new PoolFactory.Builder(pool, seed).build();
            state.submit(loadKey, pool2, resolved, source, RenderParams.builder().build());
        }
    }

    /**
     * Block resolution is skipped when the load state is FIVE; if it throws, the passed context is
     * kept. The context is transformed before the pool, because the RESOLVE step takes the
     * transformed context.
     */
    public PoolEntry resolve(RenderContext ctx, LoadKey loadKey, Source source) {
        BlockData block = ctx.getBlock();
        if (loadKey.createLoadState() != LoadState.FIVE) {
            try {
                ctx = block.resolve(ctx, loadKey, source);
            } catch (Exception e) {}
        }
        PoolEntry pool = cache.getCached(ctx);
        if (source != null && config.useWeighted && pool instanceof WeightedPool) {
            WeightedPool wp = (WeightedPool)pool;
            long sourceSrc = SourceHash.hashBlockPos(source);
            pool = wp.selectItem(sourceSrc);
        }
        if (Registry.FILTER.accept(pool)) {
            ctx = (RenderContext)Registry.transform(block, Registry.PRIMARY, ctx, loadKey, source);
            pool = (PoolEntry)Registry.transform(pool, Registry.RESOLVE, ctx);
        }
        return pool;
    }

    /**
     * Kind 1 is dispatched, kind 3 is resolved and submitted, and all other kinds return false.
     * Tracing push and pop bracket only the dispatch or submit call.
     */
    public boolean renderSafe(RenderContext ctx, Source source, LoadKey loadKey, Token token) {
        try {
            BlockData arcSin = ctx.getBlock();
            int sum = arcSin.kind();
            switch (sum) {
                case 1: {
                    boolean b = TraceFlags.isEnabled();
                    if (b) {
                        StateTracker.push(ctx, source, loadKey, token);
                    }
                    boolean sin = dispatcher.dispatch(loadKey, ctx, source, token);
                    if (TraceFlags.isEnabled()) {
                        StateTracker.popState(token);
                    }
                    return sin;
                }
                case 2:
                    return false;
                case 3: {
                    PoolEntry pool = this.resolve(ctx, loadKey, source);
                    if (TraceFlags.isEnabled()) {
                        StateTracker.push(ctx, source, loadKey, token);
                    }
                    boolean ret = state.submit(loadKey, pool, ctx, source, token);
                    if (TraceFlags.isEnabled()) {
                        StateTracker.popState(token);
                    }
                    return ret;
                }
                default:
                    return false;
            }
        }
        catch (Throwable e) {
            // Any throwable, errors included, is reported with the block and its description, then
            // rethrown wrapped, so callers only ever see RenderException.
            ErrorInfo wrapped = ErrorInfo.wrap(e, Texts.decode(""));
            ErrorHandler details = wrapped.withDetails(Labels.decode(""));
            ErrorHandler.handle(details, source, ctx.getBlock(), ctx.getBlock().describe(ctx));
            throw new RenderException(wrapped);
        }
    }

    /**
     * Kind 3 applies the unweighted cached pool with the final flag true; kind 2 uses the
     * fallback; other kinds draw nothing.
     */
    public void render(RenderContext ctx, float partialTicks) {
        BlockData block = ctx.getBlock();
        int arcTan = block.kind();
        switch (arcTan) {
            case 3: {
                PoolEntry pool = this.lookupPool(ctx, null);
                state.apply(pool, ctx, partialTicks, true);
                return;
            }
            case 2: {
                fallback.render(ctx.getBlock(), partialTicks);
                return;
            }
        }
    }

    @Override
    public void reset(ReloadContext reloadContext) {
        // Only the dispatcher is reset; the cache and the layer state keep their contents.
        dispatcher.reset();
    }

    public ItemLayerState getState() {
        return this.state;
    }

    public ResourceCache getCache() {
        return cache;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // unchanged; the declared return is never reached.
        throw (T) thrown;
    }
}
