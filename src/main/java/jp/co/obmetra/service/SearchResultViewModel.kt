package jp.co.obmetra.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SearchResultViewModel @Inject constructor(

) : ViewModel() {

  /**
   * Starts as null, which is distinct from NONE, until a value is set.
   */
  private val _selectedLMKState = MutableLiveData<LMKState?>(null)
  /**
   * The currently selected Ladies, Mens or Kids state.
   */
  val selectedLMKState: LiveData<LMKState?>
    get() = _selectedLMKState

  enum class LMKState {
    LADIES, MENS, KIDS, NONE
  }

  /**
   * Sets the selected Ladies, Mens or Kids state.
   *
   * @param[lmk] [LMKState] A valid LMK value
   */
  fun setSelectedLMKState(lmk: LMKState) {
    // LiveData.setValue must run on the main thread.
    _selectedLMKState.value = lmk
  }
}
