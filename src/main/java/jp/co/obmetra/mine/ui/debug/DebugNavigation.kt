/*
 * One-off navigation actions sent from DebugViewModel to DebugFragment.
 */
package jp.co.obmetra.mine.ui.debug

internal sealed class DebugNavigation{
    object DebugWebViewLinks: DebugNavigation()
    object OpenTutorial: DebugNavigation()
    object Back: DebugNavigation()
}
