package popup;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Base of the app's bottom list dialogs (SingleChoiceDialog, GroupSelectDialog): a popup shown at
 * the bottom of the screen, set up through {@link #config}.
 */
public class BaseDialog extends BasePopupView {
    public final DialogConfig config = new DialogConfig();

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public BasePopupView show() {
        dismissOnBackPressed = config.cancelable;
        dismissOnTouchOutside = config.canceledOnTouchOutside;
        return super.show();
    }
}
