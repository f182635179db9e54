/*
 * Listens to one holder's ViewPropertyAnimator, undoing the translation on cancel and, on end,
 * reporting the holder finished to its AnimationHost. Cancel puts translationX or translationY
 * back to 0 only on axes whose offset was nonzero. End detaches the listener, calls
 * dispatchFinished, drops the holder from runningAnimations and lets the host check whether all
 * work is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationFinishListener extends AnimatorListenerAdapter {
    public final View view;
    public final PreviewViewHolderBase holder;
    public final int translateVertical;
    public final int translateHorizontal;
    public final ViewPropertyAnimator viewPropertyAnimator;
    public final AnimationHost owner;

    public AnimationFinishListener(AnimationHost owner, PreviewViewHolderBase holder, int translateHorizontal, View view, int translateVertical, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = owner;
        this.holder = holder;
        this.translateHorizontal = translateHorizontal;
        this.view = view;
        this.translateVertical = translateVertical;
        this.viewPropertyAnimator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        if (this.translateHorizontal != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.translateVertical != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so this cleanup runs either way; the
        // listener is cleared first because a view reuses its ViewPropertyAnimator for later
        // animations.
        this.viewPropertyAnimator.setListener(null);
        AnimationHost owner = this.owner;
        PreviewViewHolderBase previewViewHolderBase = this.holder;
        owner.dispatchFinished(previewViewHolderBase);
        // Removal must precede finishIfDone so the check no longer counts this holder.
        owner.runningAnimations.remove(previewViewHolderBase);
        owner.finishIfDone();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.getClass();
    }
}
