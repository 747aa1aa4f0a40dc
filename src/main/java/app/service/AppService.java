package app.service;

/**
 * The service app/core4/DiModule binds as a single; no caller reads a member of it.
 */
public interface AppService {
}
