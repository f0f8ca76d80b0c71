// Stand-in for an ads SDK's fade-out controller (SDK internal).
package controls;

public class FadeController {
    public boolean shown;
    public android.view.View view;
    public Object container;
    public android.animation.Animator.AnimatorListener fadeListener;
}
