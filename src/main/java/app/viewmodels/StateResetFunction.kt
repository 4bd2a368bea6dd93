/*
 * Maps any Sport2 screen data to a fresh default Sport2, ignoring its input.
 */
package app.viewmodels

class StateResetFunction : (BetsViewModel.ScreenData.Sport2) -> BetsViewModel.ScreenData.Sport2 {

    override fun invoke(it: BetsViewModel.ScreenData.Sport2): BetsViewModel.ScreenData.Sport2 {
        return BetsViewModel.ScreenData.Sport2()
    }
}
