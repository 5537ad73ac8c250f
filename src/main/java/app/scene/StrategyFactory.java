package app.scene;

/**
 * Maps an integer model type to the strategy that handles it.
 */
public interface StrategyFactory {
    /**
     * 获取模型的拓展
     *
     * @param type 模型类型
     * @return 模型拓展
     */
    ModelStrategy createStrategy(int type);
}
