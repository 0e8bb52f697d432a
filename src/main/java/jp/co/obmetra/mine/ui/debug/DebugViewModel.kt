/*
 * Turns debug-screen clicks into navigation events, which DebugFragment observes and acts on; it
 * has no other state.
 */
package jp.co.obmetra.mine.ui.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject

internal class DebugViewModel
@Inject
constructor(
) : ViewModel() {

    // LiveEvent delivers each value to observers only once, so a navigation event is not replayed
    // when the view re-observes.
    private val _navigation: LiveEvent<DebugNavigation> = LiveEvent()
    val navigation: LiveData<DebugNavigation> = _navigation

    fun onBack(){
        _navigation.value = DebugNavigation.Back
    }

    fun onClickWebViewLinks() {
        _navigation.value = DebugNavigation.DebugWebViewLinks
    }

    fun onClickOpenTutorial() {
        _navigation.value = DebugNavigation.OpenTutorial
    }

}
