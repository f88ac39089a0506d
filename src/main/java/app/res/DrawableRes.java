/*
 * Like DrawableIds, every constant here copies one R id. Several of these ids also appear there,
 * or twice here, so two names can stand for one image.
 */
package app.res;

import com.belbera.scbz.R;

/** Drawable ids under the names the code uses; the zodiac names share the zodiac images. */
public final class DrawableRes {
    /**
     * Private, so no instance can be created from outside.
     */
    private DrawableRes() {
    }

    /**
     * Both names hold the same icon_add_group id.
     */
    public static final int ADD_GROUP_ICON = R.drawable.icon_add_group;
    public static final int iconAddGroup = R.drawable.icon_add_group;
    public static final int bg_chenguang_background = R.drawable.bg_chenguang_background;
    public static final int collapsedArrow = R.drawable.collapsed_arrow;
    public static final int expandedArrow = R.drawable.expanded_arrow;
    public static final int male = R.drawable.male;
    public static final int female = R.drawable.female;
    /**
     * There is one icon per five-element name: jin, mu, shui, huo and tu.
     */
    public static final int icWuXingJin = R.drawable.ic_wu_xing_jin;
    public static final int icWuXingMu = R.drawable.ic_wu_xing_mu;
    public static final int icWuXingShui = R.drawable.ic_wu_xing_shui;
    public static final int icWuXingHuo = R.drawable.ic_wu_xing_huo;
    public static final int icWuXingTu = R.drawable.ic_wu_xing_tu;
    /**
     * These are the same ids as DrawableIds.infoHidden and infoVisible.
     */
    public static final int ic_info_hidden = R.drawable.ic_info_hidden;
    public static final int ic_info_visible = R.drawable.ic_info_visible;
    /**
     * The tab icons come in active and normal pairs for home, pai pan and mine.
     */
    public static final int iconHomeActive = R.drawable.icon_home_active;
    public static final int iconHomeNormal = R.drawable.icon_home_normal;
    public static final int iconPaiPanActive = R.drawable.icon_pai_pan_active;
    public static final int iconPaiPanNormal = R.drawable.icon_pai_pan_normal;
    public static final int iconMineActive = R.drawable.icon_mine_active;
    public static final int iconMineNormal = R.drawable.icon_mine_normal;
    public static final int selectedTabBackground = R.drawable.selected_tab_background;
    /**
     * The twelve zodiac mipmaps appear again under English animal names, from ic_mouse through
     * ic_pig.
     */
    public static final int rat = R.mipmap.ic_mouse;
    public static final int ox = R.mipmap.ic_cattle;
    public static final int tiger = R.mipmap.ic_tiger;
    public static final int rabbit = R.mipmap.ic_rabbit;
    public static final int dragon = R.mipmap.ic_dragon;
    public static final int snake = R.mipmap.ic_snake;
    public static final int horse = R.mipmap.ic_horse;
    public static final int goat = R.mipmap.ic_sheep;
    public static final int monkey = R.mipmap.ic_monkey;
    public static final int rooster = R.mipmap.ic_chicken;
    public static final int dog = R.mipmap.ic_dog;
    public static final int pig = R.mipmap.ic_pig;
}
