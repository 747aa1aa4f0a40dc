/*
 * Records info and warn calls as LogEntry objects in a caller-supplied queue instead of writing
 * them anywhere, tagging each entry with the SubstituteLogger this instance stands in for, so
 * whatever reads the queue later can tell which logger, level, time and thread each message came
 * from.
 */
package app.logging3;

import app.logging2.Logger2;
import app.logging4.SubstituteLogger;

import java.util.Queue;

public final class QueuedLogger implements Logger2 {
  public final SubstituteLogger logger;
  public final String loggerName;
  public final Queue<LogEntry> queue;

  public QueuedLogger(SubstituteLogger logger, Queue<LogEntry> queue) {
    this.logger = logger;
    // The name is copied once at construction, so getName keeps returning it even if the
    // substitute's name field is reassigned later.
    this.loggerName = logger.name;
    this.queue = queue;
  }

  @Override
  public String getName() {
    return loggerName;
  }

  @Override
  public void info(String msg) {
    LogEntry logEntry = new LogEntry();
    logEntry.timeStamp = System.currentTimeMillis();
    logEntry.level = "INFO";
    logEntry.message = msg;
    logEntry.logger = logger;
    Thread thread = Thread.currentThread();
    logEntry.threadName = thread.getName();
    // Each info or warn call adds exactly one entry, with its level, message, time, thread and
    // the substitute logger.
    queue.add(logEntry);
  }

  @Override
  public void warn(String msg) {
    LogEntry logEntry = new LogEntry();
    logEntry.timeStamp = System.currentTimeMillis();
    logEntry.level = "WARN";
    logEntry.message = msg;
    logEntry.logger = logger;
    Thread thread = Thread.currentThread();
    logEntry.threadName = thread.getName();
    queue.add(logEntry);
  }
}
