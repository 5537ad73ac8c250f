/*
 * Rectangle-model strategy. The constructor only stores the rectangle, width and flag. turnOnInGL
 * later builds a RectObject from those fields and passes it to the loader, which is the object
 * getObject3D returns.
 */
package app.scene;

import android.content.Context;
import android.graphics.RectF;

// 矩形模型实现
public final class RectStrategy extends ModelStrategy {
    public RectF rect;
    public float size;
    public boolean flag;
    public geometry.RectObject model;

    public RectStrategy(RectF wrapper, float width, boolean flag) {
        // The RectF is held by reference, so changes the caller makes to it before turnOnInGL
        // reach the model built there.
        this.rect = wrapper;
        this.size = width;
        this.flag = flag;
    }

    @Override
    public void turnOnInGL(Context context) {
        model = new geometry.RectObject(rect, size, flag);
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
