/*
 * Immutable record of one process: its pid, importance and name as passed, plus whether it is the
 * main one. equals isn't overridden, so compare the fields directly.
 */
package unnamed;

/**
 * One running process of this app.
 */
public final class ProcessInfoItem {
    public final int pid;
    public final int importance;
    public final String processName;
    public final boolean isMainProcess;

    public ProcessInfoItem(int pid, int importance, String processName, boolean isMainProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.isMainProcess = isMainProcess;
    }
}
