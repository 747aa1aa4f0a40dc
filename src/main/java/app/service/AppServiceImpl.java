package app.service;

/**
 * The AppService that app/core4/ServiceFactory builds.
 */
public final class AppServiceImpl implements AppService {
}
