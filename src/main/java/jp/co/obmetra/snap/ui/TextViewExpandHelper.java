package jp.co.obmetra.snap.ui;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a long text in a TextView folded to the lines its screen sets, and unfolds or folds it
 * again on toggle, animated within the scene root. Written in Java: its callers use both the
 * property form (mainContent = …) and the setter form (setMainContent(…)).
 */
public class TextViewExpandHelper {
    private final TextView textView;
    private Transition transition = new AutoTransition();
    private ViewGroup sceneRoot;
    private CharSequence mainContent;
    private boolean expanded = false;
    private int foldedLines = Integer.MAX_VALUE;

    public TextViewExpandHelper(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public Transition getTransition() {
        return transition;
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public ViewGroup getSceneRoot() {
        return sceneRoot;
    }

    public void setSceneRoot(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }

    public CharSequence getMainContent() {
        return mainContent;
    }

    public void setMainContent(CharSequence mainContent) {
        this.mainContent = mainContent;
        textView.setText(mainContent);
    }

    /** Folds the text back to the lines it had before it was unfolded. */
    public void collapse(boolean animate) {
        animate(animate);
        if (expanded) {
            textView.setMaxLines(foldedLines);
        }
        expanded = false;
    }

    /** Shows every line. */
    public void expand(boolean animate) {
        animate(animate);
        if (!expanded) {
            foldedLines = textView.getMaxLines();
        }
        textView.setMaxLines(Integer.MAX_VALUE);
        expanded = true;
    }

    public void toggle() {
        if (expanded) {
            collapse(true);
        } else {
            expand(true);
        }
    }

    private void animate(boolean animate) {
        if (animate && sceneRoot != null && transition != null) {
            TransitionManager.beginDelayedTransition(sceneRoot, transition);
        }
    }
}
