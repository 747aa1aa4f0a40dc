package app.logging3;

import app.logging4.SubstituteLogger;

/**
 * Queued record: one deferred call's level, message, time and thread. Its logger field is set by
 * QueuedLogger to the SubstituteLogger the entry was created for.
 */
public final class LogEntry implements LogWriter {
  public SubstituteLogger logger;
  public String level;
  public String message;
  public long timeStamp;
  public String threadName;
}
