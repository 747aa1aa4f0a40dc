package app.logging3;

import app.logging4.SubstituteLogger;

/**
 * Queued record. Its logger field is set by QueuedLogger to the SubstituteLogger the entry was
 * created for.
 */
public final class LogEntry implements LogWriter {
  public SubstituteLogger logger;
}
