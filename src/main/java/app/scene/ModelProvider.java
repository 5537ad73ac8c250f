package app.scene;

/**
 * 提供渲染所需的模型及模型位置
 */
public interface ModelProvider {
    /**
     * @return 模型实现
     */
    geometry.Object3D getObject3D();

    /**
     * @return 模型位置实现
     */
    render.ModelPosition getModelPosition();
}
