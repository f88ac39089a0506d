package base;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Base of the app's centred form popups (ScheduleDialog): the subclass fills its layout in
 * onCreate and wires its buttons in setListeners, which runs once, right after onCreate.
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
        if (!listenersSet) {
            listenersSet = true;
            setListeners();
        }
        return shown;
    }
}
