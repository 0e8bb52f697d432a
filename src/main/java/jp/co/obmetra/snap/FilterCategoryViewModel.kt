/*
 * Declares an empty internal ViewModel that holds no state and defines no behavior.
 */
package jp.co.obmetra.snap

import androidx.lifecycle.ViewModel

internal class FilterCategoryViewModel : ViewModel() {}
