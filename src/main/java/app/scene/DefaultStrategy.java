/*
 * Follows the same flow as BasicStrategy but builds a BasicObject. The class is not final:
 * PluginStrategy extends it to change only the main plugin while reusing this model loading.
 */
package app.scene;

import android.content.Context;

// 标准“默认交互”处理
public class DefaultStrategy extends ModelStrategy {
    public geometry.BasicObject model;

    @Override
    public void turnOnInGL(Context context) {
        model = new geometry.BasicObject();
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
        // Null until turnOnInGL has created and loaded the model.
        return model;
    }

    @Override
    public boolean isSupport(Context context) {
        return true;
    }

    @Override
    public void turnOffInGL(Context context) { }
}
