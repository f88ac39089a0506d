package base;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the app's centred form popups (ScheduleDialog): the subclass fills its layout in
 * onCreate and wires its buttons in setListeners, which runs once, when the popup is first shown after onCreate.
 */
public abstract class BasePopup extends CenterPopupView {
    private boolean listenersSet;

    public BasePopup(Context context) {
        super(context);
    }

    protected abstract void setListeners();

    @Override
    public BasePopupView show() {
        BasePopupView shown = super.show();
        return shown;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (!listenersSet) {
            listenersSet = true;
            setListeners();
        }
    }
}
