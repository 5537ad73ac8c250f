package config;

/**
 * The build configuration given to the web screen's binding as its buildConfig variable. The
 * binding only stores it.
 */
public class AppBuildConfig {
}
