/*
 * Reuses DefaultStrategy's model loading but builds a DepthMainPlugin from the depth and source
 * given at construction.
 */
package app.scene;

// 带深度参数的主插件实现
public final class PluginStrategy extends DefaultStrategy {
    public float depth;
    public input.PluginSource source;

    public PluginStrategy(float depth, input.PluginSource pluginSource) {
        this.depth = depth;
        this.source = pluginSource;
    }

    @Override
    public plugin.MainPlugin buildMainPlugin(render.Scene scene) {
        return new plugin.DepthMainPlugin(scene, depth, source);
    }
}
