/*
 * Clears the owner's isCollecting flag on close, so try-with-resources resets it even when the
 * body throws.
 */
package app.viewmodels;

public final class FlagResetGuard implements AutoCloseable {
    public final LiveBetViewModel owner;

    public FlagResetGuard(LiveBetViewModel liveBetViewModel) {
        this.owner = liveBetViewModel;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.owner.isCollecting = false;
    }
}
