/*
 * Adapts a SwipeRefreshLayout refresh to a shared Listener, tagging it with a fixed source id so
 * one listener can route several layouts.
 */
package jp.co.obmetra.home.generated.callback;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final OnRefreshListener.Listener mListener;
    final int mSourceId;
    public OnRefreshListener(OnRefreshListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() { 
        // No view is passed, so the id is the only clue to the source.
        mListener._internalCallbackOnRefresh(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
