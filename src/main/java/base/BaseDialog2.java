package base;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the app's centred dialogs (InputDialog, NormalDialog2, AiBaziDialog): a
 * CenterPopupView whose subclass gives the layout and fills it in onCreate.
 */
public class BaseDialog2 extends CenterPopupView {
    public BaseDialog2(Context context) {
        super(context);
    }
}
