/*
 * Standard model strategy. turnOnInGL creates a ModelObject and hands it to the loader, after
 * which getObject3D returns it. It always reports support, keeps the original position and uses
 * the default main plugin.
 */
package app.scene;

import android.content.Context;

// 标准模型实现
public final class BasicStrategy extends ModelStrategy {
    // 模型
    public geometry.ModelObject model;

    public BasicStrategy() { }

    @Override
    public void turnOnInGL(Context context) {
        // getObject3D returns null until this runs, and each call replaces the previous model.
        model = new geometry.ModelObject();
        geometry.ObjectLoader.loadObj(context, model);
    }

    @Override
    public plugin.MainPlugin buildMainPlugin(render.Scene scene) {
        return new plugin.DefaultMainPlugin(scene);
    }

    @Override
    public render.ModelPosition getModelPosition() {
        return render.ModelPosition.getOriginalPosition();
    }

    @Override
    public geometry.Object3D getObject3D() {
        return model;
    }

    @Override
    public boolean isSupport(Context context) {
        return true;
    }

    @Override
    public void turnOffInGL(Context context) { }
}
