/*
 * Clears the owner's isRefreshing flag on close, so try-with-resources resets it even when the
 * body throws.
 */
package app.viewmodels;

public final class FlagResetGuard2 implements AutoCloseable {
    public final HomeViewModel owner;

    public FlagResetGuard2(HomeViewModel homeViewModel) {
        this.owner = homeViewModel;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.owner.isRefreshing = false;
    }
}
