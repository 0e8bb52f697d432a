/*
 * Shows a Compose debug screen whose buttons, and the system back press, call DebugViewModel; the
 * fragment then observes the view model's navigation stream and carries out the matching action.
 * Control runs from the UI to the view model and back here, so this fragment holds every
 * navigation side effect. Both the observer and the back callback are tied to viewLifecycleOwner,
 * so they stop when the view is destroyed.
 */
package jp.co.obmetra.mine.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.ui.components.theme.WorldTheme

@AndroidEntryPoint(Fragment::class)
internal class DebugFragment : Hilt_DebugFragment() {

    @Inject
    lateinit var router: Router

    val viewModel: DebugViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        fitsSystemWindows = true
        // The composition is disposed with the view lifecycle, so it does not outlive this
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            WorldTheme {
                DebugScreen(
                    onClickWebViewLinks = viewModel::onClickWebViewLinks,
                    onClickOpenTutorial = viewModel::onClickOpenTutorial,
                    onClickBack = viewModel::onBack,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press goes through the view model, so it takes the same path as the
        // on-screen back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                DebugNavigation.DebugWebViewLinks -> {
                    // Opens a bundled local HTML page through the ARouter webview route.
                    ARouter.getInstance()
                        .build("/webview/webview")
                        .withString("url", "file:///android_asset/webview_debug_links.html")
                        .navigation()
                }

                DebugNavigation.OpenTutorial -> {
                    router.navigate(requireContext(), Destination.Tutorial)
                    // The host activity finishes after the tutorial starts, so the user does not
                    // come back to it from the tutorial.
                    requireActivity().finish()
                }
                DebugNavigation.Back -> {
                    // Pops this fragment off the navigation back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
