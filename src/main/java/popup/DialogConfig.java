package popup;

/**
 * Behaviour of a BaseDialog: back key and outside taps close it when cancelable /
 * canceledOnTouchOutside; autoDismiss closes it after an item is chosen.
 */
public final class DialogConfig {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public Boolean autoDismiss = Boolean.TRUE;
}
