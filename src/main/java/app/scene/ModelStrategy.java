/*
 * Base class for per-model strategies. Subclasses supply the model and its position, a support
 * check, GL setup and teardown, and the scene's main plugin. Resume and pause do nothing here, and
 * getPlugin returns null, so no extra interaction plugin is provided unless a subclass overrides
 * it.
 */
package app.scene;

import android.content.Context;

// 模型相关数据处理的基类
public abstract class ModelStrategy
        implements lifecycle.LifecycleListener, ModelProvider {

    // 模型本身
    @Override
    public abstract geometry.Object3D getObject3D();

    // 模型位置
    @Override
    public abstract render.ModelPosition getModelPosition();

    // 默认不提供插件，返回 null
    public interaction.Plugin getPlugin() {
        return null;
    }

    // 是否支持
    @Override
    public abstract boolean isSupport(Context context);

    @Override
    public abstract void turnOnInGL(Context context);

    @Override
    public abstract void turnOffInGL(Context context);

    @Override
    public void onResume(Context context) {
        // do nothing
    }

    @Override
    public void onPause(Context context) {
        // do nothing
    }

    // 构建场景的主插件
    public abstract plugin.MainPlugin buildMainPlugin(render.Scene scene);
}
