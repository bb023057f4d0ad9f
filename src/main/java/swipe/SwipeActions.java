package swipe;

/**
 * What a tap on a row's revealed button does: the left button ("View") or the right one ("Delete").
 */
public class SwipeActions {

    public void onLeftClicked(int position) {
    }

    public void onRightClicked(int position) {
    }
}
